package com.google.android.clockwork.common.logging;

/** Record a duration using a clock timestamp. */
public interface CwTimer {
  /** Stops the timer and records its duration. */
  void stop();
}
