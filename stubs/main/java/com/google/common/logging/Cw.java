// Stands in for the clockwork logging protos' outer class com.google.common.logging.Cw, which no
// registry serves. Plain Java with only the types the project's code names; nothing here is sent.
package com.google.common.logging;

/** The clockwork logging messages that the logging library passes around. */
public final class Cw {

  private Cw() {}

  /** One logged event. */
  public static final class CwEvent {

    /** The component an event or counter comes from; CommonCounter maps each to a prefix. */
    public enum CwComponent {
      CW_COMPONENT_COMPANION,
      CW_COMPONENT_HOME,
    }

    /** Collects an event before it is logged. */
    public static final class Builder {}
  }

  /** Extra dimensions given with a counter or histogram increment. */
  public static final class CwCounterDimensions {}
}
