package com.samsung.android.clockwork.recent.model;

/**
 * Base of the entries in the recents list; its type picks the view holder.
 */
public class Item {

    private final int mType;

    public Item(@ItemConstants.ItemType int itemType) {
        mType = itemType;
    }

    public int getType() {
        return mType;
    }
}
