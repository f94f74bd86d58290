/*
 * Checks the clock implementations: DefaultClock reads the Android system clocks through one
 * shared instance, a wrapping clock floors each reading to the hour and adds a count per getter,
 * and TimeFormatting prints intervals with only the units they need.
 */
package com.google.android.clockwork.common.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClocksTest {
  private static final long HOUR = TimeUnit.HOURS.toMillis(1);

  /** Every reading is {@code raw}, except the time zone. */
  private static final class FixedClock implements Clock {
    /**
     * Set directly by the test before each read.
     */
    long raw;

    @Override public long getTimeSinceBootMs() { return raw; }
    @Override public long getCurrentTimeMs() { return raw; }
    @Override public long getUptimeMs() { return raw; }
    @Override public long getElapsedRealtimeMs() { return raw; }
    @Override public String getTimeZone() { return "Zone/X"; }
  }

  @Test
  public void defaultClock_readsTheSystemClocksThroughOneSharedInstance() {
    Application app = RuntimeEnvironment.getApplication();
    Clock clock = DefaultClock.INSTANCE.get(app);

    assertSame(clock, DefaultClock.INSTANCE.get(app));
    assertEquals(SystemClock.elapsedRealtime(), clock.getTimeSinceBootMs());
    assertEquals(SystemClock.uptimeMillis(), clock.getUptimeMs());
    // Wall time is read at two different moments, so only closeness within a second is checked.
    assertTrue(Math.abs(System.currentTimeMillis() - clock.getCurrentTimeMs()) < 1000);
    assertEquals(TimeZone.getDefault().getID(), clock.getTimeZone());
  }

  @Test
  public void timeObfuscatingClock_floorsToTheHourAndTicksEachGetterApart() {
    FixedClock raw = new FixedClock();
    TimeObfuscatingClock clock = new TimeObfuscatingClock(raw);
    // 2 h + 1234 ms floors to 2 h, and the first read of each getter adds 1.
    raw.raw = 2 * HOUR + 1234;
    assertEquals(2 * HOUR + 1, clock.getCurrentTimeMs());
    assertEquals(2 * HOUR + 1, clock.getUptimeMs());
    raw.raw = 3 * HOUR - 1;
    // Still within hour 2, so the current-time getter's count moves on to +2.
    assertEquals(2 * HOUR + 2, clock.getCurrentTimeMs());
    raw.raw = 3 * HOUR;
    // A new hour restarts the count at +1.
    assertEquals(3 * HOUR + 1, clock.getCurrentTimeMs());
    assertEquals(3 * HOUR + 1, clock.getElapsedRealtimeMs());
    // Elapsed and boot time keep separate counts: elapsed read once gives +1, and boot time gives
    // +1 then +2.
    assertEquals(3 * HOUR + 1, clock.getTimeSinceBootMs());
    assertEquals(3 * HOUR + 2, clock.getTimeSinceBootMs());
    assertEquals("Zone/X", clock.getTimeZone());
    assertSame(TimeObfuscatingClock.INSTANCE.get(RuntimeEnvironment.getApplication()),
        TimeObfuscatingClock.INSTANCE.get(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void timeFormatting_showsOnlyTheUnitsNeeded() {
    // 1500 ms prints as seconds.millis with no minute field; minutes and hours appear only when
    // reached, and hours are not folded into days, so 26 h prints as 26.
    assertEquals("1.500", TimeFormatting.formatIntervalForDebugging(1500, TimeUnit.MILLISECONDS));
    assertEquals("01:00.000", TimeFormatting.formatIntervalForDebugging(1, TimeUnit.MINUTES));
    assertEquals("01:00:03.004",
        TimeFormatting.formatIntervalForDebugging(3_600_000 + 3004, TimeUnit.MILLISECONDS));
    assertEquals("26:00:00.000", TimeFormatting.formatIntervalForDebugging(26, TimeUnit.HOURS));
  }
}
