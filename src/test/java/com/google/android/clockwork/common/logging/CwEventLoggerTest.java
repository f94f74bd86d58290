/*
 * Robolectric tests of the logging front ends. ForwardingCwEventLogger must pass each call to
 * whatever global CwEventLogger is set at call time, and listeners must be notified once per
 * registration. CwTimerImpl must record one elapsed time from a Clock, and DummyLoggingEndpoint
 * must drop everything, writing a line only when debug logging is on for its tag. Recording turns
 * each call into a string so the received sequence can be compared, and the global instance is
 * reset after every test.
 */
package com.google.android.clockwork.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;
import android.util.Log;

import com.google.android.clockwork.common.logging.defs.ClearcutCounter;
import com.google.android.clockwork.common.logging.defs.CommonCounter;
import com.google.android.clockwork.common.logging.defs.Counter;
import com.google.android.clockwork.common.logging.defs.HistogramClearcutCounter;
import com.google.android.clockwork.common.logging.defs.HistogramCounter;
import com.google.android.clockwork.common.logging.defs.TimerCounter;
import com.google.common.logging.Cw;
import com.google.common.logging.CwClientEvents;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CwEventLoggerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** Writes down each call it gets. */
  private static final class Recording extends CwEventLogger {
    final List<String> calls = new ArrayList<>();
    /**
     * Fixed timer handed out by newTimer, so a test can check that this very object comes back
     * through forwarding.
     */
    final CwTimer timer = () -> {};

    /**
     * ArrayList.add returns true, so this reports logging as enabled while recording the call.
     */
    @Override public boolean isLoggingEnabled() { return calls.add("enabled"); }
    @Override public void logEvent(Cw.CwEvent.Builder e) { calls.add("event"); }
    @Override public void logEvent(Cw.CwEvent.Builder e, CwClientEvents.ClientEvent.Type t) {
      calls.add("event+type");
    }
    @Override public void incrementCounter(ClearcutCounter c) { calls.add(c.getQualifiedName()); }
    @Override public void incrementCounter(ClearcutCounter c, Cw.CwCounterDimensions d) {
      calls.add(c.getQualifiedName() + "+dims");
    }
    @Override public void incrementCounter(CommonCounter c) { calls.add(c.bareCounterName); }
    @Override public void incrementHistogram(HistogramClearcutCounter c, int bin, int count) {
      calls.add(bin + "+" + count);
    }
    @Override public void incrementHistogram(
        HistogramClearcutCounter c, int bin, int count, Cw.CwCounterDimensions d) {
      calls.add(bin + "+" + count + "+dims");
    }
    @Override public CwTimer newTimer(TimerCounter c) { calls.add(c.bareCounterName); return timer; }
    @Override public void flushCounters() { calls.add("flush"); }
    @Override public void flushCountersSync() { calls.add("flushSync"); }
  }

  @After
  public void clearInstance() {
    // setInstance is global, and clearing it stops one test's logger from reaching the next.
    CwEventLogger.setInstance(null);
  }

  @Test
  public void forwardingLoggerPassesEveryCallToTheCurrentGlobalInstance() {
    CwEventLogger forwarding = new ForwardingCwEventLogger(new ContextWrapper(app));
    // With no global logger set, both the lookup and any forwarded call throw
    // NullPointerException.
    assertThrows(NullPointerException.class, () -> CwEventLogger.getInstance(app));
    assertThrows(NullPointerException.class, forwarding::flushCounters);
    Recording first = new Recording();
    Recording second = new Recording();
    CwEventLogger.setInstance(first);
    assertSame(first, CwEventLogger.getInstance(app));

    Cw.CwCounterDimensions dims = new Cw.CwCounterDimensions();
    forwarding.isLoggingEnabled();
    forwarding.logEvent(new Cw.CwEvent.Builder());
    forwarding.logEvent(new Cw.CwEvent.Builder(), null);
    forwarding.incrementCounter(Counter.WEAR_HOME_TILE_TAP);
    forwarding.incrementCounter(Counter.WEAR_HOME_TILE_TAP, dims);
    forwarding.incrementCounter(CommonCounter.SELF_BIND_DIAGNOSIS_START);
    forwarding.incrementHistogram(HistogramCounter.WEAR_FAST_PAY_NUMBER_OF_CARDS, 2, 3);
    forwarding.incrementHistogram(HistogramCounter.WEAR_FAST_PAY_NUMBER_OF_CARDS, 2, 3, dims);
    // Switching instances midway shows that forwarding looks the logger up on each call instead of
    // holding the first one.
    CwEventLogger.setInstance(second);
    assertSame(second.timer, forwarding.newTimer(TimerCounter.WEAR_HOME_TILE_PEEK_TIMER));
    forwarding.flushCounters();
    forwarding.flushCountersSync();

    // ClearcutCounters arrive by qualified name, such as wear-home:tile-tap, while CommonCounter
    // and TimerCounter give their bare names; histograms record bin and count, 2+3.
    assertEquals(List.of("enabled", "event", "event+type", "wear-home:tile-tap",
        "wear-home:tile-tap+dims", "self-bind-diagnosis-start", "2+3", "2+3+dims"), first.calls);
    assertEquals(List.of("tile-peek-timer", "flush", "flushSync"), second.calls);
  }

  @Test
  public void listenersAreNotifiedOncePerRegistration() {
    Recording logger = new Recording();
    int[] count = {0};
    // Adds 1 per call.
    CwEventLogger.Listener listener = () -> count[0]++;
    // Adds 10 and removes itself while being notified.
    CwEventLogger.Listener selfRemoving = new CwEventLogger.Listener() {
      @Override
      public void onCounterIncremented() {
        count[0] += 10;
        logger.removeListener(this);
      }
    };
    logger.addListener(listener);
    logger.addListener(selfRemoving);
    logger.addListener(listener);
    logger.notifyListenersOfCounterIncrement();
    // 12 = 1 + 10 + 1: the listener added twice is called twice, and the self-removal during the
    // pass does not skip the listener after it.
    assertEquals(12, count[0]);

    logger.removeListener(listener);
    // Removing listener takes out only one of its two registrations, and selfRemoving is already
    // gone, so just 1 is added, giving 13.
    logger.notifyListenersOfCounterIncrement();
    assertEquals(13, count[0]);
    assertThrows(NullPointerException.class, () -> logger.addListener(null));
  }

  @Test
  public void cwTimerImplRecordsTheElapsedTimeOnlyOnce() {
    // Shares DumpersTest's clock; the timer reads its start time at construction, boot 100.
    DumpersTest.FakeClock clock = new DumpersTest.FakeClock();
    clock.boot = 100;
    List<String> recorded = new ArrayList<>();
    CwTimer timer = new CwTimerImpl(clock, (counter, ms) -> recorded.add(counter + "=" + ms),
        TimerCounter.WEAR_JOVI_SESSION_TIMER);
    clock.boot = 350;
    timer.stop();
    clock.boot = 900;
    // The second stop records nothing, so 350 - 100 = 250 is the only value.
    timer.stop();

    assertEquals(List.of("WEAR_JOVI_SESSION_TIMER=250"), recorded);
    // The second stop's warning goes under the CwTimer tag.
    assertEquals(Log.WARN, ShadowLog.getLogsForTag("CwTimer").get(0).type);
  }

  @Test
  public void dummyLoggingEndpointDropsEverythingAndSaysSoOnlyWhenAsked() {
    LoggingEndpoint endpoint = new DummyLoggingEndpoint();
    endpoint.initialize(app);
    // logEvent runs before debug logging is enabled for the tag, and no line is expected for it.
    endpoint.logEvent(null, null);
    // From here on, each dropped call writes one debug line naming its method.
    ShadowLog.setLoggable("DummyLoggingEndpoint", Log.DEBUG);
    endpoint.incrementCounter(Counter.WEAR_HOME_TILE_TAP, null, 1);
    endpoint.incrementHistogram(HistogramCounter.WEAR_FAST_PAY_NUMBER_OF_CARDS, 1, 1, null);
    endpoint.recordTimer(TimerCounter.WEAR_JOVI_SESSION_TIMER, 5);
    endpoint.logAllAsync();
    endpoint.logAllSync();

    List<String> lines = new ArrayList<>();
    ShadowLog.getLogsForTag("DummyLoggingEndpoint").forEach(l -> lines.add(l.msg));
    assertEquals(List.of("Logs dropped in incrementCounter()", "Logs dropped in incrementHistogram()",
        "Logs dropped in recordTimer()", "Logs dropped in logAllAsync()",
        "Logs dropped in logAllSync()"), lines);
    assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("logEvent")));
  }
}
