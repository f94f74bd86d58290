// Stands in for the clockwork logging protos' class com.google.common.logging.CwClientEvents, which
// no registry serves. Plain Java with only the types the project's code names.
package com.google.common.logging;

/** Client events that a clockwork event may be logged as. */
public final class CwClientEvents {

  private CwClientEvents() {}

  /** A client event. */
  public static final class ClientEvent {

    private ClientEvent() {}

    /**
     * The type an event is logged under. The project's code names no type, so callers pass null,
     * which the logging methods allow.
     */
    public enum Type {}
  }
}
