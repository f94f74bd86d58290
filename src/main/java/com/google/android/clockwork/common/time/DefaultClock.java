/*
 * Implements Clock by reading the platform time sources directly on each call: wall-clock time,
 * uptime, elapsed realtime and the default time zone ID, with no caching or adjustment.
 */
package com.google.android.clockwork.common.time;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.clockwork.common.suppliers.LazyContextSupplier;

import java.util.TimeZone;

/** Default clock implementation that retrieves the system clock's values directly. */
public final class DefaultClock implements Clock {

  /**
   * The creator lambda ignores its context, so the shared instance keeps no context state and is
   * built once, on the first get.
   */
  public static final LazyContextSupplier<Clock> INSTANCE = new LazyContextSupplier<>(
      (unused) -> new DefaultClock(),
      "Clock");

  private DefaultClock() {}

  @Override
  public long getCurrentTimeMs() {
    return System.currentTimeMillis();
  }

  @Override
  public long getUptimeMs() {
    return SystemClock.uptimeMillis();
  }

  @Override
  public long getElapsedRealtimeMs() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  public String getTimeZone() {
    return TimeZone.getDefault().getID();
  }

  @Override
  public long getTimeSinceBootMs() {
    // Uses the same source as getElapsedRealtimeMs, which keeps counting through deep sleep.
    return SystemClock.elapsedRealtime();
  }
}
