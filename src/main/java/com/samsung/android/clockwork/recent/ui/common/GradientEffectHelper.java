/*
 * Draws a left-to-right gradient into a bitmap of the given size, faint white at both side edges
 * and transparent in the middle. It wraps the bitmap in a circular drawable and shows it in the
 * given image view.
 */
package com.samsung.android.clockwork.recent.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class GradientEffectHelper {

    private static final int INT_EDGE_COLOR = 0x19FFFFFF;
    private static final int TRANSPARENT_COLOR = 0x00FFFFFF;

    public static void setGradientBackground(Context context, int width, int height, ImageView imageView) {
        // Four colors are spaced evenly: the edge tint fades to transparent by one third of the
        // width, stays clear until two thirds, then returns.
        int[] colors = {INT_EDGE_COLOR, TRANSPARENT_COLOR, TRANSPARENT_COLOR, INT_EDGE_COLOR};
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // Width and height must both be positive, because Bitmap.createBitmap throws otherwise.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        gradient.setBounds(0, 0, width, height);
        gradient.draw(new Canvas(bitmap));
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        // Circular mode clips the square-or-not bitmap to a circle, so only the middle of each
        // side edge keeps its tint.
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }
}
