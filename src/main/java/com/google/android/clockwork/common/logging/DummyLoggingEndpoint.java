/*
 * Each method discards its input, so events, counters, histograms and timers sent here are never
 * recorded or sent anywhere. At most, a method writes one debug line naming the call that dropped
 * the data.
 */
package com.google.android.clockwork.common.logging;

import android.util.Log;

import com.google.android.clockwork.common.logging.defs.ClearcutCounter;
import com.google.android.clockwork.common.logging.defs.HistogramClearcutCounter;
import com.google.android.clockwork.common.logging.defs.TimerCounter;
import com.google.common.logging.Cw;
import com.google.common.logging.CwClientEvents;

import javax.annotation.Nullable;

/** A logging endpoint that does nothing (except printing a debug log if DEBUG is loggable). */
public class DummyLoggingEndpoint implements LoggingEndpoint {

  private static final String TAG = "DummyLoggingEndpoint";

  @Override
  public void logEvent(Cw.CwEvent cwEvent, @Nullable CwClientEvents.ClientEvent.Type gmscoreType) {
    logDebug("Logs dropped in logEvent()");
  }

  @Override
  public void logAllAsync() {
    logDebug("Logs dropped in logAllAsync()");
  }

  @Override
  public void logAllSync() {
    logDebug("Logs dropped in logAllSync()");
  }

  @Override
  public void incrementCounter(
      ClearcutCounter clearcutCounter, @Nullable Cw.CwCounterDimensions dimensions, int count) {
    logDebug("Logs dropped in incrementCounter()");
  }

  @Override
  public void incrementHistogram(
      HistogramClearcutCounter clearcutCounter,
      int bin,
      int count,
      @Nullable Cw.CwCounterDimensions dimensions) {
    logDebug("Logs dropped in incrementHistogram()");
  }

  @Override
  public void recordTimer(TimerCounter timerCounter, long durationMs) {
    logDebug("Logs dropped in recordTimer()");
  }

  private void logDebug(String message) {
    // The line is written only when the tag is loggable at DEBUG, so at the default log level
    // these calls leave no trace.
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, message);
    }
  }
}
