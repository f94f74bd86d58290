// Stands in for the maker's analytics SDK (its SamsungAnalytics), which no registry serves.
// Nothing leaves the device: each log sent is written to logcat under TAG.
package com.samsung.context.sdk.samsunganalytics;

import android.app.Application;
import android.util.Log;

import java.util.Map;

/**
 * Receives the app's analytics logs and writes each one, with the configuration's tracking id and
 * version, to logcat under {@link #TAG}.
 */
public class SamsungAnalytics {
    public static final String TAG = "SamsungAnalytics";

    private static final SamsungAnalytics sInstance = new SamsungAnalytics();

    private volatile Configuration mConfiguration;

    private SamsungAnalytics() {}

    public static void setConfiguration(Application application, Configuration configuration) {
        sInstance.mConfiguration = configuration;
        Log.i(TAG, "setConfiguration " + application.getPackageName() + ": " + configuration);
    }

    public static SamsungAnalytics getInstance() {
        return sInstance;
    }

    public void sendLog(Map<String, String> log) {
        Log.i(TAG, "sendLog [" + mConfiguration + "] " + log);
    }
}
