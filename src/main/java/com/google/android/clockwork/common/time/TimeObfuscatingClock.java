package com.google.android.clockwork.common.time;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.clockwork.common.suppliers.LazyContextSupplier;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Clock with abstracted time, to be used for analytics client code to anonymize time.
 */
public final class TimeObfuscatingClock implements Clock {

  /** Amount of time between clock granularity, expressed in milliseconds. */
  static final long MILLIS_PER_HOUR = TimeUnit.HOURS.toMillis(1);

  /**
   * Source of raw readings; this class only rounds and ticks them.
   */
  private final Clock clock;

  // Used to filter the raw system times. Each AtomicLong value is the latest value returned for
  // the matching value of this.clock. Values are adjusted down to an "hour" time interval.
  private final AtomicLong previousCurrentTimeMs;
  private final AtomicLong previousUptimeMs;
  private final AtomicLong previousElapsedRealtimeMs;
  private final AtomicLong previousTimeSinceBootMs;

  /** Provides a non-precise clock */
  public static final LazyContextSupplier<Clock> INSTANCE = new LazyContextSupplier<>(
      (context) -> new TimeObfuscatingClock(DefaultClock.INSTANCE.get(context)),
      "TimeObfuscatingClock");

  /**
   * Package-private so any Clock can be wrapped. All counters start at 0, so the first call on
   * each getter floors to the current hour.
   */
  TimeObfuscatingClock(Clock clock) {
    this.clock = checkNotNull(clock);
    this.previousCurrentTimeMs = new AtomicLong();
    this.previousUptimeMs = new AtomicLong();
    this.previousElapsedRealtimeMs = new AtomicLong();
    this.previousTimeSinceBootMs = new AtomicLong();
  }

  /** Returns the raw current time, adjusted to units of hours. */
  @Override
  public long getCurrentTimeMs() {
    return filter(clock.getCurrentTimeMs(), previousCurrentTimeMs);
  }

  /** Returns the raw system uptime since boot, adjusted to units of hours. */
  @Override
  public long getUptimeMs() {
    return filter(clock.getUptimeMs(), previousUptimeMs);
  }

  /** Returns the raw system elapsed time from boot, adjusted to units of hours. */
  @Override
  public long getElapsedRealtimeMs() {
    return filter(clock.getElapsedRealtimeMs(), previousElapsedRealtimeMs);
  }

  /** Returns the raw system time zone. */
  @Override
  public String getTimeZone() {
    // The time zone is passed through unchanged.
    return clock.getTimeZone();
  }

  @Override
  public long getTimeSinceBootMs() {
    return filter(clock.getTimeSinceBootMs(), previousTimeSinceBootMs);
  }

  /**
   * With MILLIS_PER_HOUR = 3,600,000, prev = 0 and raw = 7,500,000, the hours differ (2 vs 0), so
   * previous becomes 7,200,000 and 7,200,001 is returned. A next call with raw = 7,600,000 stays
   * in hour 2 and returns 7,200,002. Each getter has its own counter, so they advance
   * independently.
   */
  private long filter(long rawMs, AtomicLong previous) {
    long prev = previous.get();
    // Adjust down to a monotonically increasing function with value in hours.
    if ((rawMs / MILLIS_PER_HOUR) != (prev / MILLIS_PER_HOUR)) {
      // The hour changed since the previous value. Floor the value in ms to an hour.
      previous.compareAndSet(prev, (rawMs / MILLIS_PER_HOUR) * MILLIS_PER_HOUR);
    }
    // Add a millisecond tick for every call to ensure that returned time values are strictly
    // increasing.
    return previous.incrementAndGet();
  }
}
