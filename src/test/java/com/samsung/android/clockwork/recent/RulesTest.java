/*
 * Robolectric tests of separate rules behind the recents screen. They check which tasks
 * RecentManager lists and which removals it reports to its listener, which item the first layout
 * centres and what it logs, that ListAnimationListener runs its callback when an animation ends,
 * and which caller sees home on top in TopPackageChecker. Each test starts after reset() and adds
 * its tasks before acting.
 */
package com.samsung.android.clockwork.recent;

import static com.samsung.android.clockwork.recent.Harness.*;
import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.ActivityTaskManager;
import android.content.ComponentName;
import android.provider.Settings;
import android.window.TaskSnapshot;

import com.samsung.android.apps.wearable.recent.R;

import com.samsung.android.clockwork.recent.activity.RecentActivity;
import com.samsung.android.clockwork.recent.common.TopPackageChecker;
import com.samsung.android.clockwork.recent.common.TopPackageChecker.From;
import com.samsung.android.clockwork.recent.host.SystemTaskManager;
import com.samsung.android.clockwork.recent.model.Item;
import com.samsung.android.clockwork.recent.model.RecentManager;
import com.samsung.android.clockwork.recent.model.RecentsItem;
import com.samsung.android.clockwork.recent.ui.list.ListAnimationListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-round")
public class RulesTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void recentManagerLeavesItselfOutAndHearsOnlyOthersRemovals() throws Exception {
        RecentManager manager = RecentManager.getInstance();
        // When the only task is RecentActivity's own, initialize leaves the item list empty, so
        // the manager never lists itself.
        SystemTaskManager.addTask(new ComponentName(app(), RecentActivity.class), true);
        manager.initialize(app());
        assertTrue(manager.getItemList().isEmpty());

        int mail = task("mail", false);
        int maps = task("maps", true);
        SystemTaskManager.addTask(new ComponentName(app(), RecentActivity.class), true);
        manager.initialize(app());
        List<Integer> ids = new ArrayList<>();
        for (Item item : manager.getItemList()) {
            ids.add(item instanceof RecentsItem ? ((RecentsItem) item).getTaskId() : -1);
        }
        // Tasks come newest first, maps then mail, with the own task left out. After them comes
        // one more item that is not a RecentsItem, recorded as -1.
        assertEquals(List.of(maps, mail, -1), ids);

        // A one-element array lets the anonymous listener count calls.
        int[] removals = {0};
        manager.setOnRecentChangedListener(new RecentManager.RecentChangedListener() {
            @Override
            public void onTaskSnapshotChanged(int taskId, TaskSnapshot snapshot) {}

            @Override
            public void onTaskRemoved() {
                removals[0]++;
            }
        });
        manager.registerTaskStackListener();
        // A removal the manager makes itself takes the task out of the recents but does not reach
        // onTaskRemoved.
        manager.removeTask(maps);
        idle(10);
        assertEquals(0, removals[0]);
        assertFalse(recentIds().contains(maps));
        // A removal made through the task service by someone else is reported exactly once.
        ActivityTaskManager.getService().removeTask(mail);
        idle(10);
        assertEquals(1, removals[0]);
    }

    @Test
    public void firstLayoutCentresTheOnlyApp() {
        task("mail", false);
        RecentActivity activity = open();

        assertEquals(0, centred(activity));
        // The centred item is scaled to 200/360 of full size, about 0.556, within 0.01.
        assertEquals(200f / 360, activity.findViewById(R.id.current_layout).getScaleX(), 0.01f);
        assertTrue(analytics().contains(
                "{type=event, screen=RCNT001, event=RCNT0001, dimension={Center=mail, Key=mail}}"));
    }

    @Test
    public void firstLayoutOverHomeCentresTheNewestApp() {
        task("mail", false);
        task("music", false);
        home();

        // Over home the first layout centres position 0, music, the newest app, and the log lists
        // mail to its left.
        assertEquals(0, centred(open()));
        assertTrue(analytics().contains("{type=event, screen=RCNT001, event=RCNT0001, "
                + "dimension={Center=music, Key=music, Left=mail}}"));
    }

    @Test
    public void listAnimationListenerReportsTheFinishWhenTheAnimationEnds() {
        boolean[] finished = {false};
        // The animator runs for 100 ms; the callback must not fire at start, only after 200 ms of
        // idling lets the animation end.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        animator.addListener(new ListAnimationListener(() -> finished[0] = true));
        animator.start();
        assertFalse(finished[0]);
        idle(200);
        assertTrue(finished[0]);
    }

    @Test
    public void topPackageCheckerReadsTheRootTaskAtTheAskedIndex() {
        home();
        assertFalse(TopPackageChecker.isHomePackageOnTop(app(), From.SERVICE));

        task("mail", false);
        // With mail added over home, the ACTIVITY caller still finds home while the SERVICE caller
        // does not, so the two callers read different root tasks.
        assertTrue(TopPackageChecker.isHomePackageOnTop(app(), From.ACTIVITY));
        assertFalse(TopPackageChecker.isHomePackageOnTop(app(), From.SERVICE));

        // Clearing the clockwork_sysui_main_activity setting makes even the ACTIVITY check false,
        // so the result depends on that setting.
        Settings.Global.putString(app().getContentResolver(), "clockwork_sysui_main_activity", null);
        assertFalse(TopPackageChecker.isHomePackageOnTop(app(), From.ACTIVITY));
    }
}
