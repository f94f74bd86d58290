/*
 * Checks ComplicationPackageChecker against Robolectric's package manager: supported types, update
 * period, safe watch faces and provider info, for this app's own provider from its manifest, for a
 * provider added by installProvider, and for one never installed. It also covers parsing of the
 * supported-types metadata and ComplicationTypeMapper's mapping of type numbers to names.
 */
package com.google.android.clockwork.common.wearable.complication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.support.wearable.complications.ComplicationProviderInfo;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComplicationPackageCheckerTest {
  /**
   * Prefix shared by the metadata keys the checker reads; tests append names such as
   * SAFE_WATCH_FACES.
   */
  private static final String KEY = "android.support.wearable.complications.";
  /** This app's own provider, as its manifest declares it. */
  private static final ComponentName OWN = new ComponentName(
      "com.samsung.android.apps.wearable.recent",
      "com.samsung.android.clockwork.recent.complications.RecentsComplicationProviderService");
  /**
   * Never installed, so it exercises each method's not-found result.
   */
  private static final ComponentName MISSING = new ComponentName("com.none", "com.none.P");

  private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
  /**
   * Built on the same package manager that installProvider fills, so a test's installs are visible
   * to it.
   */
  private final ComplicationPackageChecker checker = new ComplicationPackageChecker(pm);

  /** Installs package com.p with provider com.p.P, labelled "Provider" in app "App". */
  private ComponentName installProvider(Bundle metaData) {
    PackageInfo pkg = new PackageInfo();
    pkg.packageName = "com.p";
    pkg.applicationInfo = new ApplicationInfo();
    pkg.applicationInfo.packageName = "com.p";
    pkg.applicationInfo.nonLocalizedLabel = "App";
    shadowOf(pm).installPackage(pkg);
    ServiceInfo service = new ServiceInfo();
    service.packageName = "com.p";
    service.name = "com.p.P";
    service.nonLocalizedLabel = "Provider";
    // The service shares the package's ApplicationInfo, whose label "App" later shows up as the
    // provider info's app name.
    service.applicationInfo = pkg.applicationInfo;
    // May be null, which models a provider declaring no complication metadata.
    service.metaData = metaData;
    shadowOf(pm).addOrUpdateService(service);
    return new ComponentName("com.p", "com.p.P");
  }

  @Test
  public void ownProviderFromTheManifest() {
    // The manifest declares types 4 and 7, LONG_TEXT and SMALL_IMAGE in the mapper below; its
    // period of 0 differs from the 3600 given without metadata, so it is read from the manifest.
    assertEquals(List.of(4, 7), checker.getSupportedTypes(OWN));
    assertTrue(checker.canProviderSupportType(OWN, 7));
    assertFalse(checker.canProviderSupportType(OWN, 3));
    assertEquals(0, checker.getUpdatePeriod(OWN));
    assertFalse(checker.checkIfWatchFaceSafeForProvider(OWN, new ComponentName("com.w", "com.w.F")));
    assertTrue(checker.doesServiceExist(OWN));
    assertTrue(checker.getProviderInfo(OWN, 4) != null);
  }

  @Test
  public void safeWatchFacesByPackageOrFullComponentName() {
    Bundle metaData = new Bundle();
    // Entries are comma separated and trimmed; a bare package allows any of its components, while
    // package/class allows only that class.
    metaData.putString(KEY + "SAFE_WATCH_FACES", " com.a , com.b/com.b.Face ");
    ComponentName provider = installProvider(metaData);

    assertTrue(checker.checkIfWatchFaceSafeForProvider(provider, new ComponentName("com.a", "X")));
    assertTrue(checker.checkIfWatchFaceSafeForProvider(
        provider, new ComponentName("com.b", "com.b.Face")));
    assertFalse(checker.checkIfWatchFaceSafeForProvider(
        provider, new ComponentName("com.b", "com.b.Other")));
    // An uninstalled provider has no safe list, so it answers false.
    assertFalse(checker.checkIfWatchFaceSafeForProvider(MISSING, new ComponentName("com.a", "X")));
  }

  @Test
  public void providerWithoutMetadataOrNotInstalled() {
    ComponentName provider = installProvider(null);

    assertEquals(List.of(), checker.getSupportedTypes(provider));
    // Without metadata the period defaults to 3600, while an uninstalled provider gives -1 and no
    // provider info.
    assertEquals(3600, checker.getUpdatePeriod(provider));
    assertFalse(checker.checkIfWatchFaceSafeForProvider(provider, new ComponentName("com.a", "X")));
    assertEquals(List.of(), checker.getSupportedTypes(MISSING));
    assertEquals(-1, checker.getUpdatePeriod(MISSING));
    assertNull(checker.getProviderInfo(MISSING, 4));
    assertFalse(checker.canProviderSupportType(MISSING, 4));
    // A null provider is accepted for types 1 and 2 but not 3.
    assertTrue(checker.canProviderSupportType(null, 1) && checker.canProviderSupportType(null, 2));
    assertFalse(checker.canProviderSupportType(null, 3));
  }

  @Test
  public void providerInfoNamesTheAppAndTheProvider() throws Exception {
    ComponentName provider = installProvider(new Bundle());
    // The type passed in is copied into the info; the names come from the labels installProvider
    // set.
    ComplicationProviderInfo info = checker.getProviderInfo(provider, 7);

    assertEquals("App", field(info, "mAppName"));
    assertEquals("Provider", field(info, "mProviderName"));
    assertEquals(7, field(info, "mComplicationType"));
    assertEquals(provider, field(info, "mProviderComponent"));
  }

  private static Object field(Object o, String name) throws Exception {
    // getDeclaredField looks only at the info's own class, not its superclasses, and throws
    // NoSuchFieldException if the field is absent.
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  @Test
  public void supportedTypeNamesMapToTypesAndUnknownOnesToZero() {
    Bundle metaData = new Bundle();
    metaData.putString(KEY + "SUPPORTED_TYPES",
        " SHORT_TEXT,LONG_TEXT , ICON,RANGED_VALUE,SMALL_IMAGE,LARGE_IMAGE,short_text");
    // Names are trimmed and kept in order, duplicates included; matching is case-sensitive, so
    // lower-case short_text is unknown and becomes 0.
    assertEquals(List.of(3, 4, 6, 5, 7, 8, 0),
        ComplicationPackageChecker.getSupportedTypesFromProviderMetadata(metaData));
    metaData.putString(KEY + "SUPPORTED_TYPES", " ");
    // A blank string still yields one entry, 0, while null metadata yields an empty list.
    assertEquals(List.of(0), ComplicationPackageChecker.getSupportedTypesFromProviderMetadata(metaData));
    assertEquals(List.of(), ComplicationPackageChecker.getSupportedTypesFromProviderMetadata(null));
  }

  @Test
  public void complicationTypeMapper() {
    String[] names = {"UNKNOWN", "UNKNOWN", "EMPTY", "SHORT_TEXT", "LONG_TEXT", "RANGED_VALUE",
        "ICON", "SMALL_IMAGE", "LARGE_IMAGE", "UNKNOWN"};
    // Numbers 0, 1 and 9, the first past LARGE_IMAGE, all map to UNKNOWN.
    for (int type = 0; type < names.length; type++) {
      assertEquals("COMPLICATION_TYPE_" + names[type],
          ComplicationTypeMapper.convertComplicationType(type).name());
    }
  }
}
