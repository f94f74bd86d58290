/*
 * Stand-in for the Android system's task manager (the system server behind IActivityTaskManager and
 * IActivityManager), which Robolectric lacks. Installed as the two shadows nested below (listed in
 * robolectric.properties). It holds one ordered list of tasks, top first, and answers from it:
 * getRecentTasks, register/unregisterTaskStackListener, removeTask, removeAllVisibleRecentTasks,
 * getTaskSnapshot (always none: there is no renderer), getAllRootTaskInfos, moveTaskToFront and
 * startActivityFromRecents. Every other call gets Robolectric's own answer.
 *
 * A run puts tasks in with addTask (an app) and addHomeTask (home). Each added task goes on top, as
 * if just launched, so a run adds them bottom first. Home is a task like the others in the root
 * tasks (topActivity is its component) but, as on Android, is not a recent task: getRecentTasks
 * and removeAllVisibleRecentTasks leave it out. Only removeTask and removeAllVisibleRecentTasks
 * tell the listeners (onTaskRemoved, once per removed task). The list starts empty for each new
 * Application, i.e. for each test.
 */
package com.samsung.android.clockwork.recent.host;

import android.app.ActivityManager;
import android.app.ActivityManager.RecentTaskInfo;
import android.app.ActivityTaskManager;
import android.app.ActivityTaskManager.RootTaskInfo;
import android.app.Application;
import android.app.IActivityManager;
import android.app.IActivityTaskManager;
import android.app.ITaskStackListener;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ParceledListSlice;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowActivityTaskManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class SystemTaskManager {

    private static final class Task {
        final int mId;
        final ComponentName mComponent;
        final boolean mHome;
        boolean mRunning;

        Task(int id, ComponentName component, boolean home, boolean running) {
            mId = id;
            mComponent = component;
            mHome = home;
            mRunning = running;
        }
    }

    private static final ArrayList<Task> sTasks = new ArrayList<>(); // top first
    private static final ArrayList<ITaskStackListener> sListeners = new ArrayList<>();
    private static int sLastId;
    private static Application sOwner;

    private SystemTaskManager() {}

    /** Puts a task of the given app on top; returns its id. */
    public static int addTask(ComponentName component, boolean running) {
        return add(component, false, running);
    }

    /** Puts a running home task on top, not listed among recent tasks; returns its id. */
    public static int addHomeTask(ComponentName home) {
        return add(home, true, true);
    }

    private static int add(ComponentName component, boolean home, boolean running) {
        tasks().add(0, new Task(++sLastId, component, home, running));
        return sLastId;
    }

    /**
     * The list, empty again for each new Application (Robolectric resets no static state of custom
     * shadows). Only the calls answered here read it, so other calls never ask for the Application.
     */
    private static ArrayList<Task> tasks() {
        Application app = RuntimeEnvironment.getApplication();
        if (sOwner != app) {
            sOwner = app;
            sTasks.clear();
            sListeners.clear();
            sLastId = 0;
        }
        return sTasks;
    }

    private static ArrayList<ITaskStackListener> listeners() {
        tasks();
        return sListeners;
    }

    private static Task find(int id) {
        for (Task task : tasks()) {
            if (task.mId == id) return task;
        }
        return null;
    }

    private static List<Task> recents() {
        List<Task> recents = new ArrayList<>();
        for (Task task : tasks()) {
            if (!task.mHome) recents.add(task);
        }
        return recents;
    }

    private static boolean remove(Task task) throws RemoteException {
        if (task == null || !tasks().remove(task)) return false;
        for (ITaskStackListener listener : new ArrayList<>(listeners())) {
            listener.onTaskRemoved(task.mId);
        }
        return true;
    }

    private static void toTop(Task task) {
        if (task != null && tasks().remove(task)) tasks().add(0, task);
    }

    /** One answer for both interfaces: the methods handled here have the same form in each. */
    private static Object answer(Object fallback, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "getRecentTasks": {
                List<RecentTaskInfo> infos = new ArrayList<>();
                for (Task task : recents()) {
                    if (infos.size() == (int) args[0]) break;
                    RecentTaskInfo info = new RecentTaskInfo();
                    info.taskId = task.mId;
                    info.realActivity = task.mComponent;
                    info.baseIntent = Intent.makeMainActivity(task.mComponent);
                    info.isRunning = task.mRunning;
                    infos.add(info);
                }
                return new ParceledListSlice<>(infos);
            }
            case "registerTaskStackListener":
                listeners().add((ITaskStackListener) args[0]);
                return null;
            case "unregisterTaskStackListener":
                listeners().remove(args[0]);
                return null;
            case "removeTask":
                return remove(find((int) args[0]));
            case "removeAllVisibleRecentTasks":
                for (Task task : recents()) remove(task);
                return null;
            case "getTaskSnapshot":
                return null;
            case "getAllRootTaskInfos": {
                List<RootTaskInfo> infos = new ArrayList<>();
                for (Task task : tasks()) {
                    RootTaskInfo info = new RootTaskInfo();
                    info.taskId = task.mId;
                    info.topActivity = task.mComponent;
                    infos.add(info);
                }
                return infos;
            }
            case "moveTaskToFront": // (caller, callingPackage, taskId, flags, options)
                toTop(find((int) args[2]));
                return null;
            case "startActivityFromRecents": {
                Task task = find((int) args[0]);
                if (task == null) {
                    throw new IllegalArgumentException("Task " + args[0] + " not found.");
                }
                toTop(task);
                task.mRunning = true;
                RuntimeEnvironment.getApplication().startActivity(
                        Intent.makeMainActivity(task.mComponent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return ActivityManager.START_TASK_TO_FRONT;
            }
            default:
                try {
                    return method.invoke(fallback, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
        }
    }

    private static <T> T serve(Class<T> type, T fallback) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer(fallback, method, args)));
    }

    @Implements(value = ActivityTaskManager.class, isInAndroidSdk = false)
    public static class ForActivityTaskManager extends ShadowActivityTaskManager {
        @Implementation
        protected static IActivityTaskManager getService() {
            return serve(IActivityTaskManager.class, ShadowActivityTaskManager.getService());
        }
    }

    @Implements(ActivityManager.class)
    public static class ForActivityManager extends ShadowActivityManager {
        @Implementation
        protected static IActivityManager getService() {
            return serve(IActivityManager.class, ShadowActivityManager.getService());
        }
    }
}
