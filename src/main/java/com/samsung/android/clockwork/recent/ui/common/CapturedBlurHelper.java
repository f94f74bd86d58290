/*
 * Gives a top-level view a blurred backdrop. It first sets the view's background to a drawable
 * captured from the current screen, or to solid black when the capture returns null. It then
 * applies a 120-pixel blur to the view. The capture step is timed and logged.
 */
package com.samsung.android.clockwork.recent.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.samsung.android.clockwork.recent.common.ActivityUtils;
import com.samsung.android.clockwork.recent.common.LogUtil;

public class CapturedBlurHelper {

    /**
     * The render effect blurs everything the view draws, including its children, not only the
     * captured background.
     */
    public static void setCapturedBlurBg(Context context, View topLevelView) {
        setCapturedImageBg(context, topLevelView);
        setBlurredFilter(topLevelView);
    }

    private static void setCapturedImageBg(Context context, View topLevelView) {
        long start = System.currentTimeMillis();
        Drawable drawable = ActivityUtils.getCurrentViewDrawable(topLevelView, context);
        if (drawable == null) {
            LogUtil.logE("failed to capture screen");
            topLevelView.setBackgroundColor(Color.BLACK);
        } else {
            topLevelView.setBackground(drawable);
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;

        LogUtil.logW("take time to set the blur background : " + elapsed);
        // Elapsed time is wall-clock milliseconds; for example a 72 ms capture logs both the
        // timing line and this extra warning, while 50 ms exactly logs only the first.
        if (elapsed > 50) {
            LogUtil.logW("It tooks so long to set the blur background : " + elapsed);
        }
    }

    private static void setBlurredFilter(View topLevelView) {
        // CLAMP repeats edge pixels outward, so the blur does not darken or fade at the view's
        // borders.
        topLevelView.setRenderEffect(RenderEffect.createBlurEffect(120f, 120f, Shader.TileMode.CLAMP));
    }
}
