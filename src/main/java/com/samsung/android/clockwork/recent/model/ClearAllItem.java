package com.samsung.android.clockwork.recent.model;

/**
 * Menu entry that removes every visible recent task; when built by RecentManager it is always the
 * last item in the list.
 */
public class ClearAllItem extends Item {

    private String mClearAll;

    public ClearAllItem(int itemType, String clearALL) {
        super(itemType);

        mClearAll = clearALL;
    }

    public String getItemText() {
        return mClearAll;
    }

    public void run() {
        RecentManager.getInstance().removeAllTasks();
    }
}
