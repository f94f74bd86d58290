/*
 * Decides what the recent-apps activity shows, based on the item list of the shared RecentManager
 * singleton. start prepares the blurred background and hides the captured view. onStart
 * initialises the manager, registers its task stack listener and picks the empty or list fragment,
 * logging the matching screen ID. onStop unregisters the listener, and back presses finish
 * whichever view matches the list's emptiness.
 */
package com.samsung.android.clockwork.recent.activity;

import static com.samsung.android.clockwork.recent.RecentConstants.SA_SCREEN_ID_NO_RECENT_APPS;
import static com.samsung.android.clockwork.recent.RecentConstants.SA_SCREEN_ID_RECENT_APPS;

import android.content.Context;

import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.common.SamsungAnalyticsLogUtil;
import com.samsung.android.clockwork.recent.model.RecentManager;

public class RecentPresenter implements RecentContract.Presenter {
    private final RecentContract.View mView;
    private final Context mContext;

    private RecentManager recentManager;

    public RecentPresenter(Context context, RecentContract.View view) {
        mContext = context;
        mView = view;
        recentManager = RecentManager.getInstance();
    }

    @Override
    public void start() {
        mView.setCaptureBlur();
        mView.hideCurrentView();
    }

    @Override
    public void end() {
    }

    @Override
    public void onStart() {
        // Runs on every onStart, so checkView chooses the view again each time the activity is
        // started.
        recentManager.initialize(mContext);
        recentManager.registerTaskStackListener();

        checkView();
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onStop() {
        recentManager.unregisterTaskStackListener();
    }

    @Override
    public void onBackPressed() {
        // Applies the same emptiness test as checkView to decide which fragment to finish.
        if (recentManager.getItemList().isEmpty()) {
            mView.finishNoRecentView();
        } else {
            mView.finishRecentListView();
        }
    }

    /**
     * An empty list logs RCNT002 and shows the empty view. Any other list logs RCNT001 and shows
     * the list view.
     */
    private void checkView() {
        if (recentManager.getItemList().isEmpty()) {
            LogUtil.logD("checkView() - No recent apps");
            SamsungAnalyticsLogUtil.insertScreenViewLog(SA_SCREEN_ID_NO_RECENT_APPS);
            mView.showNoRecentView();
        } else {
            LogUtil.logD("checkView() - Recent apps List view");
            SamsungAnalyticsLogUtil.insertScreenViewLog(SA_SCREEN_ID_RECENT_APPS);
            mView.showRecentListView();
        }
    }
}
