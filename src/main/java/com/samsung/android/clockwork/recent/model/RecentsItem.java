/*
 * List entry for one recent task. The constructor resolves the app label, the activity icon and a
 * snapshot bitmap at once, and the getters expose those along with the task's id, running flag,
 * base intent and activity. run switches to the task without a transition animation: it brings a
 * running task to the front and starts any other task from recents. setSnapShot lets a caller
 * replace the stored bitmap.
 */
package com.samsung.android.clockwork.recent.model;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RecentTaskInfo;
import android.app.ActivityOptions;
import android.app.ActivityTaskManager;
import android.app.IActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.HardwareBuffer;
import android.os.RemoteException;
import android.window.TaskSnapshot;

import com.samsung.android.clockwork.recent.common.LogUtil;

public class RecentsItem extends Item {

    private Context mContext;
    private RecentTaskInfo mRecentTaskInfo;
    private String mName;
    private Bitmap mSnapShot;
    private Drawable mIcon;

    public RecentsItem(int itemType, Context context, RecentTaskInfo recentTask) {
        super(itemType);

        mContext = context;
        mRecentTaskInfo = recentTask;

        // realActivity must be non-null here; RecentManager builds items only for tasks that have
        // one.
        mName = getAppLabel(mRecentTaskInfo.realActivity.getPackageName());
        mIcon = getAppIcon(mRecentTaskInfo.realActivity);

        // Null when the system has no snapshot for the task or the call fails.
        mSnapShot = getSnapShot(mRecentTaskInfo.taskId);
    }

    public int getTaskId() {
        return mRecentTaskInfo.taskId;
    }

    public boolean getIsRunning() {
        return mRecentTaskInfo.isRunning;
    }

    public Intent getIntent() {
        return mRecentTaskInfo.baseIntent;
    }

    public ComponentName getActivity() {
        return mRecentTaskInfo.realActivity;
    }

    public String getName() {
        return mName;
    }

    public Bitmap getSnapshot() {
        return mSnapShot;
    }

    public void setSnapShot(Bitmap bitmap) {
        mSnapShot = bitmap;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void run() {
        // A running task is moved to the front directly; any other task is started through
        // startActivityFromRecents.
        if( getIsRunning() == true ) {
            LogUtil.logD( "RecentsItem getIsRunning() == true" );

            ActivityManager am = (ActivityManager) mContext.getSystemService( Context.ACTIVITY_SERVICE );
            am.moveTaskToFront( getTaskId(), 0 );

            // Passing 0, 0 replaces the pending transition with none; this needs an Activity
            // context, so it is skipped when the context is a service.
            if( mContext instanceof Activity ) {
                ((Activity)mContext).overridePendingTransition( 0, 0 );
            }
        }
        else {
            LogUtil.logD( "RecentsItem startActivity(%d, %s)", getTaskId(), getName() );

            try {
                // Zero resource ids give a custom animation with no enter or exit effect.
                ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, 0, 0);
                IActivityManager iActivityManager = ActivityManager.getService();
                iActivityManager.startActivityFromRecents(getTaskId(), options.toBundle());
            }
            catch( Exception e ) {
                // Any failure, remote or otherwise, is only logged, so run returns normally.
                LogUtil.logE( e.toString() );
            }
        }
    }

    /**
     * Returns a hardware-backed Bitmap that wraps the snapshot's buffer, or null when there is no
     * snapshot, no buffer, or a RemoteException.
     */
    public Bitmap getSnapShot(int taskId) {
        Bitmap bitmap = null;
        try {
            TaskSnapshot snapshot = ActivityTaskManager.getService().getTaskSnapshot(taskId, true);
            if (snapshot != null) {
                LogUtil.logD("Snapshot : " + snapshot);

                HardwareBuffer buf = snapshot.getHardwareBuffer();
                if (buf != null) {
                    LogUtil.logD("buf : " + buf);
                    // The snapshot's color space is passed so the wrapped bitmap reads the
                    // buffer's colors the same way.
                    bitmap = Bitmap.wrapHardwareBuffer(buf, snapshot.getColorSpace());
                }
            } else {
                LogUtil.logD("Snapshot doesn't exist.");
            }
        } catch(RemoteException e) {
            LogUtil.logE(e.getMessage());
        }

        return bitmap;
    }

    /**
     * Returns null when the component's package is not found.
     */
    private Drawable getAppIcon(ComponentName component) {
        Drawable drawable = null;

        try {
            drawable = mContext.getPackageManager().getActivityIcon(component);
            LogUtil.logD("App icon : " + drawable);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtil.logD("getAppIcon failed.");
        }

        return drawable;
    }

    private String getAppLabel(String pkgname) {
        PackageManager pm = null;
        String name = "";

        try {
            pm = mContext.getPackageManager();
            // Appending to the empty string turns the loaded CharSequence label into a String; if
            // the package is missing, the empty string is returned.
            name = name + pm.getPackageInfo(pkgname, 0).applicationInfo.loadLabel(pm);
            LogUtil.logD("App label : " + name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtil.logD("getAppLabel failed.");
        }

        return name;
    }
}
