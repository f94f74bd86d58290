/*
 * Reads and writes a nested Bundle stored under the key AUXILIARY inside the wire-format
 * ComplicationData's private field bundle, which is reached by reflection. Both methods convert
 * the data to its wire form, make the field accessible, and then get or put the nested bundle.
 * Reflection failures are logged rather than thrown, so callers see only a null result or a silent
 * no-op.
 */
package com.google.android.clockwork.common.wearable.complication.auxiliarydata;

import android.os.Bundle;

import androidx.wear.complications.data.ComplicationData;

import com.google.android.clockwork.common.logging.LogUtil;

import java.lang.reflect.Field;

public final class AuxiliaryComplicationData {
   private static final String AUXILIARY_DATA_BUNDLE_KEY = "AUXILIARY";
   private static final String TAG = "AuxComplicationData";

   /**
    * Returns null when the field is missing or inaccessible, when the field bundle is null, or
    * when no auxiliary bundle has been stored under the key.
    */
   public static Bundle getAuxiliaryComplicationDataBundle(ComplicationData data) {
      Bundle auxData = null;

      try {
         // The wire format keeps its values in a private "mFields" bundle.
         Field field = android.support.wearable.complications.ComplicationData.class
                 .getDeclaredField("mFields");
         if (field != null) {
            field.setAccessible(true);
            Bundle bundle = (Bundle)field.get(data.asWireComplicationData());
            if (bundle != null) {
               auxData = bundle.getBundle(AUXILIARY_DATA_BUNDLE_KEY);
            }
         }
      } catch (NoSuchFieldException | IllegalAccessException e) {
         LogUtil.logE(TAG, e, "Error while trying to get auxiliary complication data bundle");
      }

      return auxData;
   }

   /**
    * Puts auxiliaryDataBundle in place into the wire object's field bundle. If the field bundle is
    * null or reflection fails, nothing is stored and the caller is not told.
    */
   public static void setAuxiliaryComplicationDataBundle(ComplicationData data, Bundle auxiliaryDataBundle) {
      Bundle bundle ;
      Field field ;
      try {
         field = android.support.wearable.complications.ComplicationData.class
                 .getDeclaredField("mFields");
         if(field != null) {
            field.setAccessible(true);
            bundle = (Bundle)field.get(data.asWireComplicationData());
            if(bundle != null) {
               bundle.putBundle(AUXILIARY_DATA_BUNDLE_KEY, auxiliaryDataBundle);
            }
         }
      } catch(NoSuchFieldException | IllegalAccessException e) {
         LogUtil.logE(TAG, e, "Error while trying to set auxiliary complication data bundle");
      }
   }

   private AuxiliaryComplicationData() {
   }
}
