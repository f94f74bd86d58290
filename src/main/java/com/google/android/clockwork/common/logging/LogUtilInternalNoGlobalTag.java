/*
 * Forwards each logging call straight to android.util.Log under the caller's own tag, with no
 * extra tag or message prefix. Verbose, debug and info calls first check whether the tag is
 * enabled, through Log.isLoggable or through the LogUtil helpers for the OrNotUser variants, and
 * write nothing when the check fails. Warning, error and wtf calls always write. Formatted
 * variants call String.format only after the check passes, so filtered calls skip the formatting
 * work.
 */
package com.google.android.clockwork.common.logging;

import android.util.Log;

/**
 * A {@link LogUtilInternal} implementation with no implicit global log tag.
 */
class LogUtilInternalNoGlobalTag implements LogUtilInternal {
    @Override
    public void logVorNotUser(String tag, String message) {
        // Unlike logV, the gate is delegated to LogUtil.isVorNotUser rather than Log.isLoggable,
        // so the rule that enables these messages is decided in LogUtil.
        if (LogUtil.isVorNotUser(tag)) {
            Log.v(tag, message);
        }
    }

    @Override
    public void logVorNotUser(String tag, String format, Object... args) {
        if (LogUtil.isVorNotUser(tag)) {
            // Formatting happens inside the gate, so a format string that does not match args
            // throws from String.format only when the tag is enabled.
            Log.v(tag, String.format(format, args));
        }
    }

    @Override
    public void logV(String tag, String message) {
        // Log.isLoggable compares the tag's configured level with VERBOSE; with no level set for
        // the tag, the default threshold of INFO makes this false.
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    @Override
    public void logV(String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, String.format(format, args));
        }
    }

    @Override
    public void logDOrNotUser(String tag, String message) {
        if (LogUtil.isDorNotUser(tag)) {
            Log.d(tag, message);
        }
    }

    @Override
    public void logDOrNotUser(String tag, String format, Object... args) {
        if (LogUtil.isDorNotUser(tag)) {
            Log.d(tag, String.format(format, args));
        }
    }

    @Override
    public void logDOrNotUser(String tag, Throwable throwable, String message) {
        if (LogUtil.isDorNotUser(tag)) {
            // The throwable is passed last so Log appends its stack trace after the message.
            Log.d(tag, message, throwable);
        }
    }

    @Override
    public void logDOrNotUser(String tag, Throwable throwable, String format, Object... args) {
        if (LogUtil.isDorNotUser(tag)) {
            Log.d(tag, String.format(format, args), throwable);
        }
    }

    @Override
    @Deprecated
    public void pLogDOrNotUser(String tag, String prefix, String format, Object... args) {
        if (LogUtil.isDorNotUser(tag)) {
            // The prefix is joined with no separator: prefix "Sync: ", format "n=%d" and arg 3
            // give "Sync: n=3". A null prefix throws NullPointerException from concat once the
            // gate passes.
            Log.d(tag, prefix.concat(String.format(format, args)));
        }
    }

    @Override
    public void logD(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    @Override
    public void logD(String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }

    @Override
    public void logD(String tag, Throwable throwable, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, throwable);
        }
    }

    @Override
    public void logD(String tag, Throwable throwable, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args), throwable);
        }
    }

    @Override
    @Deprecated
    public void pLogD(String tag, String prefix, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, prefix.concat(String.format(format, args)));
        }
    }

    @Override
    public void logI(String tag, String message) {
        // Info is gated too, so a tag configured above INFO drops these messages.
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, message);
        }
    }

    @Override
    public void logW(String tag, String message) {
        // Warnings are written with no isLoggable check, whatever level is configured for the tag.
        Log.w(tag, message);
    }

    @Override
    public void logW(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    @Override
    public void logW(String tag, Throwable throwable, String message) {
        Log.w(tag, message, throwable);
    }

    @Override
    public void logW(String tag, Throwable throwable, String format, Object... args) {
        Log.w(tag, String.format(format, args), throwable);
    }

    @Override
    @Deprecated
    public void pLogW(String tag, String prefix, String format, Object... args) {
        Log.w(tag, prefix.concat(String.format(format, args)));
    }

    @Override
    @Deprecated
    public void pLogW(String tag, String prefix, Throwable throwable, String format, Object... args) {
        Log.w(tag, prefix.concat(String.format(format, args)), throwable);
    }

    @Override
    public void logE(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void logE(String tag, String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    @Override
    public void logE(String tag, Throwable throwable, String message) {
        Log.e(tag, message, throwable);
    }

    @Override
    public void logE(String tag, Throwable throwable, String format, Object... args) {
        Log.e(tag, String.format(format, args), throwable);
    }

    @Override
    @Deprecated
    public void pLogE(String tag, String prefix, String format, Object... args) {
        Log.e(tag, prefix.concat(String.format(format, args)));
    }

    @Override
    @Deprecated
    public void pLogE(String tag, String prefix, Throwable throwable, String format, Object... args) {
        Log.e(tag, prefix.concat(String.format(format, args)), throwable);
    }

    @Override
    public void logWtf(String tag, String message) {
        // Called unconditionally, like the warning and error methods.
        Log.wtf(tag, message);
    }
}
