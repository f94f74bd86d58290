/*
 * Binds one recent-app entry: a circular snapshot, a gradient mask, the app icon, and a spoken
 * page description on the snapshot. A tap hands this holder to ListItemAnimator to grow the item
 * to full screen. When that finishes, it runs the bound item and asks FinishManager for a delayed
 * finish. setItem must come before a tap or updateView, since both read mItem. updateView
 * re-applies the description using the adapter's current position and count.
 */
package com.samsung.android.clockwork.recent.ui.list.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.samsung.android.apps.wearable.recent.R;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.samsung.android.clockwork.recent.common.FinishManager;
import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.model.RecentsItem;
import com.samsung.android.clockwork.recent.ui.common.GradientEffectHelper;
import com.samsung.android.clockwork.recent.ui.list.ListItemAnimator;

/**
 * ViewHolder for RecentItem
 */
public class RecentItemViewHolder extends ItemViewHolder {

    private ConstraintLayout mItemContainer;
    private ImageView mSnapshot;
    private ImageView mSnapshotMask;
    private ImageView mIcon;
    private Context mContext;
    private RecentsItem mItem;

    /**
     * 1-based position and total count spoken in the snapshot's content description.
     */
    private int mPosition;
    private int mTotalCount;

    public RecentItemViewHolder(View itemView) {
        super(itemView);
        this.mPosition = 0;
        this.mTotalCount = 0;
        mItemContainer = itemView.findViewById(R.id.recent_item_container);
        mSnapshot = itemView.findViewById(R.id.snapshot);
        mSnapshotMask = itemView.findViewById(R.id.snapshot_mask);
        mIcon = itemView.findViewById(androidx.wear.R.id.icon);
        mContext = itemView.getContext();
        // The listener reads mItem when tapped, so it acts on whichever item was bound most
        // recently to this recycled holder.
        mItemContainer.setOnClickListener(v ->
                ListItemAnimator.animateItemToFullScreen(this, () -> {
                    mItem.run();
                    FinishManager.getInstance().delayFinish(mContext);
                }));
    }

    /**
     * Set the item data
     *
     * @param item Target item
     * @param position Current item position
     * @param count Total item count
     */
    public void setItem(RecentsItem item, int position, int count) {
        this.mItem = item;
        // Stored 1-based, so adapter position 2 with 5 items reads as 3 of 5.
        this.mPosition = position + 1;
        this.mTotalCount = count;

        // Without a snapshot bitmap, a fixed background drawable is shown instead of the rounded
        // image.
        if (mItem.getSnapshot() != null) {
            RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory
                    .create(mContext.getResources(), mItem.getSnapshot());
            bitmapDrawable.setCircular(true);
            mSnapshot.setImageDrawable(bitmapDrawable);
        } else {
            mSnapshot.setImageResource(R.drawable.no_capture_snapshot_bg);
        }

        int width = mContext.getResources().
                getDimensionPixelSize(R.dimen.recent_snapshot_width);
        int height = mContext.getResources().
                getDimensionPixelSize(R.dimen.recent_snapshot_height);
        // The gradient is built at the snapshot's dimensions so the mask matches the snapshot
        // image it covers.
        GradientEffectHelper.setGradientBackground(mContext, width, height, mSnapshotMask);

        // When the item has no icon, only an error is logged and the icon view is left unchanged.
        if (mItem.getIcon() != null) {
            mIcon.setImageDrawable(mItem.getIcon());
        } else {
            LogUtil.logE("Failed to get icon.");
        }
        // The description is attached to the snapshot view, not to the container.
        mSnapshot.setContentDescription(getPageDescription());
    }

    @Override
    public void updateView() {
        if (getParentView() != null) {
            mPosition = getAdapterPosition() + 1;
            // When detached, the position and count from setItem are kept, but the description is
            // still rewritten below.
            mTotalCount = getParentView().getAdapter().getItemCount();
        }
        // The description is a fixed string, so it must be set again for refreshed numbers to be
        // announced.
        mSnapshot.setContentDescription(getPageDescription());
    }

    private String getPageDescription() {
        return mItem.getName()
                + ", "
                + String.format(mContext.getString(R.string.rc_page_indicator_format),
                    mPosition,
                    mTotalCount);
    }

    public RecentsItem getItem() {
        return mItem;
    }

    @Override
    public ConstraintLayout getItemContainer() {
        return mItemContainer;
    }

    public ImageView getSnapshot() {
        return mSnapshot;
    }

    public ImageView getIcon() {
        return mIcon;
    }
}
