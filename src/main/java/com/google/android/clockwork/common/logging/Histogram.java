package com.google.android.clockwork.common.logging;

import android.util.Printer;

/** Simple accumulator for computing and dumping the histogram of a series of non-negative long values. */
public class Histogram {
  private static final int NUM_BUCKETS = 20;
  private final int[] counts = new int[NUM_BUCKETS];
  /**
   * These sentinels are never printed, since dump returns early while n is 0.
   */
  private long max = Long.MIN_VALUE;
  private long min = Long.MAX_VALUE;
  private int n = 0;

  /** Adds the delta to the appropriate logarithmic bucket. */
  public void add(long delta) {
    n++;
    max = Math.max(max, delta);
    min = Math.min(min, delta);
    counts[bucketFor(delta)]++;
  }

  /** Prints the stored values to the given printer. */
  public void dump(Printer pw) {
    if (n == 0) {
      pw.println("n:0");
      return;
    }

    pw.println(String.format("n:%d min:%d max:%d", n, min, max));
    dumpBuckets(pw);
  }

  /** Returns a copy of the internal bucket counts. */
  public int[] getCounts() {
    return counts.clone();
  }

  private void dumpBuckets(Printer pw) {
    boolean seenNonEmpty = false;
    for (int i = 0; i < counts.length - 1; i++) {
      seenNonEmpty |= (counts[i] > 0);
      if (seenNonEmpty) {
        // Bucket i holds [2^(i-1), 2^i), so bucket 0 prints as [0 - 1); leading empty buckets are
        // skipped.
        pw.println(String.format("[%6d - %6d) -> %d", (1 << i) >> 1, 1 << i, counts[i]));
      }
    }
    pw.println(String.format("[%6d+          -> %d", 1 << (counts.length - 2), counts[counts.length - 1]));
  }

  /**
   * Index is the value's bit length capped at 19, e.g. 0 -> 0, 1 -> 1, 5 -> 3; negatives land in
   * bucket 0.
   */
  private int bucketFor(long value) {
    int i = 0;
    while (i < counts.length - 1 && value > 0) {
      i++;
      value = value >> 1;
    }
    return i;
  }
}
