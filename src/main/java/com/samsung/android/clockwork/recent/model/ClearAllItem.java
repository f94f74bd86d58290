/*
 * List entry that shows a label and, when run, asks RecentManager to remove all visible recent
 * tasks.
 */
package com.samsung.android.clockwork.recent.model;

public class ClearAllItem extends Item {

    private String mItemText;

    public ClearAllItem(int itemType, String itemText) {
        super(itemType);

        mItemText = itemText;
    }

    public String getItemText() {
        return mItemText;
    }

    public void run() {
        RecentManager.getInstance().removeAllTasks();
    }
}
