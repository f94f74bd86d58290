package com.google.android.clockwork.common.wearable.complication;

/** Constants related to complications that are shared between multiple places. */
public final class ComplicationConstants {

  /** A string boolean extra sent with the intent when activated by complication click. */
  public static final String EXTRA_LAUNCHED_BY_COMPLICATION =
      "com.google.android.clockwork.home.complications";

  /**
   * A string boolean extra sent with the intent when activated by complication smart shortcut
   * click.
   */
  public static final String EXTRA_LAUNCHED_BY_SHORTCUT_COMPLICATION =
      "com.google.android.clockwork.home.complications.shortcut_complication";

  /**
   * Only holds constants; not meant to be instantiated.
   */
  private ComplicationConstants() {}
}
