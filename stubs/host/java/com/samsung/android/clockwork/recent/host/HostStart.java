/*
 * Starts the app in its host: Robolectric, with the SystemTaskManager stand-in for the system's
 * task manager, and prints what comes of each start. Run it with
 *   mvn -q test -Dtest=HostStart -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.samsung.android.clockwork.recent.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.wear.complications.ComplicationProviderService.ComplicationRequestListener;
import androidx.wear.complications.ComplicationRequest;
import androidx.wear.complications.data.ComplicationData;
import androidx.wear.complications.data.ComplicationType;

import com.samsung.android.apps.wearable.recent.R;
import com.samsung.android.clockwork.recent.activity.RecentActivity;
import com.samsung.android.clockwork.recent.complications.RecentsComplicationBroadcastReceiver;
import com.samsung.android.clockwork.recent.complications.RecentsComplicationProviderService;
import com.samsung.android.clockwork.recent.service.RecentsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HostStart {

    private static void addApps(String... packages) {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : packages) {
            ComponentName component = new ComponentName(pkg, pkg + ".MainActivity");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
            SystemTaskManager.addTask(component, false);
        }
    }

    private static void printAnalytics() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SamsungAnalytics")) {
            System.out.println("  analytics: " + item.msg);
        }
    }

    private static void openRecents(String title) {
        ActivityController<RecentActivity> controller =
                Robolectric.buildActivity(RecentActivity.class).setup();
        RecentActivity activity = controller.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(title);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            System.out.println("  shows " + fragment.getClass().getSimpleName());
        }
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        if (list != null) {
            System.out.println("  items: " + list.getAdapter().getItemCount());
        }
        printAnalytics();
    }

    @Test
    public void recentsWithTasks() {
        addApps("com.example.mail", "com.example.music", "com.example.maps");
        openRecents("RecentActivity on three tasks:");
    }

    @Test
    public void recentsWithNone() {
        openRecents("RecentActivity on no task:");
    }

    @Test
    public void recentsService() {
        Application app = RuntimeEnvironment.getApplication();
        addApps("com.example.mail", "com.example.music");
        ComponentName home = new ComponentName("com.example.home", "com.example.home.Home");
        Settings.Global.putString(app.getContentResolver(), "clockwork_sysui_main_activity",
                home.getClassName());
        SystemTaskManager.addHomeTask(home);
        Robolectric.buildService(RecentsService.class).create().startCommand(0, 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("RecentsService with home on top started: "
                + (started == null ? "nothing" : started.getComponent().flattenToShortString()));
    }

    @Test
    public void complicationProvider() throws RemoteException {
        RecentsComplicationProviderService provider =
                Robolectric.buildService(RecentsComplicationProviderService.class).create().get();
        for (ComplicationType type : ComplicationType.values()) {
            ComplicationData[] answer = new ComplicationData[1];
            ComplicationRequestListener listener = data -> answer[0] = data;
            provider.onComplicationRequest(new ComplicationRequest(1, type), listener);
            System.out.println("complication " + type + ": " + describe(answer[0])
                    + "; preview: " + describe(provider.getPreviewData(type)));
        }
    }

    private static String describe(ComplicationData data) {
        if (data == null) return "nothing";
        android.support.wearable.complications.ComplicationData wire = data.asWireComplicationData();
        return "text=" + text(wire.getLongText()) + " description="
                + text(wire.getContentDescription()) + " icon=" + wire.getSmallImage()
                + " tap=" + (wire.getTapAction() == null ? "none"
                        : shadowOf(wire.getTapAction()).getSavedIntent().getComponent());
    }

    private static CharSequence text(android.support.wearable.complications.ComplicationText text) {
        return text == null ? null : text.getSurroundingText();
    }

    @Test
    public void broadcastReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        new RecentsComplicationBroadcastReceiver().onReceive(app, new Intent("any"));
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            System.out.println("receiver sent " + sent + " " + sent.getExtras());
        }
    }
}
