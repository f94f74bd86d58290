/*
 * Android log wrappers under one tag that prefix every message with the caller's file, method and
 * line; the format variants apply String.format after that prefix is added.
 */
package com.samsung.android.clockwork.recent.common;

import android.util.Log;

public final class LogUtil {
    static final String TAG = "RECENT";

    private LogUtil(){}

    public static void logD(String msg) {
        Log.d(TAG, buildLogMsg(msg));
    }

    public static void logD(String format, Object... args) {
        Log.d(TAG, String.format(buildLogMsg(format), args));
    }

    public static void logI(String msg) {
        Log.i(TAG, buildLogMsg(msg));
    }

    public static void logI(String format, Object... args) {
        Log.i(TAG, String.format(buildLogMsg(format), args));
    }

    public static void logW(String msg) {
        Log.w(TAG, buildLogMsg(msg));
    }

    public static void logW(String msg, Object... args) {
        Log.w(TAG, String.format(buildLogMsg(msg), args));
    }

    public static void logE(String msg) {
        Log.e(TAG, buildLogMsg(msg));
    }

    public static void logE(String format, Object... args) {
        Log.e(TAG, String.format(buildLogMsg(format), args));
    }

    private static String buildLogMsg(String msg) {
        // Index 4 skips the stack-trace frames, buildLogMsg and the logX wrapper to reach logX's
        // caller, so this holds only when it is called directly from those wrappers.
        StackTraceElement stack = Thread.currentThread().getStackTrace()[4];
        return stack.getFileName()
                + ": " + stack.getMethodName()
                + "(" + stack.getLineNumber() + ")"
                + " > " + msg;
    }
}
