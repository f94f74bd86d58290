/*
 * Resolves the system UI package and main activity names. Each value is read from a global
 * setting, replaced by a fixed legacy value when the setting is absent, and cached in a
 * one-element static array. resetCachedValues clears both caches, so the next call reads the
 * settings again.
 */
package com.google.android.clockwork.common.wearable.pm;

import android.content.Context;
import android.provider.Settings;

public final class Packages {
   static final String CLOCKWORK_SYSUI_PACKAGE = "clockwork_sysui_package";
   static final String CLOCKWORK_SYSUI_MAIN_ACTIVITY = "clockwork_sysui_main_activity";
   static final String LEGACY_SYSUI_PACKAGE = "com.google.android.wearable.app";
   static final String LEGACY_SYSUI_MAIN_ACTIVITY = "com.google.android.clockwork.home2.activity.HomeActivity2";
   /**
    * One-slot caches, where null means the value has not been resolved yet.
    */
   private static final String[] sysUiPackageNameResult = new String[1];
   private static final String[] sysUiMainActivityResult = new String[1];

   /**
    * After the first call, the cached value is returned without using context, so a changed
    * setting is seen only after resetCachedValues.
    */
   public static String getSysUiPackageName(Context context) {
      String result = sysUiPackageNameResult[0];
      if(result == null) {
         result = Settings.Global.getString(context.getContentResolver(), CLOCKWORK_SYSUI_PACKAGE);
         if(result == null) {
            result = LEGACY_SYSUI_PACKAGE;
         }

         sysUiPackageNameResult[0] = result;
      }

      return result;
   }

   public static String getSysUiMainActivityName(Context context) {
      String result = sysUiMainActivityResult[0];
      if(result == null) {
         result = Settings.Global.getString(context.getContentResolver(), CLOCKWORK_SYSUI_MAIN_ACTIVITY);
         if(result == null) {
            result = LEGACY_SYSUI_MAIN_ACTIVITY;
         }

         sysUiMainActivityResult[0] = result;
      }

      return result;
   }

   static void resetCachedValues() {
      sysUiPackageNameResult[0] = null;
      sysUiMainActivityResult[0] = null;
   }

   private Packages() {
   }
}
