/*
 * Runs the recents screen end to end on a round 360 dp display: listing tasks with a clear-all
 * item, page dots, analytics and a blurred background, then the empty state, tapping to launch,
 * swiping up to remove, and clear all. Each test resets shared state, adds tasks through Harness,
 * opens RecentActivity and checks views, the task list and analytics log lines.
 */
package com.samsung.android.clockwork.recent;

import static com.samsung.android.clockwork.recent.Harness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.RenderNode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.samsung.android.apps.wearable.recent.R;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.clockwork.recent.activity.RecentActivity;
import com.samsung.android.clockwork.recent.model.ClearAllItem;
import com.samsung.android.clockwork.recent.model.Item;
import com.samsung.android.clockwork.recent.model.RecentsItem;
import com.samsung.android.clockwork.recent.ui.list.ListAdapter;
import com.samsung.android.clockwork.recent.ui.list.ListItemAnimator;
import com.samsung.android.clockwork.recent.ui.view.NoRecentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-round")
public class RecentActivityTest {

    @Before
    public void setUp() {
        // Singletons from an earlier test would otherwise carry over.
        reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // keeps the view's RenderEffect to read back
    public void r1_listsTheRecentTasksWithClearAllDotsLogsAndBlurredBackground() throws Exception {
        // Only music runs; maps, added last, is the top task.
        int mail = task("mail", false);
        int music = task("music", true);
        int maps = task("maps", false);
        RecentActivity activity = open();

        RecyclerView list = list(activity);
        List<Item> items = ((ListAdapter) list.getAdapter()).getItems();
        // Three tasks, newest first, plus the trailing clear-all item.
        assertEquals(4, items.size());
        String[] labels = {"maps", "music", "mail"};
        int[] ids = {maps, music, mail};
        for (int i = 0; i < 3; i++) {
            assertEquals(ids[i], ((RecentsItem) items.get(i)).getTaskId());
            View item = itemView(activity, i);
            assertNotNull(((ImageView) item.findViewById(androidx.wear.R.id.icon)).getDrawable());
            ImageView snapshot = item.findViewById(R.id.snapshot);
            assertEquals(R.drawable.no_capture_snapshot_bg,
                    shadowOf(snapshot.getDrawable()).getCreatedFromResId());
            // The description starts with the app label and a comma; what follows is not checked.
            assertTrue(snapshot.getContentDescription().toString().startsWith(labels[i] + ", "));
        }
        assertTrue(items.get(3) instanceof ClearAllItem);
        assertNotNull(itemView(activity, 3).findViewById(R.id.clear_all_item_container));
        ViewGroup dots = activity.findViewById(R.id.seslwIndicatorRootConstraint);
        // The indicator root holds one child that is not a dot, so four items mean five children.
        assertEquals(4, dots.getChildCount() - 1);

        // The list opens centred on position 1, music, not on the newest task.
        assertEquals(1, centred(activity));
        View current = activity.findViewById(R.id.current_layout);
        // The current-app layout scales to 200 × 0.84 / 360, about 0.467.
        assertEquals(200f * 0.84f / 360, current.getScaleX(), 0.01f);
        float[] moved = {current.getTranslationX(), current.getTranslationY()};
        // Animating another item must leave the current layout where it was, so its translation is
        // compared after 300 ms.
        ListItemAnimator.animateItemFullToRight(itemView(activity, 0));
        idle(300);
        assertArrayEquals(moved, new float[] {current.getTranslationX(), current.getTranslationY()}, 0.5f);
        // Expected lines: the screen, a status carrying the item count 4, then an event naming the
        // centre, left and right items.
        assertEquals(List.of("{type=screen, screen=RCNT001}", "{type=status, RCNT0001=4}",
                "{type=event, screen=RCNT001, event=RCNT0001, "
                        + "dimension={Center=music, Key=maps, Left=mail, Right=maps}}"), analytics());
        ImageView blur = activity.findViewById(R.id.blur_bg);
        assertNotNull(blur.getBackground());
        RenderNode node = ReflectionHelpers.getField(blur, "mRenderNode");
        // setRenderEffect returns whether the effect changed, so true means one was set before
        // this call cleared it.
        assertTrue(node.setRenderEffect(null)); // true: an effect was set
    }

    @Test
    public void r3_tappingAStoppedTaskGrowsItStartsItAndFinishes() throws Exception {
        task("mail", false);
        int music = task("music", false);
        task("maps", false);
        RecentActivity activity = open();
        View item = itemView(activity, 1);

        // The tap grows the container to 1.8, starts the music activity and brings its task to the
        // top.
        item.findViewById(R.id.recent_item_container).performClick();
        idle(300);
        assertEquals(1.8f, item.findViewById(R.id.recent_item_container).getScaleX(), 0.01f);
        assertEquals(new ComponentName("com.example.music", "com.example.music.Main"),
                shadowOf(app()).getNextStartedActivity().getComponent());
        assertEquals(music, topTaskId());
        // Finishing comes later from a Timer thread, so await sleeps real time between looper
        // runs.
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void r2_withNoTaskShowsNoRecentFragment() throws Exception {
        RecentActivity activity = open();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container)
                instanceof NoRecentFragment);
        assertEquals(List.of("{type=screen, screen=RCNT002}"), analytics());
        // A second activity taken only through create shows the current view already carries an
        // animation after onCreate.
        assertNotNull(Robolectric.buildActivity(RecentActivity.class).create().get()
                .findViewById(R.id.current_view).getAnimation());
    }

    @Test
    public void r4_swipingItemsUpRemovesTheirTasksThenTheLastFinishes() throws Exception {
        int mail = task("mail", false);
        int music = task("music", false);
        RecentActivity activity = open();

        // Swiping position 1 removes mail, the older task; the list keeps music and clear all.
        swipeUp(activity, 1, 200);
        assertFalse(recentIds().contains(mail));
        assertTrue(recentIds().contains(music));
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertTrue(analytics().contains("{type=event, screen=RCNT001, event=RCNT0002}"));
        assertFalse(activity.isFinishing());

        swipeUp(activity, 0, 200);
        assertFalse(recentIds().contains(music));
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // After the last task goes, the list container ends fully transparent.
        assertEquals(0f, activity.findViewById(R.id.recent_list_container).getAlpha(), 0f);
    }

    @Test
    public void r5_clearAllRemovesEveryTaskAndFinishes() throws Exception {
        task("mail", false);
        task("music", true);
        RecentActivity activity = open();

        // With two tasks, clear all sits at position 2.
        itemView(activity, 2).findViewById(R.id.clear_all_item_container).performClick();
        assertTrue(analytics().contains("{type=event, screen=RCNT001, event=RCNT0004}"));
        // Waits for both finishing and an empty task list, as the removals may complete after
        // finishing starts.
        await(() -> activity.isFinishing() && recentIds().isEmpty());
        assertTrue(activity.isFinishing());
        assertEquals(List.of(), recentIds());
    }
}
