package com.samsung.android.clockwork.recent.common;

import android.util.Log;

/**
 * This class is used to check the drawing process time and the task execution time quickly.
 */

public class VerificationLog {
    private static final String TAG = "VerificationLog";
    private static boolean isResumed = false;

    public static void onCreate() {
        Log.i(TAG, "onCreate");
        isResumed = false;
    }

    public static void onResume() {
        // ON-RESUME is logged only on the first resume after each onCreate(); later resumes stay
        // silent.
        if(isResumed) {
            return;
        } else {
            Log.i(TAG, "ON-RESUME");
            isResumed = true;
        }
    }

    public static void onExecuted() {
        Log.i(TAG, "Executed");
    }
}
