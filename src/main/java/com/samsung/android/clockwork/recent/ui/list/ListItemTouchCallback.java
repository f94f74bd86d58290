/*
 * Swipe handling for the recent-apps list. Swiping an app card removes its task and its list
 * entry, notifies the adapter and logs a close event. While a card is dragged, the next two cards
 * are shifted and every card's scale and alpha are recomputed. The clear-all card can't be swiped,
 * and reordering is refused.
 */
package com.samsung.android.clockwork.recent.ui.list;

import static com.samsung.android.clockwork.recent.RecentConstants.SA_EVENT_CLOSE_AN_APP_ID;
import static com.samsung.android.clockwork.recent.RecentConstants.SA_SCREEN_ID_RECENT_APPS;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.common.SamsungAnalyticsLogUtil;
import com.samsung.android.clockwork.recent.model.RecentManager;
import com.samsung.android.clockwork.recent.model.RecentsItem;
import com.samsung.android.clockwork.recent.ui.list.viewholders.ClearAllItemViewHolder;
import com.samsung.android.clockwork.recent.ui.list.viewholders.RecentItemViewHolder;

public class ListItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    private ListAdapter mAdapter;
    private ListLayoutManager mLayoutManager;
    private RecentManager mRecentManager;
    /**
     * Stored because getMovementFlags is overridden and builds the flags for each holder from
     * these values rather than from the superclass defaults.
     */
    private int mDragDirs;
    private int mSwipeDirs;

    /**
     * constructor
     * @param layoutManager layout manager related this list
     * @param adapter adapter of recyclerview
     * @param dragDirs Binary OR of direction flags in which the Views can be dragged.
     * @param swipeDirs Binary OR of direction flags in which the Views can be swiped.
     */
    public ListItemTouchCallback(ListLayoutManager layoutManager, ListAdapter adapter, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        mDragDirs = dragDirs;
        mSwipeDirs = swipeDirs;
        mAdapter = adapter;
        mLayoutManager = layoutManager;
        mRecentManager = RecentManager.getInstance();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ClearAllItemViewHolder) {
            // The clear-all card keeps the drag directions but gets no swipe directions, so
            // ItemTouchHelper never passes it to onSwiped.
            return makeMovementFlags(mDragDirs, 0);
       } else {
            return makeMovementFlags(mDragDirs, mSwipeDirs);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper that no move happened, so cards are never
        // reordered even though drag directions are set.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The cast relies on getMovementFlags keeping the clear-all card unswipeable.
        RecentItemViewHolder holder = (RecentItemViewHolder) viewHolder;
        RecentsItem item = holder.getItem();

        mRecentManager.removeTask(item.getTaskId());
        // The shared list is shrunk before notifyItemRemoved, which is the order RecyclerView
        // requires when an adapter reports a removal.
        mRecentManager.getItemList().remove(item);
        mAdapter.notifyItemRemoved(holder.getLayoutPosition());
        SamsungAnalyticsLogUtil.insertEventLog(SA_SCREEN_ID_RECENT_APPS, SA_EVENT_CLOSE_AN_APP_ID);

        // The list holds the app cards plus the clear-all entry, so a size of one means the last
        // app was just closed and the whole list animates out.
        if (mRecentManager.getItemList().size() == 1) {
            ListItemAnimator.disappearAllItemsAndFinish();
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY, int actionState, boolean isCurrentlyActive) {
        View nextItem        = null;
        View secondNextItem  = null;

        int layoutPosition = viewHolder.getLayoutPosition();
        View itemView = mLayoutManager.findViewByPosition(layoutPosition);

        if (itemView == null) {
            LogUtil.logD("layoutPosition " + layoutPosition + " is null");
            return;
        }

        // A card whose centre lies past 70% of the width counts as the right-hand card and moves
        // no neighbours. For example, a width of 360 gives 252, so a card at x 200 with width 120
        // (centre 260) returns here.
        if ((itemView.getX() + itemView.getWidth()/2f) > (mLayoutManager.getWidth() * 0.7)) {
            LogUtil.logD("right item swiped");
            return;
        }

        // Either neighbour is null when that position is not laid out.
        nextItem = mLayoutManager.findViewByPosition(layoutPosition + 1);
        secondNextItem = mLayoutManager.findViewByPosition(layoutPosition + 2);

        // move the next items right by dY
        if (isCurrentlyActive) {
            ListItemAnimator.moveRight((int) dY, nextItem);
            ListItemAnimator.moveRight((int) dY, secondNextItem);
        } else {
            // Once the finger lifts, the same offset is applied with the opposite sign.
            ListItemAnimator.moveRight(-(int) dY, nextItem);
            ListItemAnimator.moveRight(-(int) dY, secondNextItem);
        }
        // Every card's scale and alpha are refreshed after the neighbours move, passing the list
        // width and half of it.
        ListItemAnimator.animateAllItemScaleAndAlpha(mLayoutManager, recyclerView.getWidth(), recyclerView.getWidth()/2);
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

}
