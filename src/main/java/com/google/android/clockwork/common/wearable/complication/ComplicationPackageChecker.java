package com.google.android.clockwork.common.wearable.complication;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.support.wearable.complications.ComplicationProviderInfo;

import com.google.android.clockwork.common.dataproviders.BasePackageChecker;
import com.google.android.clockwork.common.logging.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Reads complication provider metadata, and provides information about compatibility. */
public class ComplicationPackageChecker extends BasePackageChecker {
  private static final String TAG = "PackageChecker";

  private final int defaultUpdatePeriodSeconds;

  /** Creates a {@code ComplicationPackageChecker} with default behavior. */
  public ComplicationPackageChecker(PackageManager packageManager) {
      // Providers without the update-period metadata default to 3,600 seconds.
      this(packageManager, (int) TimeUnit.HOURS.toSeconds(1));
  }

  /**
   * Creates a {@link ComplicationPackageChecker} with a default update period, used for providers
   * that do not set the {@code android.support.wearable.complications.UPDATE_PERIOD_SECONDS}
   * metadata.
   */
  ComplicationPackageChecker(PackageManager packageManager, int defaultPeriod) {
    super(packageManager);
    defaultUpdatePeriodSeconds = defaultPeriod;
  }

  /**
   * Returns true if and only if the metadata associated with {@code providerComponent} signals that
   * it is safe for use in combination with {@code watchFace}.
   */
  public boolean checkIfWatchFaceSafeForProvider(
      ComponentName providerComponent, ComponentName watchFace) {
    ServiceInfo service;
    try {
      service =
          getPackageManager()
              .getServiceInfo(providerComponent, PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      LogUtil.logW(TAG, e, "Could not find provider " + providerComponent.flattenToShortString());
      return false;
    }

    // Missing metadata and a missing key both fall through to the not-safe answer.
    String safeWatchFaces =
        service.metaData == null
            ? null
            : service.metaData.getString(
                "android.support.wearable.complications.SAFE_WATCH_FACES");
    if (safeWatchFaces == null) {
      // Default assumes that the complication is not safe for use with all watch faces.
      return false;
    } else {
      // The split drops whitespace around commas. For example, " com.a , com.b/com.b.Face" gives
      // ["com.a", "com.b/com.b.Face"]. A component entry must equal flattenToString(), which
      // spells out the full class name.
      List<String> safeWatchFaceList = Arrays.asList(safeWatchFaces.trim().split("\\s*,\\s*"));
      // The in-list entries could be either package names or full component names in short form
      // (i.e., <package_name>/<class_name>).
      return safeWatchFaceList.contains(watchFace.getPackageName())
          || safeWatchFaceList.contains(watchFace.flattenToString());
    }
  }

  /** Determines if the provider supports the {@code type} of complication. */
  public boolean canProviderSupportType(@Nullable ComponentName providerComponent, int type) {
    if (providerComponent == null) {
      // Without a configured provider, only types 2 and 1 are supported.
      return type == 2 || type == 1;
    }

    return getSupportedTypes(providerComponent).contains(type);
  }

  /**
   * Gets the supported complication types for the provider specified by {@code providerComponent}.
   *
   * @return {@link List} of types as specified in {@link ComplicationProviderInfo}, or an empty
   *     list if {@code providerComponent} could not be found, or if the provider does not specify
   *     any supported types.
   */
  public List<Integer> getSupportedTypes(ComponentName providerComponent) {
    ServiceInfo serviceInfo;
    try {
      serviceInfo =
          getPackageManager().getServiceInfo(providerComponent, PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      LogUtil.logW(
          TAG, e, "Could not find provider " + providerComponent.flattenToShortString());
      // A new mutable list is returned, so callers may add to it.
      return new ArrayList<>();
    }

    return getSupportedTypesFromProviderMetadata(serviceInfo.metaData);
  }

  /**
   * Extracts the supported complication types from the metadata of some <code>
   * ComplicationProviderService</code>. Returns an empty list if no supported types are set.
   * Unknown type names are mapped to {@code 0}.
   */
  public static List<Integer> getSupportedTypesFromProviderMetadata(Bundle metaData) {
    // A null Bundle is treated the same as a Bundle without the key.
    String supportedTypes =
        metaData == null
            ? null
            : metaData.getString("android.support.wearable.complications.SUPPORTED_TYPES");
    List<Integer> supportedTypesList = new ArrayList<>();
    if (supportedTypes == null) {
      return supportedTypesList;
    }

    // An empty or blank value still yields one empty entry, which maps to 0, so the list is not
    // empty.
    String[] splitSupportedTypes = supportedTypes.trim().split("\\s*,\\s*");
    for (String typeString : splitSupportedTypes) {
      supportedTypesList.add(getTypeFromString(typeString));
    }
    return supportedTypesList;
  }

  /**
   * Returns metadata provider for a service corresponds to `providerComponent`.
   *
   * @param providerComponent Component of the complication provider.
   * @param type type of the complication data.
   * @return {@code ComplicationProviderInfo} describing {@code providerComponent}, or {@code null}
   *     if {@code providerComponent} could not be found.
   */
  public @Nullable ComplicationProviderInfo getProviderInfo(
      ComponentName providerComponent, int type) {
    ServiceInfo serviceInfo;

    try {
      // Flags 0 skip the metadata, because only the labels and the icon are read here.
      serviceInfo = getPackageManager().getServiceInfo(providerComponent, 0);
    } catch (PackageManager.NameNotFoundException e) {
      LogUtil.logW(
          TAG, e, "Could not find provider " + providerComponent.flattenToShortString());
      return null;
    }
    String appName = serviceInfo.applicationInfo.loadLabel(getPackageManager()).toString();
    String providerName = serviceInfo.loadLabel(getPackageManager()).toString();

    // Get the icon for the complication provider.
    Icon providerIcon =
        Icon.createWithResource(serviceInfo.packageName, serviceInfo.icon);

    return new ComplicationProviderInfo(appName, providerName, providerIcon, type, providerComponent);
  }

  /**
   * Gets the requested update period in seconds for provider <code>providerComponent</code>.
   *
   * <p>Value for the period specified by the <code>
   * android.support.wearable.complications.UPDATE_PERIOD_SECONDS</code> metadata. Returns a default
   * value if no such data is set. Returns <code>-1</code> if the given provider could not be found.
   */
  @Override
  public int getUpdatePeriod(ComponentName providerComponent) {
    try {
      ServiceInfo service =
          getPackageManager()
              .getServiceInfo(providerComponent, PackageManager.GET_META_DATA);
      // A value in the metadata is used as-is, including 0 or negative numbers. -1 is reserved for
      // a provider that cannot be found.
      int period = defaultUpdatePeriodSeconds;

      if (service.metaData != null
          && service.metaData.containsKey(
              "android.support.wearable.complications.UPDATE_PERIOD_SECONDS")) {
        period =
            service.metaData.getInt("android.support.wearable.complications.UPDATE_PERIOD_SECONDS");
      }
      return period;
    } catch (PackageManager.NameNotFoundException e) {
      LogUtil.logW(TAG, "Could not find provider " + providerComponent.flattenToShortString());
      return NOT_FOUND;
    }
  }

  /**
   * Names are case-sensitive and must already be trimmed; anything else is logged and returns 0.
   */
  private static int getTypeFromString(String s) {
    int result = 0;
    switch (s) {
      case "SHORT_TEXT":
        result = 3;
        break;
      case "LONG_TEXT":
        result = 4;
        break;
      case "ICON":
        result = 6;
        break;
      case "RANGED_VALUE":
        result = 5;
        break;
      case "SMALL_IMAGE":
        result = 7;
        break;
      case "LARGE_IMAGE":
        result = 8;
        break;
      default:
        LogUtil.logW(TAG, "Unexpected complication data type " + s);
    }
    return result;
  }
}
