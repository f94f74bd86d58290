/*
 * Checks whether the clockwork system UI main activity, whose class name is read from a global
 * setting, is the top activity of one root task chosen by the caller. A RemoteException or missing
 * data yields false.
 */
package com.samsung.android.clockwork.recent.common;

import android.app.ActivityTaskManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;
import android.provider.Settings;

import java.util.List;

public class TopPackageChecker {

    public enum From{
        SERVICE,
        ACTIVITY
    }

    private static final String CLOCKWORK_SYSUI_MAIN_ACTIVITY_NAME =
            "clockwork_sysui_main_activity";

    /**
     * @param from the caller; its ordinal selects which stack is inspected.
     */
    public static boolean isHomePackageOnTop(Context context, From from) {
        boolean ret = false;
        // SERVICE has ordinal 0 and ACTIVITY has ordinal 1, so ACTIVITY inspects the second root
        // task in the list; reordering the enum changes which task is checked.
        int fromId = from.ordinal();

        try {
            List<ActivityTaskManager.RootTaskInfo> stackInfos =
                    ActivityTaskManager.getService().getAllRootTaskInfos();
            // With two or more tasks, both possible indices are in range; with one task or none,
            // the result stays false.
            if (stackInfos.size() > 1) {
                if (stackInfos.get(fromId) != null &&
                        isHomePackage(context, stackInfos.get(fromId).topActivity)) {
                    ret = true;
                }
            }
        } catch (RemoteException e) {
            LogUtil.logE("Could not sample top activity; Assuming it's not Home \n" + e);
        }

        return ret;
    }

    private static boolean isHomePackage(Context context, ComponentName componentName) {
        boolean ret = false;
        String cwMainActivityName =
                Settings.Global.getString(context.getContentResolver(),
                        CLOCKWORK_SYSUI_MAIN_ACTIVITY_NAME);

        if (componentName != null && cwMainActivityName != null) {
            // Only the class name is compared, so a match in any package counts.
            ret = componentName.getClassName().equals(cwMainActivityName);
            LogUtil.logD( "is home top : " + ret);
        }

        return ret;
    }
}
