/*
 * Singleton that builds the recent-task list and passes task changes on to one listener.
 * initialize fills mItemList with one RecentsItem per kept task, then a trailing ClearAllItem.
 * registerTaskStackListener hooks mTaskStackListener into the system, and its snapshot and removal
 * callbacks reach the RecentChangedListener on the main thread. removeTask and removeAllTasks
 * record what this class removed itself, so the matching removal callbacks are not reported to the
 * listener.
 */
package com.samsung.android.clockwork.recent.model;

import android.app.ActivityManager;
import android.app.ActivityManager.RecentTaskInfo;
import android.app.ActivityTaskManager;
import android.app.IActivityTaskManager;
import android.app.TaskStackListener;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.window.TaskSnapshot;

import com.samsung.android.apps.wearable.recent.R;

import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.model.ItemConstants.ItemType;

import java.util.ArrayList;
import java.util.List;

public class RecentManager {
    private static final int mMaxCount = 15;

    private static RecentManager mInstance;
    private RecentChangedListener mListener;
    /**
     * Last id passed to removeTask, or -1 before any call; a removal callback for this id is
     * ignored.
     */
    private int mRemoveTaskId = -1;
    /**
     * Id of the last removal callback that got past the first check, so a repeat for the same id
     * is dropped.
     */
    private int mOnTaskRemovedId = -1;
    /**
     * Set by removeAllTasks and cleared by the next new removal callback, which is then not
     * reported.
     */
    private boolean mIsClearAllCalled = false;

    /**
     * Listener calls are posted to this main-looper handler so they run on the main thread, not on
     * the callback thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private final IActivityTaskManager mActivityTaskManager =
            ActivityTaskManager.getService();
    private final ArrayList<Item> mItemList = new ArrayList<Item>();;

    public interface RecentChangedListener {
        void onTaskSnapshotChanged(int taskId, TaskSnapshot snapshot);
        void onTaskRemoved();
    }

    private final TaskStackListener mTaskStackListener = new TaskStackListener() {
        @Override
        public void onTaskSnapshotChanged(int taskId, TaskSnapshot snapshot) throws RemoteException {
            super.onTaskSnapshotChanged(taskId, snapshot);
            mHandler.post(() -> {
                if (mListener != null) mListener.onTaskSnapshotChanged(taskId, snapshot);
            });
        }

        @Override
        public void onTaskRemoved(int taskId) throws RemoteException {
            super.onTaskRemoved(taskId);

            // The checks run in order: the id from removeTask, then a repeated id, then the
            // clear-all flag. Example: after removeTask(7), a callback for 7 returns here and
            // leaves mOnTaskRemovedId unchanged.
            if (mRemoveTaskId == taskId) {
                LogUtil.logD("onSwiped called - task already deleted");
                return;
            } else if (mOnTaskRemovedId == taskId) {
                LogUtil.logD("two times called");
                return;
            }

            // This is recorded before the clear-all check, so a repeat of this id is dropped even
            // when clear-all swallowed this first callback.
            mOnTaskRemovedId = taskId;

            if (mIsClearAllCalled) {
                LogUtil.logD("mIsClearAllCalled");
                mIsClearAllCalled = false;

                return;
            }

            mHandler.post(() -> {
                if (mListener != null) mListener.onTaskRemoved();
            });
        }
    };

    /**
     * Created on the first call and reused after that.
     */
    public static RecentManager getInstance() {
        if(mInstance == null) {
            mInstance = new RecentManager();
        }
        return mInstance;
    }

    public ArrayList<Item> getItemList() {
        return mItemList;
    }

    public void registerTaskStackListener() {
        try {
            mActivityTaskManager.registerTaskStackListener(mTaskStackListener);
        } catch (RemoteException e) {
            LogUtil.logE("Error : " + e.getMessage());
        }
    }

    public void unregisterTaskStackListener() {
        try {
            mActivityTaskManager.unregisterTaskStackListener(mTaskStackListener);
        } catch (RemoteException e) {
            LogUtil.logE("Error : " + e.getMessage());
        }
    }

    public void removeTask(int taskId) {
        // Stored before the remote call so that the resulting onTaskRemoved callback is recognised
        // as this class's own.
        mRemoveTaskId = taskId;

        try {
            mActivityTaskManager.removeTask(taskId);
        } catch (RemoteException re) {
            LogUtil.logE(re.getMessage());
        }
    }

    public void removeAllTasks() {
        // Only the first new removal callback after this clears the flag; later callbacks in the
        // same batch still reach the listener.
        mIsClearAllCalled = true;
        try {
            mActivityTaskManager.removeAllVisibleRecentTasks();
        } catch(RemoteException e) {
            LogUtil.logE(e.getMessage());
        }
    }

    /**
     * Rebuilds mItemList from scratch; on a RemoteException the list is left empty.
     */
    public void initialize(Context context) {
        if(mItemList != null) {
            mItemList.clear();
        }

        try {
            // Asks for at most mMaxCount tasks for the context's user and skips those flagged
            // unavailable; the system returns the most recent first.
            List<RecentTaskInfo> tasks = mActivityTaskManager.getRecentTasks(
                    mMaxCount, ActivityManager.RECENT_IGNORE_UNAVAILABLE,
                    context.getUserId()).getList();

            LogUtil.logD("Tasks count : " + tasks.size());

            for (RecentTaskInfo task : tasks) {
                // Tasks without a real activity are skipped because RecentsItem reads their
                // package and component.
                if (task.realActivity != null) {
                    if (!isExcluded(task.realActivity)) {
                        if (mItemList != null) {
                            mItemList.add(new RecentsItem(ItemType.ITEM_TYPE_RECENT, context, task));
                        }
                    }
                }
            }

            // Clear-all goes last, and only when at least one task was kept, so index 0 of a
            // non-empty list is a RecentsItem. Example: 4 tasks, one of them this app, give 3
            // RecentsItems plus ClearAllItem.
            if (mItemList != null && mItemList.size() > 0) {
                mItemList.add(new ClearAllItem(ItemType.ITEM_TYPE_CLEAR_ALL, context.getString(R.string.rc_close_all)));
            }
        } catch (RemoteException e) {
            LogUtil.logE(e.getMessage());
        }
    }

    public void setOnRecentChangedListener(RecentChangedListener listener) {
        mListener = listener;
    }

    /**
     * Excludes only this recent app's own package, matched by its exact name.
     */
    private boolean isExcluded(ComponentName component) {
        if (component.getPackageName().equals("com.samsung.android.apps.wearable.recent")) {
            LogUtil.logD("It is recent application. So, skip this application.");
            return true;
        }

        return false;
    }
}
