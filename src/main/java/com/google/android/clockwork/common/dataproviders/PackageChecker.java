package com.google.android.clockwork.common.dataproviders;

import android.content.ComponentName;

/**
 * Package queries behind an interface; BasePackageChecker answers them through PackageManager, and
 * callers depend only on these four methods.
 */
public interface PackageChecker {
  /**
   * Default value for {@link #getUpdatePeriod(ComponentName)} to indicate that the given package
   * was not found.
   */
  int NOT_FOUND = -1;

  /**
   * Returns true if there is an installed package named {@code packageName} with the user id
   * {@code uid}.
   */
  boolean packageHasUid(String packageName, int uid);

  /**
   * Returns true if there is an installed package named {@code packageName} with the given {@code
   * permission}.
   */
  boolean packageHasPermission(String packageName, String permission);

  /**
   * Returns true if there is an installed package based on the given {@code serviceName}.
   */
  boolean doesServiceExist(ComponentName serviceName);

  /**
   * Returns the update period of the {@link ComponentName}.
   */
  int getUpdatePeriod(ComponentName serviceName);
}
