/*
 * Adapts a list of Item models for a RecyclerView with two row kinds: recent-task rows and a
 * clear-all row. getItemViewType reports each model's own type, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder then hands the model, its position and the list size to
 * the matching holder. The list given to the constructor is kept by reference, not copied, so
 * later changes to it show here once the RecyclerView is notified.
 */
package com.samsung.android.clockwork.recent.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.android.apps.wearable.recent.R;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.model.ClearAllItem;
import com.samsung.android.clockwork.recent.model.Item;
import com.samsung.android.clockwork.recent.model.ItemConstants.ItemType;
import com.samsung.android.clockwork.recent.model.RecentsItem;
import com.samsung.android.clockwork.recent.ui.list.viewholders.ClearAllItemViewHolder;
import com.samsung.android.clockwork.recent.ui.list.viewholders.ItemViewHolder;
import com.samsung.android.clockwork.recent.ui.list.viewholders.RecentItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private ArrayList<Item> mItemList;

    public ListAdapter(ArrayList<Item> items) {
        mItemList = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.logD("onCreateViewHolder");
        // Any type other than the two known ones falls back to the recent-item layout, so every
        // type still gets a holder.
        if (viewType == ItemType.ITEM_TYPE_RECENT) {
            LogUtil.logD("ITEM_TYPE_RECENT");
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent, parent, false);
            return new RecentItemViewHolder(view);
        } else if (viewType == ItemType.ITEM_TYPE_CLEAR_ALL) {
            LogUtil.logD("ITEM_TYPE_CLEAR_ALL");
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_clear_all, parent, false);
            return new ClearAllItemViewHolder(view);
        } else {
            LogUtil.logD("default item");
            LogUtil.logD("ITEM_TYPE_RECENT");
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent, parent, false);
            return new RecentItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Each bind is guarded by both the model class and the holder class; a mismatched pair is
        // left unbound and keeps whatever the recycled holder showed before.
        Item item = mItemList.get(position);
        if (item instanceof RecentsItem && holder instanceof RecentItemViewHolder) {
            ((RecentItemViewHolder) holder).setItem((RecentsItem) item, position, mItemList.size());
        }

        if (item instanceof ClearAllItem && holder instanceof ClearAllItemViewHolder) {
            ((ClearAllItemViewHolder) holder).setItem((ClearAllItem) item, position, mItemList.size());
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value must be one of the ItemType constants so onCreateViewHolder picks the matching
        // layout rather than the fallback.
        return mItemList.get(position).getType();
    }

    public List<Item> getItems() {
        // The result is a read-only view over the live list: callers cannot change it, but they
        // see later changes made to the adapter's list.
        return Collections.unmodifiableList(mItemList);
    }
}
