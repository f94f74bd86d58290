/*
 * Builds complication texts that show a time difference measured against a reference period from
 * startTimeMs to endTimeMs. Each factory fills a wire-format TimeDifferenceBuilder and wraps the
 * built text in a TimeDifferenceComplicationText. Both factories use the same style constant, and
 * the second one also sets surrounding text.
 */
package com.google.android.clockwork.common.wearable.complication;

import android.support.wearable.complications.ComplicationText.TimeDifferenceBuilder;

import androidx.wear.complications.data.ComplicationText;
import androidx.wear.complications.data.TimeDifferenceComplicationText;

public final class TimeReference {
   /**
    * Style value that both factories pass to TimeDifferenceBuilder.setStyle.
    */
   private static final int SHORT_DUAL_UNIT = 3;

   private TimeReference() {
   }

   public static ComplicationText between(long startTimeMs, long endTimeMs) {
      return new TimeDifferenceComplicationText((new TimeDifferenceBuilder())
              .setStyle(SHORT_DUAL_UNIT)
              .setReferencePeriodStartMillis(startTimeMs)
              .setReferencePeriodEndMillis(endTimeMs).build());
   }

   /**
    * Identical to between, except that text is set as the surrounding text of the difference.
    */
   public static ComplicationText betweenWithText(long startTimeMs,
                                                  long endTimeMs,
                                                  CharSequence text) {
      return new TimeDifferenceComplicationText((new TimeDifferenceBuilder())
              .setStyle(SHORT_DUAL_UNIT)
              .setReferencePeriodStartMillis(startTimeMs)
              .setReferencePeriodEndMillis(endTimeMs)
              .setSurroundingText(text)
              .build());
   }
}
