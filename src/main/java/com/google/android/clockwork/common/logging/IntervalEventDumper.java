/*
 * Keeps per-key statistics of start/stop intervals and prints them on demand. startInterval and
 * endInterval read both clocks, then, under one lock, find or create the key's SingleEventLog and
 * update it; dump takes the same lock and prints every log, least recently changed first. Each log
 * counts starts and finishes and keeps first and last timestamps as (wall clock, since boot)
 * pairs. It also feeds session lengths and the gaps between sessions into two Histograms. Starts
 * and finishes must alternate; breaking that order throws on non-user builds and only logs a
 * warning on user builds.
 */
package com.google.android.clockwork.common.logging;

import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.collection.SimpleArrayMap;

import com.google.android.clockwork.common.io.IndentingPrintWriter;
import com.google.android.clockwork.common.time.Clock;
import com.google.android.clockwork.common.time.TimeFormatting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Dumps statistics from start/stop events based on type/key. */
public class IntervalEventDumper<E extends Enum<E>> {
  private static final String TAG = "IntervalDumper";
  /**
   * Guards eventLogs and every SingleEventLog, which has no locking of its own, so all access goes
   * through the synchronized blocks below.
   */
  private final Object lock = new Object();
  private final Clock clock;
  private final SimpleArrayMap<E, SingleEventLog<E>> eventLogs = new SimpleArrayMap<>();

  public IntervalEventDumper(Clock clock) {
    this.clock = clock;
  }

  /** Records an interval start. */
  public void startInterval(E key) {
    // Both times are read before taking the lock, so they mark the call itself rather than the
    // moment the lock was acquired.
    long currentTime = clock.getCurrentTimeMs();
    long currentTimeSinceBoot = clock.getTimeSinceBootMs();
    synchronized (lock) {
      SingleEventLog<E> log = eventLogs.get(key);
      // A key's log is created lazily on its first start; endInterval never creates one.
      if (log == null) {
        log = new SingleEventLog<>(key);
        eventLogs.put(key, log);
      }
      log.start(currentTime, currentTimeSinceBoot);
    }
  }

  /** Records an interval stop. */
  public void endInterval(E key) {
    long currentTime = clock.getCurrentTimeMs();
    long currentTimeSinceBoot = clock.getTimeSinceBootMs();
    synchronized (lock) {
      SingleEventLog<E> log = eventLogs.get(key);
      if (log == null) {
        // A stop for a key that was never started takes the out-of-order path: an
        // IllegalStateException on non-user builds, a warning otherwise.
        onIntervalOutOfOrder(key, false, currentTime);
      } else {
        log.stop(currentTime, currentTimeSinceBoot);
      }
    }
  }

  /** Dumps the logged events in a human-readable format to the printer. */
  public void dump(IndentingPrintWriter writer) {
    synchronized (lock) {
      dumpLocked(writer, clock.getTimeSinceBootMs());
    }
  }

  private void dumpLocked(IndentingPrintWriter writer, long currentTimeSinceBootMs) {
    List<SingleEventLog<E>> sorted = new ArrayList<>(eventLogs.size());
    for (int i = 0; i < eventLogs.size(); i++) {
      sorted.add(eventLogs.valueAt(i));
    }

    // Ascending by the later of last start and last finish, in since-boot time, so the most
    // recently active key prints last.
    Collections.sort(
        sorted,
        (SingleEventLog<E> lhs, SingleEventLog<E> rhs) ->
            lhs.getLastChange().compareTo(rhs.getLastChange()));
    for (SingleEventLog<E> log : sorted) {
      log.dump(writer, currentTimeSinceBootMs);
    }
  }

  private static <E> void onIntervalOutOfOrder(E event, boolean onStart, long time) {
    String message =
        "Imbalanced attempt to "
            + (onStart ? "start" : "finish")
            + " interval for "
            + event
            + " at "
            + time;
    // Each caller returns here before changing any state, and an exception thrown inside the
    // synchronized blocks releases the lock as it unwinds.
    if (!isUserBuild()) {
      throw new IllegalStateException(message);
    } else {
      Log.w(TAG, message);
    }
  }

  private static boolean isUserBuild() {
    return Build.TYPE.equals("user");
  }

  /** Stores start and finish times as well as a less-precise elapsed time measurement. */
  private static class SingleEventLog<T> {
    public final T event;
    private final Histogram onHistogram = new Histogram();
    private final Histogram offHistogram = new Histogram();
    private int starts;
    private int finishes;
    private long elapsedTimeOffSinceFirstStop;
    private long totalElapsedOnTime;
    private Pair<Long, Long> firstStart = Pair.create(0L, 0L);
    private Pair<Long, Long> firstFinish = Pair.create(0L, 0L);
    private Pair<Long, Long> lastStart = Pair.create(0L, 0L);
    private Pair<Long, Long> lastFinish = Pair.create(0L, 0L);

    public SingleEventLog(T event) {
      this.event = event;
    }

    public void start(long currentTimeMs, long currentTimeSinceBoot) {
      // Because start and stop each reject the other case, starts minus finishes is always 0 or 1;
      // 1 means a session is still open.
      if (starts > finishes) {
        IntervalEventDumper.onIntervalOutOfOrder(event, true, currentTimeMs);
        return;
      }

      // These track first/last starts paired by real-time.
      Pair<Long, Long> curStart = Pair.create(currentTimeMs, currentTimeSinceBoot);
      starts++;
      if (starts == 1) {
        firstStart = curStart;
      } else {
        // This is the gap between sessions in since-boot ms: a finish at 1300 followed by a start
        // at 2000 adds 700 to the off total and to its histogram. The first start has no earlier
        // finish, so no gap is recorded for it.
        long elapsedSinceLastFinish = (currentTimeSinceBoot - lastFinish.second);
        elapsedTimeOffSinceFirstStop += elapsedSinceLastFinish;
        offHistogram.add(elapsedSinceLastFinish);
      }

      lastStart = curStart;
    }

    public void stop(long currentTimeMs, long currentTimeSinceBoot) {
      if (finishes != starts - 1) {
        IntervalEventDumper.onIntervalOutOfOrder(event, false, currentTimeMs);
        return;
      }

      // These track first/last stops paired by real-time.
      Pair<Long, Long> curFinish = Pair.create(currentTimeMs, currentTimeSinceBoot);
      finishes++;
      if (finishes == 1) {
        firstFinish = curFinish;
      }
      lastFinish = curFinish;

      // Tracks the total elapsed on-time, measured by time since boot.
      long elapsedSinceLastStart = (currentTimeSinceBoot - lastStart.second);
      totalElapsedOnTime += elapsedSinceLastStart;
      onHistogram.add(elapsedSinceLastStart);
    }

    public Long getLastChange() {
      return Math.max(lastStart.second, lastFinish.second);
    }

    public void dump(IndentingPrintWriter pw, long currentTimeSinceBootMs) {
      pw.println(event + ": " + finishes + " full sessions");
      pw.increaseIndent();
      // True only while a start has no matching stop.
      if (finishes < starts) {
        pw.println(" *** CURRENTLY WAITING TO FINISH");
      }

      if (starts > 0) {
        pw.print("First started: ");
        printDeltaAndTimestamp(pw, currentTimeSinceBootMs, firstStart);
        pw.printf(" (%4.3fs after system start)\n", firstStart.second / 1000.0f);
      }
      if (finishes > 0) {
        pw.print("First finished: ");
        printDeltaAndTimestamp(pw, currentTimeSinceBootMs, firstFinish);
        pw.print("\n");
      }
      if (starts > 1) {
        pw.print("Last started: ");
        printDeltaAndTimestamp(pw, currentTimeSinceBootMs, lastStart);
        pw.print("\n");
      }
      if (finishes > 1) {
        pw.print("Last finished: ");
        printDeltaAndTimestamp(pw, currentTimeSinceBootMs, lastFinish);
        pw.print("\n");
      }

      if (finishes > 0) {
        // Long division truncates before the float step: 2501 ms over 2 sessions gives 1250,
        // printed as 1.250s.
        pw.printf("Average duration: %4.3fs\n", totalElapsedOnTime / finishes / 1000.0f);
      }
      // Printed even with no finishes, in which case Histogram prints just n:0.
      onHistogram.dump(pw);

      if (starts > 1) {
        // Divides by starts - 1, the number of gaps recorded, which the starts > 1 guard keeps
        // above zero.
        pw.printf(
            "Average time between sessions: %4.3fs\n",
            elapsedTimeOffSinceFirstStop / (starts - 1) / 1000.0f);
        offHistogram.dump(pw);
      }

      pw.decreaseIndent();
    }

    private void printDeltaAndTimestamp(
        IndentingPrintWriter pw, long currentTimeSinceBootMs, Pair<Long, Long> pair) {
      // Prints how long ago the event happened by since-boot time, then the raw wall-clock value
      // in parentheses.
      pw.print(
          TimeFormatting.formatIntervalForDebugging(
              currentTimeSinceBootMs - pair.second, TimeUnit.MILLISECONDS));
      pw.print("s ago (");
      pw.print(pair.first);
      pw.print(")");
    }
  }
}
