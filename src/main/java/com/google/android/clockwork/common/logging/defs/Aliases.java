/*
 * Maps raw timer samples onto a small set of representative values, so logged timings fall into
 * fixed buckets. Each class implements WearTimerAlias.alias with a different rule: fixed-width
 * buckets, clamped fixed-width buckets, geometrically growing buckets, one constant value, or a
 * choice among other aliases by sample range. Every class keeps only final fields set in its
 * constructor.
 */
package com.google.android.clockwork.common.logging.defs;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.Immutable;

/**
 * Classes that implement {@link com.google.android.clockwork.common.logging.defs.WearTimerAlias}.
 */
public class Aliases {

  private Aliases() {}

  @Immutable
  public static class BucketAlias implements WearTimerAlias {
    private final int bucketSize;

    public BucketAlias(int bucketSize) {
      // Rejecting zero prevents division by zero in alias. The product there never exceeds the
      // sample's magnitude, so it cannot overflow.
      if (bucketSize < 1) {
        throw new IllegalArgumentException("bad alias: " + bucketSize);
      }
      this.bucketSize = bucketSize;
    }

    @Override
    public long alias(long sample) {
      // Truncates toward zero: bucket size 10 maps 37 to 30 and -7 to 0.
      return bucketSize * (sample / bucketSize);
    }
  }

  @Immutable
  public static class ClippedBucketAlias extends BucketAlias {
    private final long min, max;

    public ClippedBucketAlias(int bucketSize, int min, int max) {
      super(bucketSize);
      this.min = min;
      this.max = max;
    }

    @Override
    public long alias(long sample) {
      // Clamps before bucketing. With bucket 10, min 5 and max 95, a sample of 3 becomes 5 and
      // then 0, and 120 becomes 95 and then 90.
      return super.alias(Math.max(Math.min(sample, max), min));
    }
  }

  @Immutable
  public static class ExponentialAlias implements WearTimerAlias {
    private final long offset;
    private final long firstBucketSize;
    private final double base;

    // Exponential alias whose buckets get bigger by a factor of two each bucket.
    public ExponentialAlias(long offset, long firstBucketSize) {
      this(offset, firstBucketSize, 2);
    }

    // Allows custom bucket size growth.
    ExponentialAlias(long offset, long firstBucketSize, double base) {
      Preconditions.checkArgument(firstBucketSize > 0, "firstBucketSize must be positive");
      Preconditions.checkArgument(base > 0, "base must be positive");

      this.offset = offset;
      this.firstBucketSize = firstBucketSize;
      this.base = base;
    }

    @Override
    public long alias(long sample) {
      if (sample <= offset) {
        return offset;
      }

      // Inverts the boundary formula in nthBucket to solve for n. With offset 0, first size 10 and
      // base 2, the boundaries are 0, 10, 30, 70 and 150, and sample 50 gives logArg 6 and a log2
      // of about 2.58.
      double logArg = 1 - (sample - offset) * (1 - base) / firstBucketSize;
      // Only happens with base below 1, where the shrinking buckets never reach past
      // offset + firstBucketSize / (1 - base).
      if (logArg <= 0) {
        return offset + (long) (firstBucketSize / (1 - base));
      }

      long bucket = (long) Math.ceil(logbase(base, logArg));

      long value = nthBucket(bucket);
      // The ceiling picks the first boundary at or above the sample. For 50 that is 70, which is
      // too high, so the previous boundary 30 is returned; a sample of exactly 70 returns 70.
      if (sample >= value) {
        return value;
      }

      return nthBucket(bucket - 1);
    }

    private long nthBucket(long n) {
      // Geometric series sum: offset plus first size times (base^n - 1)/(base - 1), rounded to a
      // whole number.
      return Math.round(offset + firstBucketSize * (1 - Math.pow(base, n)) / (1 - base));
    }

    private static double logbase(double base, double arg) {
      return Math.log(arg) / Math.log(base);
    }
  }

  @Immutable
  static class SingleAlias implements WearTimerAlias {
    private final long alias;

    SingleAlias(long alias) {
      this.alias = alias;
    }

    @Override
    public long alias(long sample) {
      return alias;
    }
  }

  @Immutable
  public static class CombinedAlias implements WearTimerAlias {
    private final ImmutableList<Long> boundaries;
    private final ImmutableList<WearTimerAlias> aliases;

    public CombinedAlias(long[] boundaries, WearTimerAlias... aliases) {
      Preconditions.checkArgument(
          boundaries.length == aliases.length - 1, "Boundaries must have one fewer element than aliases");
      ImmutableList.Builder<Long> builder = ImmutableList.builderWithExpectedSize(boundaries.length);
      for (long boundary : boundaries) {
        builder.add(boundary);
      }
      this.boundaries = builder.build();
      this.aliases = ImmutableList.copyOf(aliases);
    }

    @Override
    public long alias(long sample) {
      // Boundaries are checked in array order, and the first one greater than the sample selects
      // its alias. With boundaries 100, 1000 and aliases A, B, C, 50 uses A, 100 uses B and 5000
      // falls through to C.
      for (int i = 0; i < boundaries.size(); i++) {
        if (sample < boundaries.get(i)) {
          return aliases.get(i).alias(sample);
        }
      }
      return aliases.get(aliases.size() - 1).alias(sample);
    }
  }
}
