/*
 * Checks that BasePackageChecker answers uid, permission and service questions from the
 * PackageManager it is given. The Robolectric package manager is seeded with one package and one
 * service.
 */
package com.google.android.clockwork.common.dataproviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasePackageCheckerTest {
  @Test
  public void answersFromThePackageManager() {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    PackageInfo info = new PackageInfo();
    info.packageName = "com.x";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = "com.x";
    info.applicationInfo.uid = 1234;
    info.requestedPermissions = new String[] {"p.GRANTED", "p.DENIED"};
    // Only the first requested permission carries the granted flag, so p.DENIED is requested but
    // not granted.
    info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED, 0};
    shadowOf(pm).installPackage(info);
    ComponentName service = new ComponentName("com.x", "com.x.S");
    shadowOf(pm).addServiceIfNotPresent(service);
    BasePackageChecker checker = new BasePackageChecker(pm);

    // The uid must match the installed package; an unknown package gives false rather than an
    // exception.
    assertTrue(checker.packageHasUid("com.x", 1234));
    assertFalse(checker.packageHasUid("com.x", 1));
    assertFalse(checker.packageHasUid("com.missing", 1234));
    assertTrue(checker.packageHasPermission("com.x", "p.GRANTED"));
    assertFalse(checker.packageHasPermission("com.x", "p.DENIED"));
    assertTrue(checker.doesServiceExist(service));
    assertFalse(checker.doesServiceExist(new ComponentName("com.x", "com.x.Other")));
    // A null component is answered with false.
    assertFalse(checker.doesServiceExist(null));
    // The service was registered with no metadata, and its period comes back as NOT_FOUND.
    assertEquals(PackageChecker.NOT_FOUND, checker.getUpdatePeriod(service));
  }
}
