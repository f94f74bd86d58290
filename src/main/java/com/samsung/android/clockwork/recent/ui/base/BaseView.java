/*
 * Generic view contract through which a view is handed its presenter of type T.
 */
package com.samsung.android.clockwork.recent.ui.base;

public interface BaseView<T> {

    void setPresenter(T presenter);
}
