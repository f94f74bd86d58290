/*
 * Pairs the View operations that the recent-apps activity implements with the Presenter callbacks
 * it receives lifecycle events and back presses through. The base interfaces add setPresenter for
 * the View and start and end for the Presenter.
 */
package com.samsung.android.clockwork.recent.activity;

import com.samsung.android.clockwork.recent.ui.base.BasePresenter;
import com.samsung.android.clockwork.recent.ui.base.BaseView;

public interface RecentContract {
    interface View extends BaseView<Presenter> {
        void showNoRecentView();
        void showRecentListView();
        void finishNoRecentView();
        void finishRecentListView();
        void hideCurrentView();
        void setCaptureBlur();
        void setNormalBg();
    }

    interface Presenter extends BasePresenter {
        void onStart();
        void onResume();
        void onPause();
        void onStop();
        void onBackPressed();
    }
}
