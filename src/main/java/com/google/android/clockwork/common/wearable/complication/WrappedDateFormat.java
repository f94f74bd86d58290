/*
 * Puts the lookup of a locale-specific best date/time pattern behind an abstract method, so
 * callers can use DEFAULT or substitute another implementation. DEFAULT delegates to
 * android.text.format.DateFormat.
 */
package com.google.android.clockwork.common.wearable.complication;

import android.text.format.DateFormat;

import java.util.Locale;

abstract class WrappedDateFormat {
   public abstract String getBestDateTimePattern(Locale locale, String template);

   public static final WrappedDateFormat DEFAULT = new WrappedDateFormat() {
      @Override
      public String getBestDateTimePattern(Locale locale, String template) {
         return DateFormat.getBestDateTimePattern(locale, template);
      }
   };
}
