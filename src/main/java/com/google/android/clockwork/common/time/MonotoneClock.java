package com.google.android.clockwork.common.time;

/**
 * A clock that counts the time elapsed since boot.
 *
 * <p>The time elapsed since boot must be monotonically increasing.
 */
public interface MonotoneClock {

  /** Returns the time in milliseconds elapsed since boot. */
  long getTimeSinceBootMs();
}
