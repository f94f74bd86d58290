/*
 * Robolectric tests of how the recents screen is left and navigated on a round watch. They cover
 * the back key, the edge swipe over home, rotary bezel steps with their indicator dot and haptics,
 * the screen shown when there are no tasks, and list updates when tasks change outside the
 * activity. Each test builds its tasks with task() and home() before open(), then sends real key,
 * touch or generic motion events. It calls idle before it checks the analytics lines, the top task
 * id, the vibrator, the haptic feedback and whether the activity is finishing.
 */
package com.samsung.android.clockwork.recent;

import static com.samsung.android.clockwork.recent.Harness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityTaskManager;
import android.app.ITaskStackListener;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.samsung.android.apps.wearable.recent.R;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.clockwork.recent.activity.RecentActivity;
import com.samsung.android.clockwork.recent.host.SystemTaskManager;
import com.samsung.android.clockwork.recent.model.RecentsItem;
import com.samsung.android.clockwork.recent.ui.list.ListAdapter;
import com.samsung.android.clockwork.recent.ui.list.decoration.IndicatorDecoration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Every test here runs on a round 360 by 360 dp screen, and the touch coordinates below assume
 * that size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-round")
public class RecentNavigationTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the state reset() leaves rather than
        // from tasks or logs an earlier test added.
        reset();
    }

    @Test
    public void r6_backKeyReturnsToTheRunningEntryApp() throws Exception {
        task("mail", true);
        // Both tasks are running and maps is added last; after back the test expects maps to be
        // the top task again.
        int maps = task("maps", true);
        RecentActivity activity = open();

        // Back goes through dispatchKeyEvent as a down and up pair, the way a hardware key
        // arrives, instead of calling onBackPressed directly.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(300);
        // The same RCNT0003 event string is expected after the edge swipe test below, so both ways
        // out log one event.
        assertTrue(analytics().contains("{type=event, screen=RCNT001, event=RCNT0003}"));
        assertEquals(maps, topTaskId());
        // Finishing is not asserted at once; the test waits until isFinishing turns true and then
        // checks it.
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void r6_swipeRightOnTheEdgeOverHomeTicksOnceAndAnimatesAway() throws Exception {
        task("mail", false);
        home();
        RecentActivity activity = open();
        View edge = activity.findViewById(R.id.swipe_gesture_area);
        Vibrator vibrator = app().getSystemService(Vibrator.class);
        // The haptic tick on the edge is measured against the platform touch slop, so the moves
        // below are placed relative to it.
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();

        touch(edge, MotionEvent.ACTION_DOWN, 5, 100);
        // The down was at x=5, so this move covers exactly slop pixels and must not vibrate yet.
        touch(edge, MotionEvent.ACTION_MOVE, 5 + slop, 100);
        assertFalse(shadowOf(vibrator).isVibrating());
        // One more pixel, slop+1 of travel, is the first point that vibrates, so the threshold is
        // strictly greater than the slop.
        touch(edge, MotionEvent.ACTION_MOVE, 6 + slop, 100);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The vibration is cancelled by hand so the next assert can show that moving further, to
        // x=60, does not tick a second time.
        vibrator.cancel();
        touch(edge, MotionEvent.ACTION_MOVE, 60, 100);
        assertFalse(shadowOf(vibrator).isVibrating());
        // Lifting at x=106 ends a swipe 101 pixels long; with home on top no activity may be
        // started and the list container must end fully transparent.
        touch(edge, MotionEvent.ACTION_UP, 106, 100);
        assertTrue(analytics().contains("{type=event, screen=RCNT001, event=RCNT0003}"));
        assertNull(shadowOf(app()).getNextStartedActivity());
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(0f, activity.findViewById(R.id.recent_list_container).getAlpha(), 0f);
    }

    @Test
    public void r7_rotaryMovesOneItemPerTickAndTicksEverySecondStepPastTheEnd() throws Exception {
        task("mail", false);
        task("music", false);
        task("maps", false);
        RecentActivity activity = open();
        RecyclerView list = list(activity);
        // With three tasks and no home on top, the first layout centres position 1, not 0.
        assertEquals(1, centred(activity));

        // A single positive tick moves the centred position up by one and raises the shared bezel
        // flag on IndicatorDecoration.
        rotate(list, 1);
        assertTrue(IndicatorDecoration.sIsBezelAction);
        assertEquals(2, centred(activity));
        // Drawing the list into a bitmap makes the item decorations draw, which is what updates
        // the indicator dots checked next.
        list.draw(new Canvas(Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888)));
        ViewGroup dots = activity.findViewById(R.id.seslwIndicatorRootConstraint);
        int bezel = 0;
        for (int i = 1; i < dots.getChildCount(); i++) {
            Drawable dot = ((ImageView) dots.getChildAt(i)).getDrawable();
            if (shadowOf(dot).getCreatedFromResId() == R.drawable.seslw_indicator_dot_bezel) bezel++;
        }
        // Exactly one indicator child, counted from index 1, shows the bezel dot drawable after a
        // rotary step.
        assertEquals(1, bezel);
        assertEquals(102, shadowOf(list).lastHapticFeedbackPerformed());
        // This step reaches position 3, the last item.
        rotate(list, 1);
        assertEquals(3, centred(activity));
        // First step past the end: the position stays at 3, and the last haptic still reads 102.
        rotate(list, 1);
        assertEquals(102, shadowOf(list).lastHapticFeedbackPerformed());
        // Second step past the end: the last haptic becomes 0, so an extra tick only comes on
        // every second step past the end.
        rotate(list, 1);
        assertEquals(0, shadowOf(list).lastHapticFeedbackPerformed());
        assertEquals(3, centred(activity));
        // A negative tick moves back to 2 and gives the normal 102 feedback again.
        rotate(list, -1);
        assertEquals(2, centred(activity));
        assertEquals(102, shadowOf(list).lastHapticFeedbackPerformed());
        // After 600 ms with no input the bezel flag clears.
        idle(600);
        assertFalse(IndicatorDecoration.sIsBezelAction);
    }

    /**
     * Builds a one-pointer ACTION_SCROLL event whose AXIS_SCROLL value is the number of ticks and
     * whose source is the rotary encoder. It dispatches the event through the generic motion path
     * and requires the list to consume it, then idles 500 ms before the next check.
     */
    private static void rotate(RecyclerView list, float ticks) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, ticks);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1,
                new MotionEvent.PointerProperties[] {properties},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_ROTARY_ENCODER, 0);
        assertTrue(list.dispatchGenericMotionEvent(event));
        idle(500);
    }

    @Test
    public void r8_swipingTheNoRecentScreenRightDismissesIt() throws Exception {
        // No task is added, so open() shows the no-recent container instead of the list.
        RecentActivity activity = open();
        View screen = activity.findViewById(R.id.no_recent_container);

        touch(screen, MotionEvent.ACTION_DOWN, 10, 100);
        touch(screen, MotionEvent.ACTION_MOVE, 60, 100);
        // The lift point is half the view width plus 10 pixels from the down point, so the swipe
        // covers more than half the screen. Here the activity must be finishing right away, with
        // no wait.
        touch(screen, MotionEvent.ACTION_UP, 20 + screen.getWidth() / 2, 100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void r8_backFinishesTheNoRecentScreen() throws Exception {
        RecentActivity activity = open();

        // Calling onBackPressed directly on the empty screen finishes at once, with no await.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void r9_taskChangesElsewhereRefreshTheOpenList() throws Exception {
        int mail = task("mail", false);
        int maps = task("maps", false);
        RecentActivity activity = open();
        ListAdapter adapter = (ListAdapter) list(activity).getAdapter();
        // Position 1 holds mail's item, with maps at 0. The snapshot change sent for mail below
        // clears exactly this item.
        RecentsItem item = (RecentsItem) adapter.getItems().get(1);
        item.setSnapShot(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        adapter.notifyItemChanged(1);
        idle(100);
        ImageView snapshot = itemView(activity, 1).findViewById(R.id.snapshot);
        // A bitmap snapshot is shown wrapped in a RoundedBitmapDrawable.
        assertTrue(snapshot.getDrawable() instanceof RoundedBitmapDrawable);

        // Reads the listeners registered on SystemTaskManager by reflection and calls the first
        // one, as if the system reported the change.
        List<ITaskStackListener> listeners =
                ReflectionHelpers.getStaticField(SystemTaskManager.class, "sListeners");
        // A null snapshot for mail clears the item's bitmap, and the rebound view falls back to
        // the no_capture_snapshot_bg drawable.
        listeners.get(0).onTaskSnapshotChanged(mail, null);
        idle(100);
        assertNull(item.getSnapshot());
        snapshot = itemView(activity, 1).findViewById(R.id.snapshot);
        assertEquals(R.drawable.no_capture_snapshot_bg,
                shadowOf(snapshot.getDrawable()).getCreatedFromResId());

        // Removing maps through the task service, not through the activity, must still shrink the
        // open list to two items, with mail moving up to position 0.
        ActivityTaskManager.getService().removeTask(maps);
        idle(500);
        assertEquals(2, adapter.getItemCount());
        assertEquals(mail, ((RecentsItem) adapter.getItems().get(0)).getTaskId());

        activity.onBackPressed();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Mail was added as not running, and leaving with back starts no activity.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
