/*
 * Formats a duration for debug output by splitting it into hours, minutes, seconds and
 * milliseconds, then picking the shortest of three layouts that still shows the largest nonzero
 * field.
 */
package com.google.android.clockwork.common.time;

import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;

import java.util.concurrent.TimeUnit;

/** Text formatting helper class. */
public class TimeFormatting {

  public static String formatIntervalForDebugging(long interval, TimeUnit units) {
    // Each step takes off the largest whole unit and subtracts it; 3,723,004 ms gives 1 h, 2 min,
    // 3 s and 4 ms, printed as 01:02:03.004.
    long ms = units.toMillis(interval);
    long hours = MILLISECONDS.toHours(ms);
    ms -= HOURS.toMillis(hours);
    long minutes = MILLISECONDS.toMinutes(ms);
    ms -= MINUTES.toMillis(minutes);
    long seconds = MILLISECONDS.toSeconds(ms);
    ms -= SECONDS.toMillis(seconds);
    return formatTimeIntervalForDebugging(hours, minutes, seconds, ms);
  }

  public static String formatTimeIntervalForDebugging(
      long hours, long minutes, long seconds, long ms) {
    boolean hasHours;
    boolean hasMinutes;

    hasHours = hours > 0;
    // Minutes are printed whenever hours are, even as 00, so 1 h, 0 min, 5 s gives 01:00:05.000.
    hasMinutes = minutes > 0 || hasHours;

    if (hasHours) {
      return String.format("%02d:%02d:%02d.%03d",
          hours, minutes, seconds, ms);
    } else if (hasMinutes) {
      return String.format("%02d:%02d.%03d", minutes, seconds, ms);
    } else {
      return String.format("%d.%03d", seconds, ms);
    }
  }
}
