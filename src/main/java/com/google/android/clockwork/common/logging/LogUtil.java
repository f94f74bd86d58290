/*
 * A static logging front end that forwards every log call to one swappable LogUtilInternal, plus
 * helpers that branch on whether the build is a user build. setGlobalLogTag chooses which
 * implementation later calls reach, and instancePrefix builds short labels for objects. The
 * deprecated overloads are marked in place and still forward like the others.
 */
package com.google.android.clockwork.common.logging;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

/**
 * Functions for logging and other general utility needs.
 *
 * <p>The following methods are marked as deprecated:
 *
 * <p>logW(String tag, String format, Object... args)
 * logE(String tag, String format, Object... args)
 * logE(String tag, Throwable tr, String format, Object... args)
 * as well as the pLog* methods.
 */
public final class LogUtil {

  /**
   * Volatile, so a replacement made by setGlobalLogTag on one thread is seen by log calls on other
   * threads; it starts as the no-global-tag implementation.
   */
  private static volatile LogUtilInternal loggerImpl =
      new LogUtilInternalNoGlobalTag();

  /**
   * Sets a global log tag used in addition to the per-call tags. An empty tag restores the
   * implementation without a global tag.
   */
  public static void setGlobalLogTag(String globalLogTag) {
    // Null and empty both count as empty here. A non-empty tag always installs a new instance,
    // even if it matches the current tag; clearing replaces the current implementation only when
    // it carries a global tag.
    if (!TextUtils.isEmpty(globalLogTag)) {
      loggerImpl = new LogUtilInternalWithGlobalTag(globalLogTag);
    } else if (!(loggerImpl instanceof LogUtilInternalNoGlobalTag)) {
      loggerImpl = new LogUtilInternalNoGlobalTag();
    }
  }

  /**
   * Each wrapper reads loggerImpl once per call, so a call racing with setGlobalLogTag goes wholly
   * to either the old or the new implementation.
   */
  public static void logV(String tag, String format) {
    loggerImpl.logV(tag, format);
  }

  public static void logV(String tag, String format, Object... args) {
    loggerImpl.logV(tag, format, args);
  }

  public static void logDOrNotUser(String tag, String format) {
    loggerImpl.logDOrNotUser(tag, format);
  }

  public static void logDOrNotUser(String tag, String format, Object... args) {
    loggerImpl.logDOrNotUser(tag, format, args);
  }

  public static void logDOrNotUser(String tag, Throwable throwable, String format) {
    loggerImpl.logDOrNotUser(tag, throwable, format);
  }

  public static void logDOrNotUser(
      String tag, Throwable throwable, String format, Object... args) {
    loggerImpl.logDOrNotUser(tag, throwable, format, args);
  }

  @Deprecated
  public static void pLogDOrNotUser(String tag, String prefix, String format, Object... args) {
    loggerImpl.pLogDOrNotUser(tag, prefix, format, args);
  }

  public static void logD(String tag, String format) {
    loggerImpl.logD(tag, format);
  }

  public static void logD(String tag, String format, Object... args) {
    loggerImpl.logD(tag, format, args);
  }

  public static void logD(String tag, Throwable throwable, String format) {
    loggerImpl.logD(tag, throwable, format);
  }

  public static void logD(String tag, Throwable throwable, String format, Object... args) {
    loggerImpl.logD(tag, throwable, format, args);
  }

  @Deprecated
  public static void pLogD(String tag, String prefix, String format, Object... args) {
    loggerImpl.pLogD(tag, prefix, format, args);
  }

  public static void logI(String tag, String format) {
    loggerImpl.logI(tag, format);
  }

  public static void logW(String tag, String format) {
    loggerImpl.logW(tag, format);
  }

  @Deprecated
  public static void logW(String tag, String format, Object... args) {
    loggerImpl.logW(tag, format, args);
  }

  public static void logW(String tag, Throwable throwable, String format) {
    loggerImpl.logW(tag, throwable, format);
  }

  @Deprecated
  public static void logW(String tag, Throwable throwable, String format, Object... args) {
    loggerImpl.logW(tag, throwable, format, args);
  }

  @Deprecated
  public static void pLogW(String tag, String prefix, String format, Object... args) {
    loggerImpl.pLogW(tag, prefix, format, args);
  }

  @Deprecated
  public static void pLogW(String tag, String prefix, Throwable throwable, String
      format, Object... args) {
    loggerImpl.pLogW(tag, prefix, throwable, format, args);
  }

  public static void logE(String tag, String format) {
    loggerImpl.logE(tag, format);
  }

  @Deprecated
  public static void logE(String tag, String format, Object... args) {
    loggerImpl.logE(tag, format, args);
  }

  public static void logE(String tag, Throwable throwable, String format) {
    loggerImpl.logE(tag, throwable, format);
  }

  @Deprecated
  public static void logE(String tag, Throwable throwable, String format, Object... args) {
    loggerImpl.logE(tag, throwable, format, args);
  }

  @Deprecated
  public static void pLogE(String tag, String prefix, String format, Object... args) {
    loggerImpl.pLogE(tag, prefix, format, args);
  }

  @Deprecated
  public static void pLogE(String tag, String prefix, Throwable throwable, String format,
      Object... args) {
    loggerImpl.pLogE(tag, prefix, throwable, format, args);
  }

  public static void logWtf(String tag, String format) {
    loggerImpl.logWtf(tag, format);
  }

  /**
   * Generates short class-instance identifier, such as "[Foo]@34fac03f ".
   */
  public static String instancePrefix(Object object, String... classifiers) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    for (String classifier : classifiers) {
      // The length exceeds 1 only once something follows the '[', so commas fall between
      // classifiers: "A" and "B" give "[A,B]". An empty first classifier adds nothing, so no comma
      // precedes the second.
      if (sb.length() > 1) {
        sb.append(",");
      }
      sb.append(classifier);
    }
    sb.append(']');
    // A null object drops the @hash part, giving "[A] "; the hash is the identity hash in hex, so
    // it does not change if the class overrides hashCode.
    if (object != null) {
      sb.append('@').append(Integer.toHexString(System.identityHashCode(object)));
    }
    // The trailing space lets the result be prepended directly to a message.
    sb.append(' ');
    return sb.toString();
  }

  public static void throwEWhenNotUser(
      String tag, Throwable throwable, String format, Object... args) {
    // Always logs at error level first; only non-user builds then throw, with the throwable as the
    // cause.
    logE(tag, throwable, format, args);
    if (!isUserBuild()) {
      throw new RuntimeException(throwable);
    }
  }

  public static boolean isDorNotUser(String tag) {
    // True on any non-user build, whatever the tag's level; on user builds, true only when the tag
    // is loggable at DEBUG.
    return Log.isLoggable(tag, Log.DEBUG) || !isUserBuild();
  }

  public static boolean isVorNotUser(String tag) {
    return Log.isLoggable(tag, Log.VERBOSE) || !isUserBuild();
  }

  /**
   * Package-private, and matched by exact string against Build.TYPE.
   */
  static boolean isUserBuild() {
    return Build.TYPE.equals("user");
  }

  /**
   * Private, so the class is used only through its static methods.
   */
  private LogUtil() {}
}
