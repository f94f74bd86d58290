/*
 * Checks how Packages finds the system UI package and main activity: from two global settings,
 * cached after the first read, with fixed fallbacks when the settings are unset.
 */
package com.google.android.clockwork.common.wearable.pm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void clearCache() {
    // The cache is static and outlives a test, so each test starts with it empty.
    Packages.resetCachedValues();
  }

  @Test
  public void fallsBackToTheLegacySysUi() {
    assertEquals("com.google.android.wearable.app", Packages.getSysUiPackageName(app));
    assertEquals("com.google.android.clockwork.home2.activity.HomeActivity2",
        Packages.getSysUiMainActivityName(app));
  }

  @Test
  public void readsTheGlobalSettingsOnceUntilReset() {
    Settings.Global.putString(app.getContentResolver(), "clockwork_sysui_package", "p1");
    Settings.Global.putString(app.getContentResolver(), "clockwork_sysui_main_activity", "a1");
    assertEquals("p1", Packages.getSysUiPackageName(app));
    assertEquals("a1", Packages.getSysUiMainActivityName(app));

    Settings.Global.putString(app.getContentResolver(), "clockwork_sysui_package", "p2");
    // The new setting is ignored because the first value is cached; only resetCachedValues lets
    // the next read see p2.
    assertEquals("p1", Packages.getSysUiPackageName(app));
    Packages.resetCachedValues();
    assertEquals("p2", Packages.getSysUiPackageName(app));
  }
}
