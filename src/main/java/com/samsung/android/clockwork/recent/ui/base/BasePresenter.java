/*
 * Presenter contract in which start() and end() bracket the presenter's work.
 */
package com.samsung.android.clockwork.recent.ui.base;

public interface BasePresenter {

    void start();

    void end();
}
