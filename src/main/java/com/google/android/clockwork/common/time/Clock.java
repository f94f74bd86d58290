package com.google.android.clockwork.common.time;

/**
 * Adds wall-clock time, uptime and time zone to the boot-relative time of MonotoneClock.
 */
public interface Clock extends MonotoneClock {

  /** @see System#currentTimeMillis */
  long getCurrentTimeMs();

  /** @see android.os.SystemClock#uptimeMillis */
  long getUptimeMs();

  /** @see android.os.SystemClock#elapsedRealtime */
  long getElapsedRealtimeMs();

  /** @see java.util.TimeZone#getDefault */
  String getTimeZone();
}
