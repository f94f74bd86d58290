/*
 * Smooth scroller whose speed is set per instance in milliseconds per inch and converted to
 * milliseconds per pixel by the screen density; for example, 100 ms per inch at 320 dpi is 0.3125
 * ms per pixel.
 */
package com.samsung.android.clockwork.recent.ui.list;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class ListLinearSmoothScroller extends LinearSmoothScroller {
    private float msPerInch;

    public ListLinearSmoothScroller(Context context, float defaultMsPerInch) {
        super(context);
        msPerInch = defaultMsPerInch;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // It determines the speed of the scroll: milliseconds taken to scroll one pixel.
        return (msPerInch / displayMetrics.densityDpi);
    }
}
