/*
 * Gives the recents screen tests shared steps over Robolectric: resetting process-wide singletons,
 * installing apps and adding their tasks to SystemTaskManager, opening RecentActivity, driving
 * touches, running the main looper, and reading back analytics lines and the recent task list.
 * Tests call reset first, add tasks with task or home, then open the activity; each task call puts
 * its task above those added before it.
 */
package com.samsung.android.clockwork.recent;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager.RecentTaskInfo;
import android.app.ActivityTaskManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.apps.wearable.recent.R;
import com.samsung.android.clockwork.recent.activity.RecentActivity;
import com.samsung.android.clockwork.recent.common.FinishManager;
import com.samsung.android.clockwork.recent.host.SystemTaskManager;
import com.samsung.android.clockwork.recent.model.RecentManager;
import com.samsung.android.clockwork.recent.ui.list.decoration.IndicatorDecoration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared setup of the app's runs on the system task manager stand-in. */
final class Harness {
    /**
     * home writes this class name to the main-activity setting, so Packages reports it as the
     * system UI.
     */
    static final ComponentName HOME = new ComponentName("com.example.home", "com.example.home.Home");

    private Harness() {}

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Process singletons outlive a test: a fresh RecentManager, no finish in progress, no bezel. */
    static void reset() {
        // Clearing the static field makes the next use build a fresh manager.
        ReflectionHelpers.setStaticField(RecentManager.class, "mInstance", null);
        FinishManager.getInstance().setFinished();
        IndicatorDecoration.sIsBezelAction = false;
        // Clears the log so that analytics returns only lines from the current test.
        ShadowLog.clear();
    }

    /** Installs an app labelled {@code label} and puts its task on top; returns the task id. */
    static int task(String label, boolean running) {
        // The label doubles as the package suffix, so each call needs a distinct label.
        String pkg = "com.example." + label;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app().getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        // Registers the activity so the component resolves; the running flag goes to
        // SystemTaskManager with it.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(component);
        return SystemTaskManager.addTask(component, running);
    }

    static void home() {
        // Points the setting at HOME and records its home task, so this must run before open.
        Settings.Global.putString(app().getContentResolver(), "clockwork_sysui_main_activity",
                HOME.getClassName());
        SystemTaskManager.addHomeTask(HOME);
    }

    /** Opens the recents screen as the system does: its own task on top of the others. */
    static RecentActivity open() {
        // RecentActivity's own task is added running, on top, before the activity is built.
        SystemTaskManager.addTask(new ComponentName(app(), RecentActivity.class), true);
        RecentActivity activity = Robolectric.buildActivity(RecentActivity.class).setup().get();
        // Runs a second of main-looper time so posted and delayed work completes before the test
        // inspects views.
        idle(1000);
        return activity;
    }

    static RecyclerView list(RecentActivity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    static View itemView(RecentActivity activity, int position) {
        // Throws NullPointerException if the position has no bound view holder, for instance when
        // it is off screen.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The adapter position of the item at the list's centre. */
    static int centred(RecentActivity activity) {
        RecyclerView list = list(activity);
        return list.getChildAdapterPosition(
                list.findChildViewUnder(list.getWidth() / 2f, list.getHeight() / 2f));
    }

    /** Drags the item at {@code position} up by {@code dy} and lets it go, as a finger would. */
    static void swipeUp(RecentActivity activity, int position, int dy) {
        RecyclerView list = list(activity);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        float x = item.getX() + item.getWidth() / 2f;
        float y = item.getY() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Five events 20 ms apart: DOWN at i = 0, MOVE for 1 to 3, UP at 4; y falls by dy/4 each
        // step, so with dy = 200 the finger ends 200 px above where it started.
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 20, action, x, y - i * dy / 4f, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(1000);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until {@code done}, letting the app's Timer threads run too. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 20 ms sleep plus 50 ms of looper time; the sleep gives Timer
        // threads real time, and it returns without failing, so callers assert the condition
        // themselves.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(50);
        }
    }

    static List<String> analytics() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SamsungAnalytics")) {
            // The greedy pattern strips everything through the last "] " in the message, leaving
            // the logged map.
            logs.add(item.msg.replaceFirst(".*] ", ""));
        }
        return logs;
    }

    /** The stand-in's recent tasks, top first, as task ids. */
    static List<Integer> recentIds() {
        List<Integer> ids = new ArrayList<>();
        try {
            for (RecentTaskInfo info :
                    ActivityTaskManager.getService().getRecentTasks(99, 0, 0).getList()) {
                ids.add(info.taskId);
            }
        } catch (RemoteException e) {
            // A remote failure becomes an assertion failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
        return ids;
    }

    static int topTaskId() throws RemoteException {
        // The first root task is the one now in front.
        return ActivityTaskManager.getService().getAllRootTaskInfos().get(0).taskId;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
