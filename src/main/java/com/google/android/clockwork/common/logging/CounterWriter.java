/*
 * Declares three metric-recording calls: a counter increment, a histogram bin increment and a
 * timer duration. Code can record metrics through it without the rest of the logger API.
 */
package com.google.android.clockwork.common.logging;

import com.google.android.clockwork.common.logging.defs.ClearcutCounter;
import com.google.android.clockwork.common.logging.defs.HistogramClearcutCounter;
import com.google.android.clockwork.common.logging.defs.TimerCounter;
import com.google.common.logging.Cw;

import javax.annotation.Nullable;

/** Interface to write CwEventLogger counter events without exposing the rest of the API. */
public interface CounterWriter {

  void incrementCounter(
      ClearcutCounter clearcutCounter, @Nullable Cw.CwCounterDimensions dimensions, int count);

  /**
   * Unlike incrementCounter, the dimensions come last here, after bin and count.
   */
  void incrementHistogram(
      HistogramClearcutCounter clearcutCounter, int bin, int count, @Nullable
      Cw.CwCounterDimensions dimensions);

  void recordTimer(TimerCounter timerCounter, long durationMs);
}
