/*
 * Robolectric tests that drive SeslwIndicator through its public calls and read the results back
 * from the child views of its root constraint layout. Dots are added and removed with addItem and
 * removeItem, and their placement is read from ConstraintLayout parameters. Their look is read
 * from scale, alpha and GradientDrawable colour, and animations run by advancing the paused main
 * looper with idle. Each test builds a fresh indicator, so counts, rotation and selection carry
 * over only within one test.
 */
package androidx.indicator.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeslwIndicatorTest {
  /**
   * Colour the assertions expect on the one dot drawn as bezel-selected; every other checked dot
   * is expected to be opaque white, 0xFFFFFFFF.
   */
  private static final int BEZEL_COLOR = 0xFF4A9DFF;

  private final Application app = RuntimeEnvironment.getApplication();
  private final SeslwIndicator indicator = new SeslwIndicator(app);
  /**
   * The indicator's root; its rotation, alpha and scale carry whole-indicator state, and its
   * ImageView children are the dots.
   */
  private final ViewGroup root = indicator.findViewById(R.id.seslwIndicatorRootConstraint);

  /**
   * Gathers the ImageView children in child order and skips any other kind of child, so list index
   * i is the i-th dot.
   */
  private List<ImageView> dots() {
    List<ImageView> dots = new ArrayList<>();
    for (int i = 0; i < root.getChildCount(); i++) {
      if (root.getChildAt(i) instanceof ImageView) {
        dots.add((ImageView) root.getChildAt(i));
      }
    }
    return dots;
  }

  private static ConstraintLayout.LayoutParams params(View dot) {
    return (ConstraintLayout.LayoutParams) dot.getLayoutParams();
  }

  /**
   * Reads a dot's fill colour; the cast fails the test if a dot's drawable is not a
   * GradientDrawable.
   */
  private static int color(ImageView dot) {
    return ((GradientDrawable) dot.getDrawable()).getColor().getDefaultColor();
  }

  /**
   * Advances the main looper's clock by ms, running every task and animation frame that falls due
   * in that time.
   */
  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  private void add(int count) {
    for (int i = 0; i < count; i++) {
      indicator.addItem();
    }
  }

  @Test
  public void circleDotsGoRoundTheCentreUpToTwentyAndAreCentred() {
    add(3);
    // Three circle dots already tilt the root by -6 degrees; the values in this test fit -(n - 1)
    // × 3, half the 6-degree step between neighbouring dots.
    assertEquals(-6f, root.getRotation(), 0);
    // 25 dots are requested but only MAX_DOT_CIRCLE, 20, are kept, so the rotation is -(20 - 1) ×
    // 3 = -57.
    add(22);
    indicator.doCenterAlign();

    List<ImageView> dots = dots();
    assertEquals(SeslwIndicator.MAX_DOT_CIRCLE, dots.size());
    assertEquals(-57f, root.getRotation(), 0);
    // Dots sit on a circle round the centre view, inset from the screen edge by one dot size plus
    // the outside margin.
    int radius = app.getResources().getDisplayMetrics().widthPixels / 2
        - app.getResources().getDimensionPixelSize(R.dimen.indicator_dot_size)
        - app.getResources().getDimensionPixelSize(R.dimen.indicator_outside_margin);
    assertEquals(R.id.seslwIndicatorCenter, params(dots.get(3)).circleConstraint);
    assertEquals(radius, params(dots.get(3)).circleRadius);
    // Dot 3 sits 3 × 6 = 18 degrees round from dot 0.
    assertEquals(18f, params(dots.get(3)).circleAngle, 0);

    indicator.removeItem();
    assertEquals(19, dots().size());
    // With 19 dots the root turns back to -(19 - 1) × 3 = -54.
    assertEquals(-54f, root.getRotation(), 0);
  }

  @Test
  public void linearDotsFormAChainOfUpToSeven() {
    // In linear mode the root is not rotated, each dot is chained to its neighbours, and only the
    // two end dots are bound to the parent.
    indicator.setType(SeslwIndicator.Type.LINEAR);
    add(10);
    indicator.doCenterAlign();

    List<ImageView> dots = dots();
    assertEquals(SeslwIndicator.MAX_DOT_LINEAR, dots.size());
    assertEquals(0f, root.getRotation(), 0);
    assertEquals(ConstraintSet.PARENT_ID, params(dots.get(0)).leftToLeft);
    assertEquals(dots.get(0).getId(), params(dots.get(1)).leftToRight);
    assertEquals(dots.get(6).getId(), params(dots.get(5)).rightToLeft);
    assertEquals(ConstraintSet.PARENT_ID, params(dots.get(6)).rightToRight);

    indicator.removeItem();
    // After removal the new last dot, index 5, is the one bound to the parent's right edge.
    assertEquals(ConstraintSet.PARENT_ID, params(dots().get(5)).rightToRight);
  }

  @Test
  public void selectingADotGrowsItAndShrinksThePreviousOne() {
    add(3);
    indicator.animateItemSelected(0);
    idle(300);
    indicator.animateItemSelected(2);
    // With three dots, index 3 is past the end; the assertions expect dot 2 to stay the selected
    // one.
    indicator.animateItemSelected(3);
    idle(300);

    List<ImageView> dots = dots();
    // A dot that is no longer selected ends at scale 0.8 and alpha 0.5, and the selected dot ends
    // at 1 and 1.
    assertEquals(0.8f, dots.get(0).getScaleX(), 1e-4);
    assertEquals(0.5f, dots.get(0).getAlpha(), 1e-4);
    assertEquals(0.8f, dots.get(1).getScaleY(), 1e-4);
    assertEquals(1f, dots.get(2).getScaleX(), 1e-4);
    assertEquals(1f, dots.get(2).getAlpha(), 1e-4);
  }

  @Test
  public void bezelDrawableFollowsTheSelectionAndGoesWithTouch() {
    add(3);
    // Each step is {selected index, bezel flag}; bezelDot gives the dot expected in the bezel
    // colour after that step, or -1 where the step is not checked.
    int[][] steps = {{1, 1}, {2, 1}, {1, 0}, {0, 0}};
    int[] bezelDot = {1, 2, -1, -1};
    for (int i = 0; i < steps.length; i++) {
      indicator.animateItemSelected(steps[i][0]);
      indicator.setBezelDrawable(steps[i][1] == 1);
      idle(300);
      if (bezelDot[i] >= 0) {
        for (int d = 0; d < 3; d++) {
          assertEquals("step " + i + " dot " + d, d == bezelDot[i] ? BEZEL_COLOR : 0xFFFFFFFF,
              color(dots().get(d)));
        }
      }
    }
    // Once the flag is off, no dot may keep the bezel colour.
    for (ImageView dot : dots()) {
      assertFalse(color(dot) == BEZEL_COLOR);
    }
  }

  @Test
  public void showsThenHidesAfterADelayThatAShowRestartsOrCancels() {
    indicator.showAndHideAnimation();
    idle(500);
    // Calling again after 500 ms restarts the hide delay, so 600 ms later, 1100 ms after the first
    // call, the root is still fully shown.
    indicator.showAndHideAnimation();
    idle(600);
    assertEquals(1f, root.getAlpha(), 1e-4);
    // Another 600 ms on, the hide has run: alpha 0, with the root scaled up to 3.
    idle(600);
    assertEquals(0f, root.getAlpha(), 1e-4);
    assertEquals(3f, root.getScaleX(), 1e-4);

    indicator.showAnimation(true);
    idle(200);
    assertEquals(1f, root.getAlpha(), 1e-4);
    assertEquals(1f, root.getScaleY(), 1e-4);
    indicator.showAnimation(false);
    idle(500);
    // The root must still be visible 2000 ms after showAnimation(true), so no hide is pending once
    // it has run.
    indicator.showAnimation(true);
    idle(2000);
    assertEquals(1f, root.getAlpha(), 1e-4);
  }
}
