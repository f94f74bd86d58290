/*
 * Measures one duration: the start time is read from the Clock when the timer is built, and the
 * first stop() hands the elapsed milliseconds to a TimerRecorder.
 */
package com.google.android.clockwork.common.logging;

import android.util.Log;

import com.google.android.clockwork.common.logging.defs.TimerCounter;
import com.google.android.clockwork.common.time.Clock;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

/** Record a duration using a clock timestamp. */
public final class CwTimerImpl implements CwTimer {
  private static final String TAG = "CwTimer";

  private final AtomicBoolean stopped = new AtomicBoolean();
  private final Clock clock;
  private final TimerRecorder recorder;
  private final TimerCounter counter;
  private final long startTimeMs;

  public CwTimerImpl(Clock clock, TimerRecorder recorder, TimerCounter counter) {
    this.clock = Preconditions.checkNotNull(clock);
    this.recorder = Preconditions.checkNotNull(recorder);
    this.counter = Preconditions.checkNotNull(counter);
    this.startTimeMs = clock.getElapsedRealtimeMs();
  }

  @Override
  public void stop() {
    // getAndSet lets only the first stop record, even across threads; for a start of 1000 and a
    // stop at 1250 the recorder gets 250, and any later stop only logs a warning.
    if (!stopped.getAndSet(true)) {
      recorder.recordTimer(counter, clock.getElapsedRealtimeMs() - startTimeMs);
    } else {
      Log.w(TAG, "Timer stopped more than once: " + counter);
    }
  }

  /** Interface to record a timer without exposing the rest of the API. */
  public interface TimerRecorder {
    void recordTimer(TimerCounter timerCounter, long durationMs);
  }
}
