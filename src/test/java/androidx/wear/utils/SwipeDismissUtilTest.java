/*
 * Robolectric tests of SwipeDismissUtil's overlay. updateProgress attaches the overlay to the
 * target's parent and scales and fades it with the swipe distance. resetTransition detaches it and
 * clears the target's foreground.
 */
package androidx.wear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissUtilTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void overlaySnapshotScalesAndFadesWithTheSwipeThenGoes() {
    FrameLayout parent = new FrameLayout(app);
    View target = new View(app);
    parent.addView(target);
    // The target is laid out 200 px wide, so a progress of 100 is half its width.
    target.layout(0, 0, 200, 100);
    ViewGroup overlay = SwipeDismissUtil.createLayout(app);

    // At 100 of 200 px the overlay is at scale 0.85 and alpha 0.5 and shows a bitmap snapshot as
    // wide as the target, while the target is covered by a colour foreground.
    assertTrue(SwipeDismissUtil.updateProgress(false, target, overlay, app, 100));
    assertSame(parent, overlay.getParent());
    assertEquals(0.85f, overlay.getScaleX(), 1e-6);
    assertEquals(0.85f, overlay.getScaleY(), 1e-6);
    assertEquals(0.5f, overlay.getAlpha(), 1e-6);
    assertEquals(200, ((BitmapDrawable) overlay.getForeground()).getBitmap().getWidth());
    assertTrue(target.getForeground() instanceof ColorDrawable);
    assertTrue(overlay.getClipToOutline());

    assertTrue(SwipeDismissUtil.updateProgress(true, target, overlay, app, 200));
    // A second update reuses the attached overlay instead of adding it again.
    assertEquals(2, parent.getChildCount());
    assertEquals(1f, overlay.getScaleX(), 1e-6);
    assertEquals(1f, overlay.getAlpha(), 1e-6);

    // Reset returns false and takes the overlay back out of the parent.
    assertFalse(SwipeDismissUtil.resetTransition(target, overlay));
    assertEquals(1, parent.getChildCount());
    assertNull(target.getForeground());
  }

  @Test
  public void aTargetWithoutParentStillGetsItsForegroundCleared() {
    View target = new View(app);
    target.layout(0, 0, 10, 10);
    ViewGroup overlay = SwipeDismissUtil.createLayout(app);

    assertTrue(SwipeDismissUtil.updateProgress(false, target, overlay, app, 5));
    // With no parent to attach to, the overlay stays detached, yet reset still clears the target's
    // foreground.
    assertNull(overlay.getParent());
    assertFalse(SwipeDismissUtil.resetTransition(target, overlay));
    assertNull(target.getForeground());
  }
}
