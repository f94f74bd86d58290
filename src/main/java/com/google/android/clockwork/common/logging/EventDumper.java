/*
 * Counts occurrences of enum events and prints a per-event summary for dump output. Each log call
 * takes a shared lock and updates the event's SingleEventLog, which is created the first time that
 * event is seen and tracks the count and the first and last timestamps. Dumping takes the same
 * lock, sorts those logs by last occurrence and prints each with indented First and Last lines
 * measured against the current time.
 */
package com.google.android.clockwork.common.logging;

import androidx.collection.SimpleArrayMap;

import com.google.android.clockwork.common.io.Dumpable;
import com.google.android.clockwork.common.io.IndentingPrintWriter;
import com.google.android.clockwork.common.time.Clock;
import com.google.android.clockwork.common.time.TimeFormatting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A generic event dumper that just counts how many times a certain event has occurred.
 */
public class EventDumper<E extends Enum<E>> implements Dumpable {

  private final Object lock = new Object();

  private final Clock clock;

  private final SimpleArrayMap<E, SingleEventLog<E>> eventLogs = new SimpleArrayMap<>();

  public EventDumper(Clock clock) {
    this.clock = clock;
  }

  public void log(E e) {
    log(e, clock.getCurrentTimeMs());
  }

  /**
   * Package-private overload taking an explicit timestamp; the public log reads the current time
   * from the Clock.
   */
  void log(E e, long timestamp) {
    synchronized (lock) {
      SingleEventLog<E> singleEventLog = eventLogs.get(e);
      if (singleEventLog == null) {
        singleEventLog = new SingleEventLog<>(e);
        eventLogs.put(e, singleEventLog);
      }
      singleEventLog.log(timestamp);
    }
  }

  @Override
  public void dumpState(IndentingPrintWriter pw, boolean verbose) {
    // The verbose flag is ignored, so the output is the same either way.
    dump(pw);
  }

  /**
   * Prints a summary of the event log, ordered by last occurrence, useful for dumpsys output.
   */
  public void dump(final IndentingPrintWriter writer) {
    dump(writer, clock.getCurrentTimeMs());
  }

  void dump(final IndentingPrintWriter pw, long now) {
    synchronized (lock) {
      dumpLocked(pw, now);
    }
  }

  private void dumpLocked(final IndentingPrintWriter writer, long now) {
    List<SingleEventLog<E>> lastEventLogs = new ArrayList<>(eventLogs.size());
    for (int i = 0; i < eventLogs.size(); i++) {
      lastEventLogs.add(eventLogs.valueAt(i));
    }
    // The sort is ascending, so the event seen longest ago prints first and the most recent one
    // last.
    Collections.sort(lastEventLogs, (lhs, rhs) ->
        lhs.getLastOccurrence().compareTo(rhs.getLastOccurrence()));

    for (SingleEventLog<E> log : lastEventLogs) {
      log.dump(writer, now);
    }
  }

  /**
   * Remembers the first and last occurrence of an event, as well as the number of occurrences.
   */
  private static class SingleEventLog<T> {

    public final T event;

    private long firstOccurrence;
    private long lastOccurrence;
    private int occurrences;

    public SingleEventLog(T event) {
      this.event = event;
    }

    public void log(long timestamp) {
      occurrences += 1;

      // Only the first call sets firstOccurrence; lastOccurrence is overwritten on every call.
      if (occurrences == 1) {
        firstOccurrence = timestamp;
      }

      lastOccurrence = timestamp;
    }

    public Long getLastOccurrence() {
      return lastOccurrence;
    }

    public void dump(IndentingPrintWriter writer, long now) {
      writer.println(event + ": " + occurrences + " times");
      writer.increaseIndent();
      if (occurrences > 0) {
        writer.print("First: ");
        printDeltaAndTimestamp(writer, now, firstOccurrence);
        writer.print("\n");
      }
      // The Last line appears only from the second occurrence on, since with one occurrence it
      // would repeat First.
      if (occurrences > 1) {
        writer.print("Last: ");
        printDeltaAndTimestamp(writer, now, lastOccurrence);
        writer.print("\n");
      }
      writer.decreaseIndent();
    }

    /**
     * Prints the age as a formatted interval followed by the raw timestamp; with now 5000 and
     * timestamp 1000 the interval is 4000 ms and the line ends with "(1000)".
     */
    private void printDeltaAndTimestamp(IndentingPrintWriter writer, long now, long timestamp) {
      writer.print(TimeFormatting.formatIntervalForDebugging(
              now - timestamp, TimeUnit.MILLISECONDS));
      writer.print("s ago (");
      writer.print(timestamp);
      writer.print(")");
    }
  }
}
