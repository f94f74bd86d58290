/*
 * Drives a shrink-and-fade dismiss effect for a view. The first progress update snapshots the
 * target into a bitmap and sets it as the foreground of an oval-clipped, full-size FrameLayout
 * added to the target's parent. It also covers the target with the theme's window background
 * colour, so the snapshot stands in for it. Later updates scale and fade that layout by the swipe
 * offset, and resetTransition clears the cover and removes the layout. The caller keeps both the
 * layout from createLayout and the ongoing flag, and must feed the flag back into each
 * updateProgress call.
 */
package androidx.wear.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class SwipeDismissUtil {
    /**
     * Always returns true; when the target has no ViewGroup parent, the snapshot and cover are
     * still applied but the layout is not attached anywhere.
     */
    private static boolean initializeTransition(final View target, final ViewGroup layout,
            Context context) {
        final Bitmap bitmap =  loadBitmapFromView(target);
        final BitmapDrawable bg = new BitmapDrawable(context.getResources(), bitmap);

        layout.setForeground(bg);

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true);
        target.setForeground(new ColorDrawable(typedValue.data));

        final ViewGroup originalParentView = getOriginalParentView(target);

        if (originalParentView == null) {
            return true;
        }

        originalParentView.addView(layout);

        return true;
    }

    public static ViewGroup getOriginalParentView(View target) {
        if (target.getParent() instanceof ViewGroup) {
            return (ViewGroup) target.getParent();
        }
        return null;
    }

    public static boolean resetTransition(View target, ViewGroup layout) {
        final ViewGroup originalParentView = getOriginalParentView(target);

        // The foreground is cleared before the parent check so the target is restored even when
        // detached; the method returns false on both paths.
        target.setForeground(null);

        if (originalParentView == null) {
            return false;
        }

        originalParentView.removeView(layout);

        return false;
    }

    /**
     * The target must already have a non-zero width and height, since Bitmap.createBitmap rejects
     * zero sizes; the view is drawn as it currently looks.
     */
    public static Bitmap loadBitmapFromView(View target) {
        final Bitmap bitmap = Bitmap.createBitmap(target.getWidth(),
                target.getHeight(),
                Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        target.draw(canvas);
        return bitmap;
    }

    public static ViewGroup createLayout(Context context) {
        final ViewGroup layout = new FrameLayout(context);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(p);
        layout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0);
            }
        });
        layout.setClipToOutline(true);
        return layout;
    }

    public static boolean updateProgress(boolean ongoingDismiss, View targetView, ViewGroup layout,
                                Context context, float offset) {
        // The true returned after the first call must be passed back in later; passing false again
        // would take a new snapshot and attach the layout anew.
        if (!ongoingDismiss) {
            initializeTransition(targetView, layout, context);
            ongoingDismiss = true;
        }
        // Scale runs from 0.7 at offset 0 to 1.0 when offset equals the target width; for a 400 px
        // wide view at offset 200, scale is 0.7 + 600/4000 = 0.85 and alpha is 200/400 = 0.5.
        float scale = (.7f + (3f * offset / (targetView.getWidth() * 10)));
        layout.setScaleX(scale);
        layout.setScaleY(scale);

        layout.setAlpha(offset / targetView.getWidth());
        return ongoingDismiss;
    }
}
