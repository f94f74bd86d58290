/*
 * Robolectric tests of the parts that run without the recents screen. RecentsService moves or
 * starts a task depending on whether home is on top. The complication provider answers only
 * LONG_TEXT and SMALL_IMAGE requests, and the broadcast receiver asks for complication updates.
 * Services are created and started through Robolectric's service controller. Results are read from
 * the service and application shadows, the notification manager and the top task id.
 */
package com.samsung.android.clockwork.recent;

import static com.samsung.android.clockwork.recent.Harness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.support.wearable.complications.ProviderUpdateRequester;

import com.samsung.android.apps.wearable.recent.R;
import androidx.wear.complications.ComplicationRequest;
import androidx.wear.complications.data.ComplicationData;
import androidx.wear.complications.data.ComplicationType;

import com.samsung.android.clockwork.recent.activity.RecentActivity;
import com.samsung.android.clockwork.recent.complications.RecentsComplicationBroadcastReceiver;
import com.samsung.android.clockwork.recent.complications.RecentsComplicationProviderService;
import com.samsung.android.clockwork.recent.service.RecentsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-round")
public class ServicesTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void r10_withHomeOnTopTheServiceBringsTheFirstTaskToFront() throws Exception {
        task("mail", true);
        int music = task("music", true);
        // Both apps are running and music is the newer one; home is then put on top of them.
        home();

        // create() and then startCommand with flags 0 and start id 1, the same lifecycle the
        // system drives.
        ShadowService service = shadowOf(
                Robolectric.buildService(RecentsService.class).create().startCommand(0, 1).get());
        // The service goes to the foreground with notification id 1, and its notification channel
        // is created.
        assertEquals(1, service.getLastForegroundNotificationId());
        assertNotNull(app().getSystemService(NotificationManager.class)
                .getNotificationChannel("recent_noti_channel"));
        // By the time startCommand returns, the service has left the foreground and asked for its
        // notification to be removed.
        assertTrue(service.isForegroundStopped() && service.getNotificationShouldRemoved());
        // With home on top, the newest app task, music, ends up as the top task.
        assertEquals(music, topTaskId());
    }

    @Test
    public void r10_otherwiseTheServiceStartsTheSecondTaskIfThereIsOne() throws Exception {
        int mail = task("mail", false);
        // With only one task and no home, nothing is started and mail stays on top.
        Robolectric.buildService(RecentsService.class).create().startCommand(0, 1);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(mail, topTaskId());

        int music = task("music", false);
        task("maps", false);
        // Now maps is the newest and music is second; the service starts music's main activity and
        // music becomes the top task.
        Robolectric.buildService(RecentsService.class).create().startCommand(0, 1);
        assertEquals(new ComponentName("com.example.music", "com.example.music.Main"),
                shadowOf(app()).getNextStartedActivity().getComponent());
        assertEquals(music, topTaskId());
    }

    @Test
    public void r11_complicationGivesLongTextAndSmallImageOpeningRecents() {
        RecentsComplicationProviderService provider =
                Robolectric.buildService(RecentsComplicationProviderService.class).create().get();
        String label = app().getString(R.string.rc_clock_header_recent_apps);
        // Every complication type is asked for, both as a live request and as a preview.
        for (ComplicationType type : ComplicationType.values()) {
            ComplicationData[] sent = new ComplicationData[1];
            provider.onComplicationRequest(new ComplicationRequest(7, type), data -> sent[0] = data);
            ComplicationData preview = provider.getPreviewData(type);
            // Any type other than LONG_TEXT and SMALL_IMAGE must get null from both the request
            // and the preview.
            if (type != ComplicationType.LONG_TEXT && type != ComplicationType.SMALL_IMAGE) {
                assertNull(type.name(), sent[0]);
                assertNull(type.name(), preview);
                continue;
            }
            // The data is turned into the wire form so its text, image and tap action fields can
            // be read.
            android.support.wearable.complications.ComplicationData data =
                    sent[0].asWireComplicationData();
            android.support.wearable.complications.ComplicationData shown =
                    preview.asWireComplicationData();
            for (android.support.wearable.complications.ComplicationData wire : List.of(data, shown)) {
                // The request answer and the preview share the same content description, the
                // ic_recent icon and, for LONG_TEXT, the label as text.
                assertEquals(label, wire.getContentDescription().getSurroundingText().toString());
                assertEquals(R.mipmap.ic_recent, wire.getSmallImage().getResId());
                if (type == ComplicationType.LONG_TEXT) {
                    assertEquals(label, wire.getLongText().getSurroundingText().toString());
                }
            }
            // Tapping the live complication opens RecentActivity, while the preview carries no tap
            // action.
            assertEquals(new ComponentName(app(), RecentActivity.class),
                    shadowOf(data.getTapAction()).getSavedIntent().getComponent());
            assertNull(shown.getTapAction());
        }
    }

    @Test
    public void r12_anyBroadcastAsksToUpdateAllOfTheProvidersComplications() {
        // The action is arbitrary; the receiver is expected to act the same way for any intent.
        new RecentsComplicationBroadcastReceiver().onReceive(app(), new Intent("any.action"));

        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        // Exactly one broadcast goes out: the update-all request, naming this app's provider
        // service as the component to refresh.
        assertEquals(1, sent.size());
        assertEquals(ProviderUpdateRequester.ACTION_REQUEST_UPDATE_ALL, sent.get(0).getAction());
        assertEquals(new ComponentName(app(), RecentsComplicationProviderService.class),
                sent.get(0).getParcelableExtra(ProviderUpdateRequester.EXTRA_PROVIDER_COMPONENT));
    }
}
