/*
 * Horizontal card layout for the recent-apps list. The opening animation and focus are decided
 * once, on the first completed layout; later layouts only re-apply per-card scale and alpha and
 * notify the OnListLayoutListener. When the home package is on top, the first two cards fade in;
 * otherwise the focus and a scroll or slide are chosen from the item count. Every horizontal
 * scroll also re-applies scale and alpha.
 */
package com.samsung.android.clockwork.recent.ui.list;

import static com.samsung.android.clockwork.recent.RecentConstants.SA_EVENT_OPEN_RECENT_APPS_CS_KEY_1;
import static com.samsung.android.clockwork.recent.RecentConstants.SA_EVENT_OPEN_RECENT_APPS_CS_KEY_2;
import static com.samsung.android.clockwork.recent.RecentConstants.SA_EVENT_OPEN_RECENT_APPS_CS_KEY_3;
import static com.samsung.android.clockwork.recent.RecentConstants.SA_EVENT_OPEN_RECENT_APPS_CS_KEY_4;
import static com.samsung.android.clockwork.recent.RecentConstants.SA_EVENT_OPEN_RECENT_APPS_ID;
import static com.samsung.android.clockwork.recent.RecentConstants.SA_SCREEN_ID_RECENT_APPS;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.wear.widget.WearableRecyclerView;

import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.common.SamsungAnalyticsLogUtil;
import com.samsung.android.clockwork.recent.common.TopPackageChecker;
import com.samsung.android.clockwork.recent.common.VerificationLog;
import com.samsung.android.clockwork.recent.model.Item;
import com.samsung.android.clockwork.recent.model.RecentManager;
import com.samsung.android.clockwork.recent.model.RecentsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ListLayoutManager provides 'Single Flow Layout' for card list.
 **/

public class ListLayoutManager extends LinearLayoutManager {

    private Context mContext;
    private WearableRecyclerView mRecyclerView;
    /**
     * Starts true and is cleared on the first onLayoutCompleted, so the launch branch runs once
     * per instance.
     */
    private boolean mIsFirstLaunched;
    /**
     * Set to 0 or 1 at launch, and reset to 0 on a refresh that leaves one app.
     */
    private int mLaunchFocusedPos;
    private RecentManager mRecentManager;
    private OnListLayoutListener mOnListLayoutListener;
    private Map<String, String> mSaCustomDimen;

    public ListLayoutManager( @NonNull Context context, @NonNull WearableRecyclerView recyclerView,
                             @RecyclerView.Orientation int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
        mRecentManager = RecentManager.getInstance();
        mRecyclerView = recyclerView;
        mLaunchFocusedPos = 0;
        mIsFirstLaunched = true;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        LogUtil.logD("onLayoutCompleted");

        if(mIsFirstLaunched) {
            LogUtil.logD("first launched");
            // Cleared first, so any later layout pass, including one caused by the scroll below,
            // takes the refresh branch.
            mIsFirstLaunched = false;

            if(TopPackageChecker.isHomePackageOnTop(mContext, TopPackageChecker.From.ACTIVITY)) {
                LogUtil.logD("home");
                ListItemAnimator.animateAllItemScaleAndAlpha(this, mRecyclerView.getWidth(), mRecyclerView.getWidth() / 2);
                ListItemAnimator.appearFirst(findViewByPosition(0));
                // The verification log and the listener run only when the second card's appear
                // animation ends. The field is read at that moment, so a listener set after launch
                // is still used.
                ListItemAnimator.appearSecond(findViewByPosition(1), () -> {
                    VerificationLog.onExecuted();
                    if (mOnListLayoutListener != null) {
                        mOnListLayoutListener.onListLayoutUpdated();
                    }
                });
            }
            else {
                // The size counts the clear-all entry as well as the apps, so 2 means a single app
                // and 3 or more means at least two apps.
                int size = mRecentManager.getItemList().size();
                if (size == 0) {
                    LogUtil.logD("size is 0");
                }
                // only one item
                else if (size == 2) {
                    LogUtil.logD("size is 2(item + clear all)");
                    mLaunchFocusedPos = 0; // set focus to the only item
                    ListItemAnimator.animateItemFullToCenter(findViewByPosition(0));
                }
                // show two(current + prev) app + clear all button
                else if (size > 2) {
                    LogUtil.logD("size is above 2");
                    mLaunchFocusedPos = 1; // set focus to the prev app

                    // scroll to the prev app to focus it
                    scrollToPositionWithSpeed(1, 100.0f);
                    ListItemAnimator.animateItemFullToRight(findViewByPosition(0));
                }
                else {
                    // Reached when the list holds a single entry.
                    LogUtil.logD("invalid size");
                }
            }

            // Logged on every first layout, whichever branch ran.
            openRecentAppSALogging();
        }
        else {
            LogUtil.logD("refreshed");
            // With one app left, the focus falls back to that app at position 0; otherwise the
            // launch value is kept.
            if(mRecentManager.getItemList().size()==2) {
                mLaunchFocusedPos = 0;
            }
            ListItemAnimator.animateAllItemScaleAndAlpha(this, mRecyclerView.getWidth(), mRecyclerView.getWidth() / 2);
            mOnListLayoutListener.onListLayoutUpdated();
        }
    }

    // overriding horizontal scroll ---------------------------------------------------------------------------------------------------------
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // In vertical orientation nothing is consumed, so no horizontal scrolling happens.
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            // dx >> the number of pixels that the content should scroll, relative to its current scroll position
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            // Runs after super has moved the children, so scale and alpha follow the new positions
            // on every scroll step.
            ListItemAnimator.animateAllItemScaleAndAlpha(this, getWidth(), getWidth() / 2);
            return scrolled;
        }
        return 0;
    }

    public int getLaunchFocusedPos() {
        return mLaunchFocusedPos;
    }

    public void scrollToPositionWithSpeed(int position, float millisecondsPerInch) {
        // A new scroller is built on each call, carrying the requested speed.
        ListLinearSmoothScroller smoothScroller = new ListLinearSmoothScroller(mContext, millisecondsPerInch);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


    public void setOnListLayoutListener(OnListLayoutListener listener){
        this.mOnListLayoutListener = listener;
    }

    private void openRecentAppSALogging(){
        // A new map is built on each call, so keys from an earlier call never carry over.
        mSaCustomDimen = new HashMap<>();
        int size = mRecentManager.getItemList().size();
        ArrayList<Item> data = RecentManager.getInstance().getItemList();
        // With one app, its name goes under both the first and the fourth key.
        if (size == 2){
            mSaCustomDimen.put(SA_EVENT_OPEN_RECENT_APPS_CS_KEY_1,((RecentsItem) data.get(0)).getName());
            mSaCustomDimen.put(SA_EVENT_OPEN_RECENT_APPS_CS_KEY_4,((RecentsItem) data.get(0)).getName());
        }else if (size > 2){
            if(TopPackageChecker.isHomePackageOnTop(mContext, TopPackageChecker.From.ACTIVITY)) {
                mSaCustomDimen.put(SA_EVENT_OPEN_RECENT_APPS_CS_KEY_1, ((RecentsItem) data.get(0)).getName());
                mSaCustomDimen.put(SA_EVENT_OPEN_RECENT_APPS_CS_KEY_2, ((RecentsItem) data.get(1)).getName());
            } else {
                // Away from home, the first entry's name goes under the third key and the second
                // entry's name under the first key.
                mSaCustomDimen.put(SA_EVENT_OPEN_RECENT_APPS_CS_KEY_3, ((RecentsItem) data.get(0)).getName());
                mSaCustomDimen.put(SA_EVENT_OPEN_RECENT_APPS_CS_KEY_1, ((RecentsItem) data.get(1)).getName());
                // Index 2 is read only when it holds a third app rather than the clear-all entry
                // at the end of the list.
                if(size > 3){
                    mSaCustomDimen.put(SA_EVENT_OPEN_RECENT_APPS_CS_KEY_2, ((RecentsItem) data.get(2)).getName());
                }
            }
            // Every case with at least two apps also puts the first entry's name under the fourth
            // key.
            mSaCustomDimen.put(SA_EVENT_OPEN_RECENT_APPS_CS_KEY_4, ((RecentsItem) data.get(0)).getName());

        }else{
            LogUtil.logD("invalid size");
        }
        // The event is sent even when neither size branch matched, carrying an empty map.
        SamsungAnalyticsLogUtil.insertEventLogWithCustomDimension(
                SA_SCREEN_ID_RECENT_APPS, SA_EVENT_OPEN_RECENT_APPS_ID, mSaCustomDimen);
    }

}
