/*
 * Binds the clear-all entry of the recent list, runs the clear-all action on tap, and fades its
 * label in and out. A tap logs an analytics event at once; after 250 ms a one-shot Timer posts to
 * the main thread. There ListItemAnimator clears all items and, when done, finishes through
 * FinishManager and runs the bound item. setItem must come before a tap or an accessibility query,
 * since both read mItem. updateView refreshes the 1-based position and the total that the spoken
 * description reports.
 */
package com.samsung.android.clockwork.recent.ui.list.viewholders;

import static com.samsung.android.clockwork.recent.RecentConstants.SA_EVENT_CLEAR_ALL_ID;
import static com.samsung.android.clockwork.recent.RecentConstants.SA_SCREEN_ID_RECENT_APPS;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.samsung.android.apps.wearable.recent.R;

import com.samsung.android.clockwork.recent.common.FinishManager;
import com.samsung.android.clockwork.recent.common.SamsungAnalyticsLogUtil;
import com.samsung.android.clockwork.recent.model.ClearAllItem;
import com.samsung.android.clockwork.recent.ui.list.ListItemAnimator;

import java.util.Timer;
import java.util.TimerTask;

/**
 *  ViewHolder for "CLEAR ALL" button
 */
public class ClearAllItemViewHolder extends ItemViewHolder {

    /**
     * Fade time in milliseconds for both showTextViewAnimation and hideTextViewAnimation.
     */
    private static final long TEXT_DURATION = 350;
    /**
     * Delay in milliseconds between the tap and the start of the clear-all animation.
     */
    private static final long CLEAR_ALL_LAUNCH_DELAY = 250;

    private ConstraintLayout mItemContainer;
    private final TextView mClearAllTextView;
    private ClearAllItem mItem;
    /**
     * Label visibility last set by the show and hide methods, reported by getTextVisibility;
     * starts as INVISIBLE.
     */
    private int mVisibility;

    /**
     * 1-based position and total count, read each time the accessibility description is built.
     */
    private int mPosition;
    private int mTotalCount;


    public ClearAllItemViewHolder(View itemView) {
        super(itemView);
        this.mVisibility = View.INVISIBLE;
        this.mPosition = 0;
        this.mTotalCount = 0;
        mItemContainer = itemView.findViewById(R.id.clear_all_item_container);
        mClearAllTextView = itemView.findViewById(R.id.clear_all_text);
        mItemContainer.setOnClickListener(v -> {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling the timer from inside its own task ends its background thread
                    // after this single run.
                    timer.cancel();
                    // Timer tasks run off the main thread, so the animation and the finish are
                    // posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(() ->
                            ListItemAnimator.clearAllItemsAndFinish(() -> {
                        FinishManager.getInstance().finish(mItemContainer.getContext());
                        mItem.run();
                    }));
                }
            }, CLEAR_ALL_LAUNCH_DELAY);
            // Logged right away on the tap, before the delayed clear-all starts.
            SamsungAnalyticsLogUtil.insertEventLog(SA_SCREEN_ID_RECENT_APPS, SA_EVENT_CLEAR_ALL_ID);
        });
        mItemContainer.setBackground(
                mItemContainer.getContext().getResources().getDrawable(R.drawable.ripple_bg, null));
    }

    /**
     * Set item data
     *
     * @param item Target item
     * @param position Current position
     * @param count Total item count
     */
    public void setItem(ClearAllItem item, int position, int count) {
        this.mItem = item;
        // Stored 1-based, so adapter position 0 with 4 items is described as 1 of 4.
        this.mPosition = position + 1;
        this.mTotalCount = count;
        mClearAllTextView.setText(item.getItemText());
        // The delegate builds the description each time node info is requested, so values changed
        // later by updateView are picked up without setting the delegate again.
        mItemContainer.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host,
                    AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
                info.setContentDescription(getPageDescription());
            }
        });
    }

    @Override
    public void updateView() {
        if (getParentView() != null) {
            // Only refreshed while attached to a RecyclerView; when detached, the values from
            // setItem stay in place.
            mPosition = getAdapterPosition() + 1;
            mTotalCount = getParentView().getAdapter().getItemCount();
        }
    }

    private String getPageDescription() {
        return mItem.getItemText()
                + ", "
                + String.format(
                        mItemContainer.getContext().getString(R.string.rc_page_indicator_format),
                mPosition,
                mTotalCount);
    }

    @Override
    public ConstraintLayout getItemContainer() {
        return mItemContainer;
    }

    public int getTextVisibility() {
        return mVisibility;
    }

    public void showTextViewAnimation() {
        mVisibility = View.VISIBLE;
        // Visibility switches at once; the fade then runs from the current alpha up to 1 over
        // TEXT_DURATION.
        mClearAllTextView.setVisibility(View.VISIBLE);
        mClearAllTextView.animate().alpha(1.0f).setDuration(TEXT_DURATION);
    }

    public void hideTextViewAnimation() {
        mVisibility = View.INVISIBLE;
        // The label disappears immediately, and the fade leaves alpha at 0 so the next show fades
        // in from transparent.
        mClearAllTextView.setVisibility(View.INVISIBLE);
        mClearAllTextView.animate().alpha(0.0f).setDuration(TEXT_DURATION);
    }
}
