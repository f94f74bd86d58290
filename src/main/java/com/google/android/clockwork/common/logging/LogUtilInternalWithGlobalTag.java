/*
 * Writes every message under one fixed global tag given at construction, moving the caller's tag
 * into the message text as a bracketed prefix. Level checks for verbose, debug and info use the
 * global tag, so the per-call tag never decides whether a message is written. The two
 * newTaggedMessage helpers build the "[tag]message" text, the format overload formatting first and
 * delegating to the string overload; the deprecated prefixed variants build "[tag][prefix]text"
 * themselves. Warning, error and wtf calls write without a level check.
 */
package com.google.android.clockwork.common.logging;

import android.util.Log;

import com.google.common.base.Strings;

/**
 * A {@link LogUtilInternal} implementation with an implicit global log tag.
 */
final class LogUtilInternalWithGlobalTag implements LogUtilInternal {
    /**
     * Used both as the Android log tag for every write and as the key for every level check; the
     * constructor stores it as given.
     */
    private final String globalTag;

    LogUtilInternalWithGlobalTag(String globalTag) {
        this.globalTag = globalTag;
    }

    @Override
    public void logVorNotUser(String tag, String message) {
        // Checked against globalTag, not tag, so a level set for a per-call tag has no effect
        // here; only the global tag's setting matters.
        if (LogUtil.isVorNotUser(globalTag)) {
            Log.v(globalTag, newTaggedMessage(tag, message));
        }
    }

    @Override
    public void logVorNotUser(String tag, String format, Object... args) {
        if (LogUtil.isVorNotUser(globalTag)) {
            Log.v(globalTag, newTaggedMessage(tag, format, args));
        }
    }

    @Override
    public void logV(String tag, String message) {
        // The tagged message is built only after the check passes, so filtered calls do no string
        // building.
        if (Log.isLoggable(globalTag, Log.VERBOSE)) {
            Log.v(globalTag, newTaggedMessage(tag, message));
        }
    }

    @Override
    public void logV(String tag, String format, Object... args) {
        if (Log.isLoggable(globalTag, Log.VERBOSE)) {
            Log.v(globalTag, newTaggedMessage(tag, format, args));
        }
    }

    @Override
    public void logDOrNotUser(String tag, String message) {
        if (LogUtil.isDorNotUser(globalTag)) {
            Log.d(globalTag, newTaggedMessage(tag, message));
        }
    }

    @Override
    public void logDOrNotUser(String tag, String format, Object... args) {
        if (LogUtil.isDorNotUser(globalTag)) {
            Log.d(globalTag, newTaggedMessage(tag, format, args));
        }
    }

    @Override
    public void logDOrNotUser(String tag, Throwable throwable, String message) {
        if (LogUtil.isDorNotUser(globalTag)) {
            Log.d(globalTag, newTaggedMessage(tag, message), throwable);
        }
    }

    @Override
    public void logDOrNotUser(String tag, Throwable throwable, String format, Object... args) {
        if (LogUtil.isDorNotUser(globalTag)) {
            Log.d(globalTag, newTaggedMessage(tag, format, args), throwable);
        }
    }

    @Override
    @Deprecated
    public void pLogDOrNotUser(String tag, String prefix, String format, Object... args) {
        if (LogUtil.isDorNotUser(globalTag)) {
            // Builds the text with String.format rather than newTaggedMessage: tag "Net", prefix
            // "P", format "n=%d" and arg 2 give "[Net][P]n=2". Here %s prints a null tag or prefix
            // as "null" instead of throwing.
            Log.d(globalTag, String.format("[%s][%s]%s", tag, prefix, String.format(format, args)));
        }
    }

    @Override
    public void logD(String tag, String message) {
        if (Log.isLoggable(globalTag, Log.DEBUG)) {
            Log.d(globalTag, newTaggedMessage(tag, message));
        }
    }

    @Override
    public void logD(String tag, String format, Object... args) {
        if (Log.isLoggable(globalTag, Log.DEBUG)) {
            Log.d(globalTag, newTaggedMessage(tag, format, args));
        }
    }

    @Override
    public void logD(String tag, Throwable throwable, String message) {
        if (Log.isLoggable(globalTag, Log.DEBUG)) {
            Log.d(globalTag, newTaggedMessage(tag, message), throwable);
        }
    }

    @Override
    public void logD(String tag, Throwable throwable, String format, Object... args) {
        if (Log.isLoggable(globalTag, Log.DEBUG)) {
            Log.d(globalTag, newTaggedMessage(tag, format, args), throwable);
        }
    }

    @Override
    @Deprecated
    public void pLogD(String tag, String prefix, String format, Object... args) {
        if (Log.isLoggable(globalTag, Log.DEBUG)) {
            Log.d(globalTag, String.format("[%s][%s]%s", tag, prefix, String.format(format, args)));
        }
    }

    @Override
    public void logI(String tag, String message) {
        if (Log.isLoggable(globalTag, Log.INFO)) {
            Log.i(globalTag, newTaggedMessage(tag, message));
        }
    }

    @Override
    public void logW(String tag, String message) {
        // Written without a level check, always under globalTag.
        Log.w(globalTag, newTaggedMessage(tag, message));
    }

    @Override
    public void logW(String tag, String format, Object... args) {
        Log.w(globalTag, newTaggedMessage(tag, format, args));
    }

    @Override
    public void logW(String tag, Throwable throwable, String message) {
        Log.w(globalTag, newTaggedMessage(tag, message), throwable);
    }

    @Override
    public void logW(String tag, Throwable throwable, String format, Object... args) {
        Log.w(globalTag, newTaggedMessage(tag, format, args), throwable);
    }

    @Override
    @Deprecated
    public void pLogW(String tag, String prefix, String format, Object... args) {
        Log.w(globalTag, String.format("[%s][%s]%s", tag, prefix, String.format(format, args)));
    }

    @Override
    @Deprecated
    public void pLogW(String tag, String prefix, Throwable throwable, String format, Object... args) {
        // Same layout as the other prefixed methods, with the throwable passed on so its stack
        // trace follows the text.
        Log.w(globalTag, String.format("[%s][%s]%s", tag, prefix, String.format(format, args)),
                throwable);
    }

    @Override
    public void logE(String tag, String message) {
        Log.e(globalTag, newTaggedMessage(tag, message));
    }

    @Override
    public void logE(String tag, String format, Object... args) {
        Log.e(globalTag, newTaggedMessage(tag, format, args));
    }

    @Override
    public void logE(String tag, Throwable throwable, String message) {
        Log.e(globalTag, newTaggedMessage(tag, message), throwable);
    }

    @Override
    public void logE(String tag, Throwable throwable, String format, Object... args) {
        Log.e(globalTag, newTaggedMessage(tag, format, args), throwable);
    }

    @Override
    @Deprecated
    public void pLogE(String tag, String prefix, String format, Object... args) {
        Log.e(globalTag, String.format("[%s][%s]%s", tag, prefix, String.format(format, args)));
    }

    @Override
    @Deprecated
    public void pLogE(String tag, String prefix, Throwable throwable, String format, Object... args) {
        Log.e(globalTag, String.format("[%s][%s]%s", tag, prefix, String.format(format, args)),
                throwable);
    }

    @Override
    public void logWtf(String tag, String message) {
        Log.wtf(globalTag, newTaggedMessage(tag, message));
    }

    private static String newTaggedMessage(String tag, String format, Object... args) {
        // Formats first, then wraps the result; a format that does not match args throws
        // IllegalFormatException before any tagging.
        return newTaggedMessage(tag, String.format(format, args));
    }

    private static String newTaggedMessage(String tag, String message) {
        // A null message becomes empty, giving just "[tag]"; tag is not null-checked, and a null
        // tag throws NullPointerException at tag.length().
        message = Strings.nullToEmpty(message);

        // Capacity is the exact output length, the two extra chars being the brackets: tag "Net"
        // and message "up" give capacity 7 and "[Net]up".
        return new StringBuilder(tag.length() + message.length() + 2)
                .append('[')
                .append(tag)
                .append(']')
                .append(message)
                .toString();
    }
}
