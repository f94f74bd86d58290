/*
 * Callback that ListLayoutManager fires after the list completes a layout pass.
 */
package com.samsung.android.clockwork.recent.ui.list;

public interface OnListLayoutListener {
    void onListLayoutUpdated();
}
