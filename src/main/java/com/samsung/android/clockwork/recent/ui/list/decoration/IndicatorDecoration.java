/*
 * Keeps a page indicator in step with a RecyclerView of recent items, and sets the horizontal
 * insets of each item. The constructor adds one dot per item in the RecentManager list and selects
 * the dot for the launch-focused item. onDrawOver then runs on each redraw: it removes dots when
 * the list has shrunk and moves the selection when the focused item changes. Dot indices run
 * opposite to adapter positions, so with 5 items, adapter position 1 maps to dot 5 - 1 - 1 = 3.
 */
package com.samsung.android.clockwork.recent.ui.list.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.samsung.android.apps.wearable.recent.R;
import androidx.indicator.widget.SeslwIndicator;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.clockwork.recent.model.ItemConstants.ItemType;
import com.samsung.android.clockwork.recent.model.RecentManager;
import com.samsung.android.clockwork.recent.ui.list.ListLayoutManager;

/**
 * Class for drawing indicator item decoration
 */

public class IndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Recent items get this inset on both left and right. Being negative, it pulls neighbours
     * in, so two adjacent such items overlap by 86 px.
     */
    private static final int horizontalOverlap = -43;

    /**
     * Supplies the first visible position that getActivePosition uses to work out which item is
     * focused.
     */
    private ListLayoutManager mLayoutManager;
    private SeslwIndicator mIndicator;
    private View mParentView;
    /**
     * Dot count and selected dot last pushed to the indicator; onDrawOver compares against these
     * so the indicator is only touched when something differs.
     */
    private int mCurrentCount;
    private int mCurrentPosition;

    /**
     * Static flag handed to setBezelDrawable, read only at the moment the selected dot changes.
     */
    public static boolean sIsBezelAction = false;

    public IndicatorDecoration(View parentView, ListLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        mParentView = parentView;

        mIndicator = mParentView.findViewById(R.id.indicator);
        mIndicator.showAndHideAnimation();
        mIndicator.showAnimation(true);

        mCurrentCount = RecentManager.getInstance().getItemList().size();
        for (int i = 0; i < mCurrentCount; i++) {
            mIndicator.addItem();
        }
        mIndicator.doCenterAlign();

        // Reverses the launch-focused adapter position into a dot index, e.g. 4 items with
        // position 0 focused selects dot 3.
        mCurrentPosition = mCurrentCount - mLayoutManager.getLaunchFocusedPos() - 1;
        mIndicator.animateItemSelected(mCurrentPosition);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no inset change and
        // outRect stays as passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        // The clear-all item keeps a fixed inset; recent items overlap their neighbours
        if (parent.getAdapter().getItemViewType(position) != ItemType.ITEM_TYPE_CLEAR_ALL) {
            outRect.set(horizontalOverlap, 0, horizontalOverlap, 0);
        } else {
            // Next to a recent item the combined gap is 21 + (-43) = -22 px, so the clear-all item
            // still overlaps slightly.
            outRect.set(21, 0, 21, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int latestCount = RecentManager.getInstance().getItemList().size();
        // Same reversal as in the constructor, applied to the item focused right now.
        int focusedPosition = latestCount - getActivePosition() - 1;
        if (mCurrentCount != latestCount) {
            // Dots are only removed when the list has shrunk, one per missing item, after which
            // the row is re-centred.
            int indicatorCount = mCurrentCount - latestCount;
            for (int i = 0; i < indicatorCount; i++) {
                mIndicator.removeItem();
            }
            mIndicator.doCenterAlign();
            mCurrentCount = latestCount;
        }
        if (mCurrentPosition != focusedPosition) {
            mCurrentPosition = focusedPosition;
            mIndicator.animateItemSelected(focusedPosition);
            // The bezel flag is applied only together with a selection change, not on every draw.
            mIndicator.setBezelDrawable(sIsBezelAction);
        }
    }

    private int getActivePosition() {
        // The first visible item counts as focused unless its right edge reaches the root width.
        int activeViewPos = mLayoutManager.findFirstVisibleItemPosition();
        if (activeViewPos == RecyclerView.NO_POSITION) {
            return -1;
        }

        // Get position of right edge of view
        int width = mParentView.getResources().
                getDimensionPixelSize(R.dimen.root_layout_width_height);
        int itemRight = mLayoutManager.findViewByPosition(activeViewPos).getRight();

        // If  right edge of view is out of root, the top focused view
        // is the next view in viewholder which is top(focused) of viewholder.
        if (!(activeViewPos < 0) && itemRight >= width) {
            activeViewPos += 1;
        }
        return activeViewPos;
    }

}
