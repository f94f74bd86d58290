/*
 * Callback fired by ListScrollListenerWithCallback when a settled scroll comes to rest.
 */
package com.samsung.android.clockwork.recent.ui.list;

public interface OnListScrolledListener {
    void onListScrollStateIdle();
}
