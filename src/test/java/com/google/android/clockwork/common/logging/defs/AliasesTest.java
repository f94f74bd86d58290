/*
 * Checks the alias functions that map a raw timer sample to the start of its bucket: fixed-width,
 * clipped, exponential and combined aliases, plus those bound to several TimerCounter constants.
 * Every case goes through assertAliases, which takes samples and expected results as flat pairs.
 */
package com.google.android.clockwork.common.logging.defs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AliasesTest {
  /** Asserts that each sample in {@code pairs[2i]} is recorded as {@code pairs[2i + 1]}. */
  private static void assertAliases(WearTimerAlias alias, long... pairs) {
    // Steps by two so pairs[i] is the sample and pairs[i + 1] its expected alias; pairs must have
    // even length, or the last read throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < pairs.length; i += 2) {
      assertEquals("sample " + pairs[i], pairs[i + 1], alias.alias(pairs[i]));
    }
  }

  @Test
  public void bucketAliasTruncatesTowardZeroAndClippedClampsFirst() {
    // With width 10, 39 goes to 30 but -7 goes to 0, not -10, so the division truncates toward
    // zero rather than flooring.
    assertAliases(new Aliases.BucketAlias(10), 9, 0, 10, 10, 39, 30, -7, 0);
    // Clipped to 20..50: 5 rises to 20 and 99 falls to 50 before bucketing, while 49 still drops
    // to 40.
    assertAliases(new Aliases.ClippedBucketAlias(10, 20, 50), 5, 20, 49, 40, 50, 50, 99, 50);
    assertThrows(IllegalArgumentException.class, () -> new Aliases.BucketAlias(0));
  }

  @Test
  public void exponentialAliasGivesTheStartOfADoublingBucket() {
    // Buckets start at 0 and double from width 10, so boundaries are 10, 30, 70, each 10·(2^k −
    // 1); the last pair reaches k = 40 to check that large samples still land on a boundary.
    assertAliases(new Aliases.ExponentialAlias(0, 10),
        -5, 0, 9, 0, 10, 10, 29, 10, 30, 30, 69, 30, 70, 70,
        10 * ((1L << 40) - 1) - 1, 10 * ((1L << 39) - 1), 10 * ((1L << 40) - 1), 10 * ((1L << 40) - 1));
    // An offset of 100 shifts every boundary, giving 100 and 110.
    assertAliases(new Aliases.ExponentialAlias(100, 10), 100, 100, 109, 100, 110, 110);
    assertThrows(IllegalArgumentException.class, () -> new Aliases.ExponentialAlias(0, 0));
  }

  @Test
  public void exponentialAliasWithShrinkingBucketsStopsAtItsLimit() {
    // With factor 0.5 the buckets shrink and crowd toward 20, so 17 still maps to 15, and every
    // sample from 20 up, such as 99, maps to 20.
    assertAliases(new Aliases.ExponentialAlias(0, 10, 0.5), 14, 10, 15, 15, 17, 15, 19, 19, 20, 20, 99, 20);
  }

  @Test
  public void combinedAliasGivesABoundaryToTheNextAlias() {
    WearTimerAlias alias = new Aliases.CombinedAlias(new long[] {100, 200},
        new Aliases.SingleAlias(1), new Aliases.SingleAlias(2), new Aliases.SingleAlias(3));
    // Boundaries are lower-inclusive: 100 goes to the second alias and 200 to the third, which
    // takes every sample up to Long.MAX_VALUE.
    assertAliases(alias, 99, 1, 100, 2, 199, 2, 200, 3, Long.MAX_VALUE, 3);
    // Aliases need one boundary fewer than their count, so one boundary with one alias throws.
    assertThrows(IllegalArgumentException.class,
        () -> new Aliases.CombinedAlias(new long[] {1}, new Aliases.SingleAlias(1)));
  }

  @Test
  public void timerCounterAliasConstants() {
    assertAliases(TimerCounter.WEAR_HOME_TILE_PEEK_TIMER.alias, 1499, 1000, 9999, 3000);
    assertAliases(TimerCounter.WEAR_HOME_LICENSE_READ_TIMER.alias, 9999, 9500, 12_000, 10_000);
    assertAliases(TimerCounter.WEAR_CALENDAR_SESSION_TIMER.alias,
        59_999, 55_000, 60_000, 60_000, 74_999, 65_000, 75_000, 75_000);
    assertAliases(TimerCounter.WEAR_FAST_PAY_LAUNCH_TIMER.alias,
        4_999, 4_500, 9_999, 9_000, 10_000, 10_000, 12_999, 11_000, 13_000, 13_000);
    assertAliases(TimerCounter.WEAR_HOME_WATCH_FACE_VISIBLE_AMBIENT_TIMER.alias,
        599_999, 540_000, 3_599_999, 3_300_000, 4_499_999, 3_900_000, 4_500_000, 4_500_000);
    assertAliases(TimerCounter.WEAR_HOME_LLOB_OFF_BODY_TIMER.alias,
        59_999, 59_000, 899_999, 870_000, 959_999, 900_000);
  }
}
