package com.google.android.clockwork.common.logging.defs;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Enum defining the full set of counters used throughout the platform.
 */
public enum TimerCounter implements ClearcutCounter {
  // Watch face picker.
  WEAR_WATCH_FACE_PICKER_SESSION_TIMER(
      Counter.Prefix.WEAR_HOME, "watch-face-picker-session-timer",
      "Timer for how long users spend in the Watch Face Picker",
      AliasConstants.TO_1M_IN_5S_BUCKETS_THEN_EXPONENTIAL),

  // Agenda app.
  WEAR_CALENDAR_SESSION_TIMER(
      Counter.Prefix.WEAR_CALENDAR, "agenda-session-timer",
      "Timer for how long users spend in the Agenda app",
      AliasConstants.TO_1M_IN_5S_BUCKETS_THEN_EXPONENTIAL),

  // Wear Home.
  WEAR_HOME_LICENSE_READ_TIMER(
      Counter.Prefix.WEAR_HOME, "license-read-timer",
      "Timer for how long reading the license takes",
      AliasConstants.TO_10S_IN_500MS_BUCKETS),

  /**
   * Ambient sessions use the coarse one-minute and five-minute alias, while the interactive timer
   * below uses sub-second buckets.
   */
  WEAR_HOME_WATCH_FACE_VISIBLE_AMBIENT_TIMER(
      Counter.Prefix.WEAR_HOME, "watch-face-visible-ambient-timer",
      "Timer for how long the watch face is active, visible and in ambient mode",
      AliasConstants.TO_10M_IN_1M_BUCKETS_THEN_60M_IN_5M_BUCKETS_THEN_EXPONENTIAL),

  WEAR_HOME_WATCH_FACE_VISIBLE_INTERACTIVE_TIMER(
      Counter.Prefix.WEAR_HOME, "watch-face-visible-interactive-timer",
      "Timer for how long the watch face is active, visible and in interactive mode",
      AliasConstants.TO_5S_IN_500MS_BUCKETS_THEN_10S_IN_1S_BUCKETS_THEN_EXPONENTIAL),

  WEAR_HOME_WET_MODE_TIMER(
      Counter.Prefix.WEAR_HOME, "wet-mode-timer",
      "Timer for how long users spend in wet mode",
      AliasConstants.TO_1M_IN_5S_BUCKETS_THEN_EXPONENTIAL),

  WEAR_HOME_TILE_PEEK_TIMER(
      Counter.Prefix.WEAR_HOME, "tile-peek-timer",
      "Timer for how long users peek at a tile",
      AliasConstants.TO_3S_IN_500MS_BUCKETS),

  // Wear Home Activity Recognition based off-body detection
  WEAR_HOME_AR_ON_BODY_TIMER(
      Counter.Prefix.WEAR_HOME, "wear-home-ar-on-body-timer",
      "Timer for how long users leave the device on, according to activity recognition",
      AliasConstants.OFF_BODY_ALIAS),
  WEAR_HOME_AR_OFF_BODY_TIMER(
      Counter.Prefix.WEAR_HOME, "wear-home-ar-off-body-timer",
      "Timer for how long users leave the device off, according to activity recognition",
      AliasConstants.OFF_BODY_ALIAS),

  // Wear Home HR LLOB-based off-body detection
  WEAR_HOME_LLOB_ON_BODY_TIMER(
      Counter.Prefix.WEAR_HOME, "wear-home-llob-on-body-timer",
      "Timer for how long users leave the device on, according to the off-body sensor",
      AliasConstants.OFF_BODY_ALIAS),
  WEAR_HOME_LLOB_OFF_BODY_TIMER(
      Counter.Prefix.WEAR_HOME, "wear-home-llob-off-body-timer",
      "Timer for how long users leave the device off, according to the off-body sensor",
      AliasConstants.OFF_BODY_ALIAS),

  // Jovi Home.
  WEAR_JOVI_SESSION_TIMER(
      Counter.Prefix.WEAR_JOVI, "session-timer",
      "Timer for how long users spend in Jovi",
      AliasConstants.TO_1M_IN_5S_BUCKETS_THEN_EXPONENTIAL),

  WEAR_JOVI_TOPIC_VIEW_TIMER(
      Counter.Prefix.WEAR_JOVI, "topic-view-timer",
      "Timer for how long users spend looking at a topic",
      AliasConstants.TO_5S_IN_500MS_BUCKETS_THEN_10S_IN_1S_BUCKETS_THEN_EXPONENTIAL),

  // Fast Pay.
  WEAR_FAST_PAY_LAUNCH_TIMER(
      Counter.Prefix.WEAR_PAY, "launch-timer",
      "Timer for the fast pay launch latency",
      AliasConstants.TO_5S_IN_500MS_BUCKETS_THEN_10S_IN_1S_BUCKETS_THEN_EXPONENTIAL),
  /**
   * The lone semicolon lets each constant end with a comma, so a new one can be appended without
   * touching the previous line.
   */
  ;

  // Counter metadata:
  // prefix: used to prefix log event names. Just an organizational device.
  //     Analogous to a package name for all counters with the same prefix.
  //
  // bareCounterName: The second half of the log event name.
  // name = prefix.name + ":" + bareCounterName
  //     meaning there are two parts to a log event name separated by a colon.
  //
  // description: Human-readable explanation of what the counter captures.
  //     May change over time as approximate descriptions are refined.
  //
  // alias:
  //     A method of quantizing and limiting the number of distinct values that a counter
  //     can be ultimately increased by.

  public final Counter.Prefix prefix;
  public final String bareCounterName;
  public final String description;
  /**
   * This field holds the qualified log name. The enum's name() method still returns the constant's
   * identifier.
   */
  public final String name;
  public final WearTimerAlias alias;

  /**
   * prefix, bareCounterName and description must be non-null. The alias is stored without any
   * check.
   */
  private TimerCounter(
      Counter.Prefix prefix,
      String bareCounterName,
      String description,
      WearTimerAlias alias) {
    this.prefix = Preconditions.checkNotNull(prefix);
    this.bareCounterName = Preconditions.checkNotNull(bareCounterName);
    this.description = Preconditions.checkNotNull(description);
    // The colon join matches HistogramCounter, not the hyphen of the GmsWearable enums.
    this.name = String.format("%s:%s", prefix.name, bareCounterName);
    this.alias = alias;
  }

  public Source getSource() {
    return prefix.source;
  }
  public String getPrefixName() {
    return prefix.name;
  }
  public String getBareCounterName() {
    return bareCounterName;
  }
  public String getQualifiedName() {
    return name;
  }
  public String getDescription() {
    return description;
  }

  // Constants for use with the WearTimerAlias.
  static class AliasConstants {
    /**
     * These aliases live in a nested class so they are initialized on first access, before the
     * enum constants that receive them. Static fields of TimerCounter itself would not yet be set
     * while its constants are being built. seconds(3) is 3,000 ms.
     */
    static final WearTimerAlias TO_3S_IN_500MS_BUCKETS =
        new Aliases.ClippedBucketAlias(
            millis(500), // bucketDurationMs
            0,
            seconds(3)); // cutoffMs

    /**
     * The cutoff is 10,000 ms with a bucket duration of 500 ms.
     */
    static final WearTimerAlias TO_10S_IN_500MS_BUCKETS =
        new Aliases.ClippedBucketAlias(
            millis(500), // bucketDurationMs
            0,
            seconds(10)); // cutoffMs

    /**
     * Shared by the watch face picker, agenda, wet mode and Jovi session timers, so any change
     * alters all four. The single boundary is 60,000 ms and it is followed by two aliases.
     */
    static final WearTimerAlias TO_1M_IN_5S_BUCKETS_THEN_EXPONENTIAL =
        new Aliases.CombinedAlias(
            new long[]{minutes(1)},
            new Aliases.BucketAlias(seconds(5)),
            new Aliases.ExponentialAlias(minutes(1), seconds(5)));

    /**
     * The boundaries are 5,000 and 10,000 ms, matched with three aliases. Each boundary list here
     * is one shorter than its alias list.
     */
    static final WearTimerAlias TO_5S_IN_500MS_BUCKETS_THEN_10S_IN_1S_BUCKETS_THEN_EXPONENTIAL =
        new Aliases.CombinedAlias(
            new long[]{
                seconds(5),
                seconds(10),
            },
            new Aliases.BucketAlias(millis(500)),
            new Aliases.BucketAlias(seconds(1)),
            new Aliases.ExponentialAlias(seconds(10), seconds(1)));

    /**
     * The boundaries are 600,000 and 3,600,000 ms, both well within int range.
     */
    static final WearTimerAlias TO_10M_IN_1M_BUCKETS_THEN_60M_IN_5M_BUCKETS_THEN_EXPONENTIAL =
        new Aliases.CombinedAlias(
            new long[] { minutes(10), minutes(60) },
            new Aliases.BucketAlias(minutes(1)),
            new Aliases.BucketAlias(minutes(5)),
            new Aliases.ExponentialAlias(minutes(60), minutes(5)));

    /**
     * Shared by all four on-body and off-body timers. Editing it changes both the activity
     * recognition and LLOB counters.
     */
    static final WearTimerAlias OFF_BODY_ALIAS =
        new Aliases.CombinedAlias(
            new long[]{
                minutes(1),
                minutes(15),
            },
            new Aliases.BucketAlias(seconds(1)),
            new Aliases.BucketAlias(seconds(30)),
            new Aliases.BucketAlias(minutes(1)));

    /**
     * This returns its argument unchanged, so every alias argument names its unit.
     */
    private static final int millis(int millis) {
      return millis;
    }

    /**
     * The long result is cast to int. Inputs above 2,147,483 seconds overflow silently.
     */
    private static final int seconds(int seconds) {
      return (int) TimeUnit.SECONDS.toMillis(seconds);
    }

    /**
     * The long result is cast to int. Inputs above 35,791 minutes overflow silently, since 35,792
     * × 60,000 exceeds 2,147,483,647.
     */
    private static final int minutes(int minutes) {
      return (int) TimeUnit.MINUTES.toMillis(minutes);
    }
  }
}
