/*
 * Robolectric tests of the dumping and timing helpers, each fed by FakeClock so that every elapsed
 * time and wall time in the output is exact. Events or intervals are logged at set boot times, and
 * the dump text is then compared line by line. EventDumper counts and orders events,
 * IntervalEventDumper pairs starts with ends into sessions summarised by Histogram, and
 * InstrumentedHandler records handled messages as intervals. MemoryLogger keeps a bounded history,
 * and CwTimingDebugLogger logs section lengths. pw writes into out, which text() reads after a
 * flush.
 */
package com.google.android.clockwork.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.google.android.clockwork.common.io.IndentingPrintWriter;
import com.google.android.clockwork.common.time.Clock;

import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

/** EventDumper, IntervalEventDumper with Histogram, InstrumentedHandler, MemoryLogger, CwTimingDebugLogger. */
@RunWith(RobolectricTestRunner.class)
public class DumpersTest {
  /**
   * Enum keys for the dumpers and the handler.
   */
  enum Ev { A, B }

  /** Wall time is boot time plus 1,000,000. */
  static final class FakeClock implements Clock {
    /**
     * Boot-relative time, set by hand in each test; every getter derives from it.
     */
    long boot;

    @Override public long getTimeSinceBootMs() { return boot; }
    /**
     * A time printed as (1002000) therefore was logged at boot 2000.
     */
    @Override public long getCurrentTimeMs() { return 1_000_000 + boot; }
    @Override public long getUptimeMs() { return boot; }
    @Override public long getElapsedRealtimeMs() { return boot; }
    @Override public String getTimeZone() { return "UTC"; }
  }

  private final FakeClock clock = new FakeClock();
  private final StringWriter out = new StringWriter();
  private final IndentingPrintWriter pw = new IndentingPrintWriter(out, "  ");

  private String text() {
    // Flushes the writer so that everything written so far has reached out.
    pw.flush();
    return out.toString();
  }

  @Test
  public void eventDumper_countsAndSortsByLastOccurrence() {
    EventDumper<Ev> dumper = new EventDumper<>(clock);
    clock.boot = 1000;
    dumper.log(Ev.A);
    clock.boot = 2000;
    dumper.log(Ev.B);
    clock.boot = 3000;
    dumper.log(Ev.A);
    // Dump at 63,500: B was last seen at 2000 and A at 3000, so B, with the earlier last
    // occurrence, comes first.
    clock.boot = 63_500;
    dumper.dumpState(pw, false);

    // B's single occurrence gives only a First line, 63,500 - 2000 = 61,500 ms shown as
    // 01:01.500s; A has First 62.5 s ago and Last 60.5 s ago.
    assertEquals("B: 1 times\n  First: 01:01.500s ago (1002000)\n"
        + "A: 2 times\n  First: 01:02.500s ago (1001000)\n  Last: 01:00.500s ago (1003000)\n",
        text());
  }

  @Test
  public void intervalEventDumper_dumpsSessionsGapsAndHistograms() {
    IntervalEventDumper<Ev> dumper = new IntervalEventDumper<>(clock);
    // Even indices start and odd ones end, so 1000–3000 and 5500–6000 are full sessions and the
    // start at 7000 stays open.
    long[] times = {1000, 3000, 5500, 6000, 7000};
    for (int i = 0; i < times.length; i++) {
      clock.boot = times[i];
      if (i % 2 == 0) {
        dumper.startInterval(Ev.A);
      } else {
        dumper.endInterval(Ev.A);
      }
    }
    clock.boot = 10_000;
    dumper.dump(pw);

    // Durations of 2000 and 500 give an average of 1.250s, min 500 and max 2000; the open start at
    // 7000 gives the WAITING line and Last started 10,000 - 7000 = 3 s ago.
    assertEquals(Arrays.asList(
        "A: 2 full sessions",
        "   *** CURRENTLY WAITING TO FINISH",
        "  First started: 9.000s ago (1001000) (1.000s after system start)",
        "  First finished: 7.000s ago (1003000)",
        "  Last started: 3.000s ago (1007000)",
        "  Last finished: 4.000s ago (1006000)",
        "  Average duration: 1.250s",
        "  n:2 min:500 max:2000"),
        Arrays.asList(text().split("\n")).subList(0, 8));
    // Gaps run from each end to the next start, 3000→5500 = 2500 and 6000→7000 = 1000, so the open
    // session's start counts too.
    assertTrue(text().contains("  Average time between sessions: 1.750s\n  n:2 min:1000 max:2500\n"));
  }

  @Test
  public void intervalEventDumper_outOfOrderThrowsOffUserBuildsAndIsDroppedOnUserBuilds() {
    // On a non-user build an unmatched end or a second start throws, and the message names the
    // wall time, 1,000,000 at boot 0.
    ShadowBuild.setType("userdebug");
    IntervalEventDumper<Ev> strict = new IntervalEventDumper<>(clock);
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> strict.endInterval(Ev.A));
    assertEquals("Imbalanced attempt to finish interval for A at 1000000", e.getMessage());
    strict.startInterval(Ev.A);
    assertThrows(IllegalStateException.class, () -> strict.startInterval(Ev.A));

    // On a user build the same mistakes are logged and ignored; the end of B, the second start and
    // the second end make three lines, leaving one full A session and none open.
    ShadowBuild.setType("user");
    IntervalEventDumper<Ev> lenient = new IntervalEventDumper<>(clock);
    lenient.endInterval(Ev.B);
    lenient.startInterval(Ev.A);
    lenient.startInterval(Ev.A);
    lenient.endInterval(Ev.A);
    lenient.endInterval(Ev.A);
    lenient.dump(pw);

    assertEquals(3, ShadowLog.getLogsForTag("IntervalDumper").size());
    assertTrue(text(), text().startsWith("A: 1 full sessions\n  First started"));
    assertFalse(text(), text().contains("B:") || text().contains("WAITING"));
  }

  @Test
  public void histogram_bucketsByBitLength() {
    Histogram h = new Histogram();
    // Bin 0 takes everything below 1, bin k for k from 1 to 18 takes [2^(k-1), 2^k), and bin 19
    // takes everything from 2^18 = 262144 up, Long.MAX_VALUE included.
    for (long v : new long[] {-5, 0, 1, 3, 4, (1 << 18) - 1, 1 << 18, Long.MAX_VALUE}) {
      h.add(v);
    }
    List<String> lines = new ArrayList<>();
    h.dump(lines::add);

    assertEquals("[2, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2]",
        Arrays.toString(h.getCounts()));
    // The first line is the summary; min -5 shows that negatives count in n and min even though
    // bin 0 is labelled from 0.
    assertEquals("n:8 min:-5 max:" + Long.MAX_VALUE, lines.get(0));
    assertEquals("[     0 -      1) -> 2", lines.get(1));
    assertEquals("[262144+          -> 2", lines.get(lines.size() - 1));
    List<String> empty = new ArrayList<>();
    // An empty histogram prints only its count.
    new Histogram().dump(empty::add);
    assertEquals(List.of("n:0"), empty);
  }

  @Test
  public void instrumentedHandler_deliversTypedMessagesAndDumpsTheirIntervals() {
    List<String> handled = new ArrayList<>();
    InstrumentedHandler<Ev> handler = new InstrumentedHandler<>(Ev.class, Looper.getMainLooper(),
        clock, (event, payload) -> handled.add(event + "=" + payload));
    handler.sendMessage(Ev.B, "x");
    handler.sendMessageDelayed(Ev.A, "y", 1000);
    assertTrue(handler.hasMessages(Ev.B) && handler.hasMessages(Ev.A));
    // The delayed A is removed before it is due, so after 2 s only B has been handled.
    handler.removeMessages(Ev.A);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    // Each handled message is recorded as a session under its event.
    handler.dump(pw, 1, TimeUnit.SECONDS);
    assertEquals(List.of("B=x"), handled);
    assertTrue(text(), text().startsWith("B: 1 full sessions\n"));
  }

  @Test
  public void instrumentedHandler_blockHandlingTimesOutWhileBusyAndNeverRunsLate()
      throws Exception {
    HandlerThread thread = new HandlerThread("h");
    thread.start();
    CountDownLatch busy = new CountDownLatch(1);
    CountDownLatch hold = new CountDownLatch(1);
    InstrumentedHandler<Ev> handler = new InstrumentedHandler<>(Ev.class, thread.getLooper(),
        clock, (event, payload) -> {
          busy.countDown();
          try {
            return hold.await(5, TimeUnit.SECONDS);
          } catch (InterruptedException e) {
            throw new AssertionError(e);
          }
        });
    handler.sendMessage(Ev.A, null);
    // Waits until the handler is inside the callback, so the next blockHandling call meets a busy
    // handler.
    assertTrue(busy.await(5, TimeUnit.SECONDS));
    AtomicBoolean late = new AtomicBoolean();
    AtomicReference<Thread> ranOn = new AtomicReference<>();

    // The handler is busy, so blockHandling gives up after 100 ms and reports false; late then
    // shows the runnable is not run afterwards either.
    assertFalse(handler.blockHandling(() -> late.set(true), 100, TimeUnit.MILLISECONDS));
    hold.countDown();
    // Once the handler is free, the runnable runs on the handler's own thread and blockHandling
    // reports true.
    assertTrue(handler.blockHandling(
        () -> ranOn.set(Thread.currentThread()), 5, TimeUnit.SECONDS));
    // The thread is stopped and joined before late is read, so a run left queued would have
    // happened by then.
    thread.quitSafely();
    thread.join(5000);

    assertEquals(thread, ranOn.get());
    assertFalse(late.get());
  }

  @Test
  public void memoryLogger_keepsTheNewestRecordsAndCountsAll() {
    // Keeps at most 2 records.
    MemoryLogger logger = new MemoryLogger(2, clock);
    logger.dump(pw);
    // With no records, the history section is not printed.
    assertFalse(text().contains("Log History:"));

    logger.recordGenericRecord("s", "m1");
    // An empty tag is shown as [unknown].
    logger.recordGenericRecord("", "m2");
    logger.recordGenericRecord("s", "m3", 5);
    // Drops the first dump's text, so lines holds only the second dump.
    out.getBuffer().setLength(0);
    logger.dump(pw);

    String[] lines = text().split("\n");
    assertEquals(5, lines.length);
    // Three records were made, but only the newest two, m2 and m3, are listed, each indented two
    // spaces.
    assertEquals("Number of logs since boot: 3", lines[1]);
    assertEquals("Log History:", lines[2]);
    assertTrue(lines[3], lines[3].startsWith("  ") && lines[3].endsWith(": [unknown] m2"));
    assertTrue(lines[4], lines[4].endsWith(": [s] m3"));
  }

  @Test
  public void cwTimingDebugLogger_logsEachStartedSectionOnceWhenEnabled() {
    CwTimingDebugLogger logger = new CwTimingDebugLogger("T", clock);
    // Started before enable, so its stop logs nothing.
    logger.startSection("early");
    logger.enable();
    logger.stopSection("early");
    clock.boot = 100;
    logger.startSection("a");
    clock.boot = 350;
    logger.stopSection("a");
    // A second stop of a finished section logs nothing, leaving the single line a: 250, from 350 -
    // 100.
    logger.stopSection("a");

    assertEquals(1, ShadowLog.getLogsForTag("T").size());
    assertEquals("a: 250", ShadowLog.getLogsForTag("T").get(0).msg);
    assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("T").get(0).type);
  }
}
