/*
 * Turns the four Animator callbacks into one completion callback. Start, cancel and repeat are
 * only logged, while the end of an animation forwards to the AnimationFinishListener given at
 * construction.
 */
package com.samsung.android.clockwork.recent.ui.list;

import android.animation.Animator;

import com.samsung.android.clockwork.recent.common.LogUtil;

public class ListAnimationListener implements Animator.AnimatorListener {

    private AnimationFinishListener mListener;

    public interface AnimationFinishListener {
        void onAnimationFinished();
    }

    /**
     * The listener is called from onAnimationEnd without a null check, so it must be non-null.
     */
    public ListAnimationListener(AnimationFinishListener listener) {
        mListener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        LogUtil.logD("Animation start");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LogUtil.logD("Animation end");
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation still reports
        // finished.
        mListener.onAnimationFinished();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        LogUtil.logD("Animation cancel");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        LogUtil.logD("Animation repeat");

    }

}
