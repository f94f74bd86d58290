/*
 * Logs under the given tag how many milliseconds passed between startSection and stopSection for a
 * name, but only after enable() has been called; before that, both calls do nothing.
 */
package com.google.android.clockwork.common.logging;

import android.util.Log;

import com.google.android.clockwork.common.time.Clock;

import java.util.HashMap;

public class CwTimingDebugLogger {
  private final String tag;
  private final Clock clock;
  private HashMap<String, Long> startTimeMap;

  public CwTimingDebugLogger(String tag, Clock clock) {
    this.tag = tag;
    this.clock = clock;
  }

  public void enable() {
    startTimeMap = new HashMap<>();
  }

  public void startSection(String name) {
    if (startTimeMap != null) {
      startTimeMap.put(name, clock.getCurrentTimeMs());
    }
  }

  public void stopSection(String name) {
    if (startTimeMap != null) {
      // Removing the entry means a second stop for the same name logs nothing.
      Long start = startTimeMap.remove(name);
      if (start != null) {
        long duration = clock.getCurrentTimeMs() - start;
        Log.d(tag, name + ": " + duration);
      }
    }
  }
}
