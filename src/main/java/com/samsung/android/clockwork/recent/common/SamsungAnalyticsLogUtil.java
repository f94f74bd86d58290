/*
 * Sends screen-view, event and status logs to the analytics SDK through one shared instance kept
 * in a static field. init must run first: it applies a configuration with the tracking id, the
 * app's version name and an automatic device id, then fetches the SDK instance that every send
 * method uses. Each send builds one log with an SDK builder, writes a debug line and hands the
 * result to sendLog.
 */
package com.samsung.android.clockwork.recent.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.samsung.context.sdk.samsunganalytics.Configuration;
import com.samsung.context.sdk.samsunganalytics.LogBuilders;
import com.samsung.context.sdk.samsunganalytics.SamsungAnalytics;

import java.util.Map;

public class SamsungAnalyticsLogUtil {
    public final static String TAG = "SamsungAnalyticsLogUtil";

    private final static String DEFAULT_VERSION = "0.1";
    private final static String TRACKING_ID = "YOUR_TRACKING_ID";

    /**
     * Set only by init; the send methods dereference it without a check.
     */
    private static SamsungAnalytics mSamsungAnalytics;
    /**
     * Static, so any constructor call replaces the package for all instances; null is stored as a
     * single space.
     */
    private static String mCallingPackage;

    public SamsungAnalyticsLogUtil() {
        setCallingPackage(null);
    }

    public SamsungAnalyticsLogUtil(String pkgName) {
        // Runs the no-argument constructor first, which stores " ", then overwrites it with
        // pkgName.
        this();
        setCallingPackage(pkgName);
    }

    public static void init(Application application) {
        LogUtil.logD("init");
        setConfiguration(application);
        mSamsungAnalytics = SamsungAnalytics.getInstance();
    }

    public static void setCallingPackage(String packageName) {
        mCallingPackage = (packageName == null) ? " " : packageName;
    }

    public static void setConfiguration(Application application) {
        LogUtil.logD("setConfiguration");
        SamsungAnalytics.setConfiguration(application, new Configuration()
                .setTrackingId(TRACKING_ID)
                .setVersion(getVersionName(application.getApplicationContext()))
                .enableAutoDeviceId());
    }

    public static void insertEventLog(String screen, String event) {
        // -1 is the sentinel that sendEventLog reads as no value.
        sendEventLog(screen, event, -1);
    }

    public static void insertEventLog(String screen, String event, long value) {
        sendEventLog(screen, event, value);
    }

    public static void insertEventLog(String screen, String event, boolean value) {
        // Booleans travel as numbers: true sends 1, false sends 0.
        sendEventLog(screen, event, (value) ? 1 : 0);
    }

    public static void sendEventLog(String screen, String event, long value) {
        LogUtil.logD("insertEvent - screenId:" + screen + ", eventId:" + event + ", value:" + value);
        LogBuilders.EventBuilder builder = new LogBuilders.EventBuilder()
                .setScreenView(screen)
                .setEventName(event);
        // Only a value other than -1 is attached, so an explicit -1 is dropped as well; for
        // example insertEventLog("s", "e", -1L) sends the same log as insertEventLog("s", "e").
        if (value != -1) {
            builder = builder.setEventValue(value);
        }
        mSamsungAnalytics.sendLog(builder.build());
    }

    public static void insertEventLogWithCustomDimension(String screen, String event, Map<String, String> dimensions) {
        LogUtil.logD("insertEventLogWithCustomDimension - screenId:" + screen + ", eventId:" + event);
        LogBuilders.EventBuilder builder = new LogBuilders.EventBuilder()
                .setScreenView(screen)
                .setEventName(event)
                .setDimension(dimensions);
        mSamsungAnalytics.sendLog(builder.build());
    }

    public static void insertStatusLog(String type, int status) {
        LogUtil.logD("sendStatusLog - statusId:" + type + ", value:" + status);
        LogBuilders.QuickSettingBuilder builder = new LogBuilders.QuickSettingBuilder();
        builder.set(type, status);
        mSamsungAnalytics.sendLog(builder.build());
    }

    public static void insertStatusLog(String type, String status) {
        LogUtil.logD("sendStatusLog - statusId:" + type + ", value:" + status);
        LogBuilders.QuickSettingBuilder builder = new LogBuilders.QuickSettingBuilder();
        builder.set(type, status);
        mSamsungAnalytics.sendLog(builder.build());
    }

    public static void insertScreenViewLog(String screen) {
        LogUtil.logD("insertScreenView - screenId:" + screen);
        LogBuilders.ScreenViewBuilder builder = new LogBuilders.ScreenViewBuilder();
        builder.setScreenView(screen);
        mSamsungAnalytics.sendLog(builder.build());
    }

    private static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionname = packageInfo.versionName;
            // An empty version name falls back to DEFAULT_VERSION, just like a package that cannot
            // be found.
            if (!versionname.isEmpty()) {
                return versionname;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return DEFAULT_VERSION;
    }
}
