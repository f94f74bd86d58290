/*
 * The contract for the logger implementations that LogUtil delegates to through its loggerImpl
 * field, with one method per log level and argument shape.
 */
package com.google.android.clockwork.common.logging;

/**
 * Interface representing the class functions that a LogUtil instance has.
 *
 * @see LogUtil
 */
interface LogUtilInternal {
  /**
   * Each LogUtil static wrapper calls the method here with the same signature, so adding a wrapper
   * means adding a method here and in each implementation.
   */
  public void logV(String tag, String format);

  public void logV(String tag, String format, Object... args);

  /**
   * Verbose-level counterparts of the DOrNotUser methods below.
   */
  public void logVorNotUser(String tag, String format);

  public void logVorNotUser(String tag, String format, Object... args);

  public void logDOrNotUser(String tag, String format);

  public void logDOrNotUser(String tag, String format, Object... args);

  public void logDOrNotUser(String tag, Throwable throwable, String format);

  public void logDOrNotUser(String tag, Throwable throwable, String format, Object... args);

  /**
   * The pLog methods take an extra prefix string ahead of the format and are deprecated here, as
   * they are in LogUtil.
   */
  @Deprecated
  public void pLogDOrNotUser(String tag, String prefix, String format, Object... args);

  public void logD(String tag, String format);

  public void logD(String tag, String format, Object... args);

  public void logD(String tag, Throwable throwable, String format);

  public void logD(String tag, Throwable throwable, String format, Object... args);

  @Deprecated
  public void pLogD(String tag, String prefix, String format, Object... args);

  public void logI(String tag, String format);

  public void logW(String tag, String format);

  public void logW(String tag, String format, Object... args);

  public void logW(String tag, Throwable throwable, String format);

  public void logW(String tag, Throwable throwable, String format, Object... args);

  @Deprecated
  public void pLogW(
      String tag, String prefix, String format, Object... args);

  @Deprecated
  public void pLogW(
      String tag,
      String prefix,
      Throwable throwable,
      String format,
      Object... args);

  public void logE(String tag, String format);

  public void logE(String tag, String format, Object... args);

  public void logE(String tag, Throwable throwable, String format);

  public void logE(String tag, Throwable throwable, String format, Object... args);

  @Deprecated
  public void pLogE(
      String tag, String prefix, String format, Object... args);

  @Deprecated
  public void pLogE(
      String tag,
      String prefix,
      Throwable throwable,
      String format,
      Object... args);

  /**
   * Like logI, logWtf comes only in the tag-and-format shape.
   */
  public void logWtf(String tag, String format);
}
