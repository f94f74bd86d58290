package com.google.android.clockwork.common.time;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A Dagger qualifier annotation for disambiguating clock implementations. Callers can choose a clock
 * implementation by using this annotation with Dagger. The clock implementations must be provided to
 * the caller through a dagger module.
 *
 * <p>One example is using DefaultClock as the implementation for a caller through this annotation.
 *
 * <p>To choose this implementation, a caller can annotate the field as follows:
 *
 * <p>@ClockType(type = SupportedClockType.DEFAULT) @Inject MonotoneClock monotoneClock;
 *
 * <p>If no type is given, {@link SupportedClockType#DEFAULT} is used.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ClockType {

  /**
   * A qualifier with no type argument behaves the same as one with DEFAULT.
   */
  SupportedClockType type() default SupportedClockType.DEFAULT;

  /**
   * Each constant needs a matching binding in a Dagger module; otherwise Dagger reports a missing
   * binding when the graph is compiled.
   */
  public enum SupportedClockType {
    // Default clock implementation. See common.time.DefaultClock.
    DEFAULT,
    // Clock with time abstracted. See common.time.TimeObfuscatingClock.
    TIMEOBFUSCATED
  }
}
