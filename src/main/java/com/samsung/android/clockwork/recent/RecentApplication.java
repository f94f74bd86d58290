/*
 * Application subclass that logs its lifecycle callbacks. In onCreate it initialises the analytics
 * logging helper with itself, after the superclass onCreate has run.
 */
package com.samsung.android.clockwork.recent;

import android.app.Application;

import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.common.SamsungAnalyticsLogUtil;

public class RecentApplication extends Application {
    @Override
    public void onCreate() {
        LogUtil.logD("onCreate");
        super.onCreate();
        SamsungAnalyticsLogUtil.init(this);
    }

    @Override
    public void onTerminate() {
        LogUtil.logD("onTerminate");
    }
}
