// Stand-in for the CwEnums logging proto, whose generated classes no registry serves. Holds the
// complication types that complication logging names, as a plain Java enum.
package com.google.protos.wireless.android.clockwork.apps.logs;

/** Enums of clockwork app logs. */
public final class CwEnums {

  private CwEnums() {}

  /** Complication types as logged. */
  public enum CwComplicationType {
    COMPLICATION_TYPE_UNKNOWN,
    COMPLICATION_TYPE_EMPTY,
    COMPLICATION_TYPE_SHORT_TEXT,
    COMPLICATION_TYPE_LONG_TEXT,
    COMPLICATION_TYPE_RANGED_VALUE,
    COMPLICATION_TYPE_ICON,
    COMPLICATION_TYPE_SMALL_IMAGE,
    COMPLICATION_TYPE_LARGE_IMAGE
  }
}
