package com.google.android.clockwork.common.logging.defs;

/**
 * Maps a timer sample onto the value that is recorded for it, so that a timer counter only ever
 * logs a bounded set of distinct values. Implemented by the classes in {@link Aliases}.
 */
public interface WearTimerAlias {

  /**
   * Returns the recorded value for {@code sample}, such as the start of the bucket it falls in.
   */
  long alias(long sample);
}
