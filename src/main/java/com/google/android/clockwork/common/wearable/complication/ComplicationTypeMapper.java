/*
 * Translates integer complication type codes into the logging enum through a fixed lookup table,
 * with a fallback to the unknown value for codes that have no entry.
 */
package com.google.android.clockwork.common.wearable.complication;

import com.google.common.collect.ImmutableMap;
import com.google.protos.wireless.android.clockwork.apps.logs.CwEnums.CwComplicationType;

/** Maps complication type values to the logging enum. */
public class ComplicationTypeMapper {
  /**
   * Codes 3 to 8 match the names that ComplicationPackageChecker parses from provider metadata,
   * and 2 is empty; 0 and 1 have no entry.
   */
  private static final ImmutableMap<Integer, CwComplicationType> COMPLICATION_TYPE_MAP =
      ImmutableMap.<Integer, CwComplicationType>builder()
          .put(2, CwComplicationType.COMPLICATION_TYPE_EMPTY)
          .put(6, CwComplicationType.COMPLICATION_TYPE_ICON)
          .put(8, CwComplicationType.COMPLICATION_TYPE_LARGE_IMAGE)
          .put(7, CwComplicationType.COMPLICATION_TYPE_SMALL_IMAGE)
          .put(3, CwComplicationType.COMPLICATION_TYPE_SHORT_TEXT)
          .put(4, CwComplicationType.COMPLICATION_TYPE_LONG_TEXT)
          .put(5, CwComplicationType.COMPLICATION_TYPE_RANGED_VALUE)
          .build();

  private ComplicationTypeMapper() {}

  public static CwComplicationType convertComplicationType(int complicationType) {
    // Every stored value is non-null, so the result is never null; for example, code 9 yields
    // COMPLICATION_TYPE_UNKNOWN.
    return COMPLICATION_TYPE_MAP.getOrDefault(
        complicationType, CwComplicationType.COMPLICATION_TYPE_UNKNOWN);
  }
}
