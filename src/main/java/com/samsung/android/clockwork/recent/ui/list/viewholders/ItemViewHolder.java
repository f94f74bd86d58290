package com.samsung.android.clockwork.recent.ui.list.viewholders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.wear.widget.WearableRecyclerView;

/**
 * A generic class to support item holders of the recent list
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns null while the item view is detached. The cast fails if the parent is any other
     * type.
     */
    public WearableRecyclerView getParentView() {
        return (WearableRecyclerView) itemView.getParent();
    }

    /**
     * Update item view contents description
     */
    public abstract void updateView();

    /**
     * Get item container
     *
     * @return the constraint layout which is item container
     */
    public abstract ConstraintLayout getItemContainer();
}
