/*
 * Answers package and service queries through the PackageManager given at construction, turning a
 * NameNotFoundException into false.
 */
package com.google.android.clockwork.common.dataproviders;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.common.base.Preconditions;

public class BasePackageChecker implements PackageChecker {
  private final PackageManager packageManager;

  public BasePackageChecker(PackageManager packageManager) {
    this.packageManager = Preconditions.checkNotNull(packageManager);
  }

  @Override
  public boolean packageHasUid(String packageName, int uid) {
    try {
      // Flags 0 is enough because only the uid is read; an unknown package yields false rather
      // than an exception.
      ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
      return appInfo.uid == uid;
    } catch (PackageManager.NameNotFoundException ex) {
      return false;
    }
  }

  @Override
  public boolean packageHasPermission(String packageName, String permission) {
    // PackageManager.checkPermission takes the permission first and the package name second.
    return packageManager.checkPermission(permission, packageName)
        == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public boolean doesServiceExist(ComponentName componentName) {
    if (componentName == null) {
      return false;
    }

    try {
      // Only existence matters; the returned ServiceInfo is discarded.
      getPackageManager().getServiceInfo(componentName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  @Override
  public int getUpdatePeriod(ComponentName componentName) {
    // Always reports NOT_FOUND (-1), so any other period can only come from a subclass override.
    return NOT_FOUND;
  }

  protected final PackageManager getPackageManager() {
    return packageManager;
  }
}
