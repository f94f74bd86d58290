package com.google.android.clockwork.common.logging.defs;

import com.google.common.base.Preconditions;

/** Enum defining the full set of counters used throughout the platform. */
public enum HistogramCounter implements HistogramClearcutCounter {
  // Counters for the StreamBackend class.
  WEAR_STREAM_DATA_ITEM_SIZE(
      Counter.Prefix.WEAR_STREAM_BACKEND,
      "data-item-size-histogram",
      "Size of data items"),
  /**
   * Values are recorded as passed in. The unit is stated only in each description, so callers must
   * convert before logging.
   */
  WEAR_STREAM_ASSET_SIZE(
      Counter.Prefix.WEAR_STREAM_BACKEND,
      "asset-size-histogram",
      "Size of loaded assets"),

  // Counters for iOS.
  WEAR_IOS_ICON_LATENCY(
      Counter.Prefix.WEAR_HOME,
      "ios-icon-latency-histogram",
      "Time taken to retrieve iOS notification icons"),

  // Counters for Android-iOS connectivity.
  WEAR_HOME_IOS_CONNECTION_DURATION(
      Counter.Prefix.WEAR_HOME_IOS_CONNECTIVITY,
      "connection-duration-histogram",
      "How long was the connection state (the Reconnection card wasn't presented in a stream) in"
      + " seconds"),
  /**
   * Durations in this group are in seconds. A caller holding milliseconds must divide by 1000
   * first, or every sample lands 1000 times too high.
   */
  WEAR_HOME_IOS_DISCONNECTION_DURATION(
      Counter.Prefix.WEAR_HOME_IOS_CONNECTIVITY,
      "disconnection-duration-histogram",
      "How long was the disconnection state (the Reconnection card was presented in a stream) in"
      + " seconds"),
  WEAR_HOME_IOS_BEFORE_RECONNECT_BUTTON_FIRST_PRESS_LATENCY_HISTOGRAM(
      Counter.Prefix.WEAR_HOME_IOS_CONNECTIVITY,
      "before-reconnect-button-first-press-latency-histogram",
      "Interval taken between the disconnection happened and the Reconnect button first time"
      + " pressed in seconds"),
  WEAR_HOME_IOS_AFTER_RECONNECT_BUTTON_FIRST_PRESS_LATENCY_HISTOGRAM(
      Counter.Prefix.WEAR_HOME_IOS_CONNECTIVITY,
      "after-reconnect-button-first-press-latency-histogram",
      "Interval taken to reconnect after user pressed the Reconnect button for the first time"
      + " in seconds"),
  /**
   * This records a count of presses, not a duration, even though it sits with the latency
   * histograms.
   */
  WEAR_HOME_IOS_USER_RECONNECTION_REQUEST_ATTEMPT_HISTOGRAM(
      Counter.Prefix.WEAR_HOME_IOS_CONNECTIVITY,
      "user-reconnection-request-attempt-histogram",
      "Number of times user pressed the Reconnect button during the disconnection period"),

  // Counters for the contacts app.
  WEAR_HOME_CONTACT_APP_SCROLL(
      Counter.Prefix.WEAR_HOME,
      "contacts-app-scroll-histogram",
      "Number of times that the contact app is scrolled"),

  // Counters for Wear Home Tiles.
  WEAR_HOME_TILES_LOADING_LATENCY(
      Counter.Prefix.WEAR_HOME,
      "tiles-loading-latency-histogram",
      "How long tiles are in the loading state"),
  WEAR_HOME_TILES_UPDATE_LATENCY(
      Counter.Prefix.WEAR_HOME,
      "tiles-update-latency-histogram",
      "How long tiles take to update their data"),

  // Counters for performance of LongLivedProcessInitializer.
  WEAR_HOME_LONG_LIVED_PROCESS_INITIALIZER_MS_LATENCY(
      Counter.Prefix.WEAR_HOME,
      "long-lived-process-initializer-latency-ms-histogram",
      "How long it took to initialize LongLivedProcessInitializer in ms"),

  /**
   * Measured in seconds from the notification's creation date. This differs from the millisecond
   * initializer latency above, so the two cannot share a conversion.
   */
  WEAR_HOME_NOTIFICATIONS_DELIVERY_LATENCY(
      Counter.Prefix.WEAR_HOME,
      "notifications-delivery-latency-histogram",
      "How long it took to deliver the notifications from their creation date to UI in seconds"),

  // Counters for OOBE tutorial
  // Number of times the user started the tutorial. Buckets are tutorial versions.
  WEAR_HOME_OOBE_TUTORIAL_SHOWN(
     Counter.Prefix.WEAR_HOME,
     "oobe-tutorial-shown-histogram",
     "Number of times the tutorial is shown, bucketed by tutorial version."),
  // Number of times the user completed the tutorial. Buckets are tutorial versions.
  WEAR_HOME_OOBE_TUTORIAL_COMPLETED(
     Counter.Prefix.WEAR_HOME,
     "oobe-tutorial-completed-histogram",
     "Number of times the tutorial is completed, bucketed by tutorial version."),

  // Counters for Fast Pay.
  WEAR_FAST_PAY_LAUNCH_LATENCY(
      Counter.Prefix.WEAR_PAY,
      "fast-pay-launch-latency-histogram",
      "Time taken to launch the Fast Pay activity"),
  /**
   * This records a count of configured cards, not a latency.
   */
  WEAR_FAST_PAY_NUMBER_OF_CARDS(
      Counter.Prefix.WEAR_PAY,
      "fast-pay-number-of-cards-histogram",
      "Number of cards that a user has configured in Pay"),

  // Counters for Jovi.
  WEAR_JOVI_PIPS_DATA_FRESHNESS_AT_RESUME(
      Counter.Prefix.WEAR_JOVI,
      "pips-data-freshness-at-resume-histogram",
      "How old PIPS data is, in minutes, when it is presented to the user"),
  /**
   * Freshness values in this group are in minutes.
   */
  WEAR_JOVI_PIPS_DATA_FRESHNESS_AT_REFRESH(
      Counter.Prefix.WEAR_JOVI,
      "pips-data-freshness-at-refresh-histogram",
      "How old PIPS data is, in minutes, when it is refreshed"),
  WEAR_JOVI_CACHED_LOCATION_FRESHNESS(
      Counter.Prefix.WEAR_JOVI,
      "cached-location-freshness-histogram",
      "How old is location when obtained from location provider cache, in minutes"),

  // Counters for Hourglass Battery Prediction.
  WEAR_HOURGLASS_LINEAR_PREDICTION_DELTA(
          Counter.Prefix.WEAR_HOURGLASS,
          "linear-prediction-delta-mins-histogram",
          "Measured minutes delta between the linear prediction model vs. measured battery drain times"),
  WEAR_HOURGLASS_TRANSITIONING_PREDICTION_DELTA(
          Counter.Prefix.WEAR_HOURGLASS,
          "transitioning-prediction-delta-mins-histogram",
          "Measured minutes delta between the transitioning prediction model vs. measured battery drain times"),
  /**
   * Also in minutes, like the two prediction deltas above it.
   */
  WEAR_HOURGLASS_ACTUAL_DRAIN_TIME(
          Counter.Prefix.WEAR_HOURGLASS,
          "actual-drain-time-mins-histogram",
          "The measured battery drain times in minutes");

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

  public final Counter.Prefix prefix;
  public final String bareCounterName;
  public final String description;
  /**
   * This field holds the qualified log name. The enum's name() method still returns the constant's
   * identifier, for example "WEAR_STREAM_ASSET_SIZE".
   */
  public final String name;

  /**
   * All three arguments must be non-null. A null fails class initialization for the whole enum.
   */
  private HistogramCounter(Counter.Prefix prefix, String bareCounterName, String description) {
    this.prefix = Preconditions.checkNotNull(prefix);
    this.bareCounterName = Preconditions.checkNotNull(bareCounterName);
    this.description = Preconditions.checkNotNull(description);
    // The colon join here differs from the hyphen join used by the GmsWearable enums.
    this.name = String.format("%s:%s", prefix.name, bareCounterName);
  }

  public ClearcutCounter.Source getSource() {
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
}
