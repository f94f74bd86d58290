/*
 * Builds a dot page indicator that places dot images either along an arc around a center view
 * (circle) or in a horizontal chain (linear), using a ConstraintSet that is cloned, edited and
 * applied on each add or remove. Dots are added and removed only at the end of the list.
 * animateItemSelected brings one dot to full scale and alpha and dims the previously selected one,
 * recording mLastPosition and mPrevPosition. setBezelDrawable reads those positions to swap dot
 * drawables between the touch and bezel looks. The two show methods share one Handler and one hide
 * runnable, so a show cancels any pending hide.
 */
package androidx.indicator.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;

public class SeslwIndicator extends ConstraintLayout {

    /**
     * Caps enforced in addItem: once the list holds this many dots for the current type, further
     * addItem calls do nothing.
     */
    public static final int MAX_DOT_CIRCLE = 20;
    public static final int MAX_DOT_LINEAR = 7;

    public enum Type {
        CIRCLE,
        LINEAR
    }

    public enum EventType {
        TOUCH,
        BEZEL
    }

    private final String TAG = "SeslwIndicator";

    /**
     * Resting look of every unselected dot, used by Item.init, the unselected animator set and the
     * bezel-to-touch reset in animateItemSelected.
     */
    private final float mUnselectedScaleValue = 0.8f;
    private final float mUnselectedAlphaValue = 0.5f;

    private final long mShowAnimDuration = 100;
    private final long mHideAnimDuration = 300;
    /**
     * Wait before mHideRunnable runs; a selection show within this window removes the pending
     * hide.
     */
    private final long mHideDelayDuration = 800;

    private int mRadius;
    /**
     * Degrees between neighbouring dots on the arc; with 20 dots the arc spans 19 * 6 = 114
     * degrees.
     */
    private int mAngleGap = 6;
    private int mStartAngle = 0;

    private final View mCenterView;
    private final ConstraintLayout mConstraintLayout;
    private final ArrayList<Item> mItems = new ArrayList<>();
    private final ConstraintSet mSet = new ConstraintSet();

    private final AnimatorSet mSelectedAnimatorSet = new AnimatorSet();
    private final AnimatorSet mUnselectedAnimatorSet = new AnimatorSet();

    private final Handler mHandler = new Handler();

    /**
     * Fades the group out, and scaleXBy/scaleYBy add 2 to the current scale, so from 1.0 it grows
     * to 3.0; the show methods animate scale back to 1.0.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            mConstraintLayout.animate().setDuration(mHideAnimDuration)
                    .alpha(0)
                    .scaleXBy(2.0f)
                    .scaleYBy(2.0f)
                    .start();
        }
    };

    private final DisplayMetrics mDisplayMetrics;
    private Drawable mDefaultIndicatorItemDrawable;
    private Drawable mBezelIndicatorItemDrawable;

    /**
     * mLastPosition of -1 means no dot is selected; mPrevPosition holds the selection before the
     * latest one.
     */
    private int mPrevPosition = 0;
    private int mLastPosition = -1;

    private EventType mCurrentEventType = EventType.TOUCH;
    private EventType mPreviousEventType = EventType.TOUCH;
    private Type mType = Type.CIRCLE;

    public SeslwIndicator(Context context) {
        super(context);
        inflate(context, R.layout.seslw_indicator_layout, this);

        mDisplayMetrics = getResources().getDisplayMetrics();

        mCenterView = findViewById(R.id.seslwIndicatorCenter);
        mConstraintLayout = findViewById(R.id.seslwIndicatorRootConstraint);

        init();
    }

    public SeslwIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.seslw_indicator_layout, this);

        mDisplayMetrics = getResources().getDisplayMetrics();

        mCenterView = findViewById(R.id.seslwIndicatorCenter);
        mConstraintLayout = findViewById(R.id.seslwIndicatorRootConstraint);

        init();
    }

    public SeslwIndicator(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        inflate(context, R.layout.seslw_indicator_layout, this);

        mDisplayMetrics = getResources().getDisplayMetrics();

        mCenterView = findViewById(R.id.seslwIndicatorCenter);
        mConstraintLayout = findViewById(R.id.seslwIndicatorRootConstraint);

        init();
    }

    private void init() {
        // Radius from the center view to each dot, e.g. width 360 px, dot 10 px, margin 5 px gives
        // 180 - 10 - 5 = 165 px.
        mRadius = mDisplayMetrics.widthPixels / 2 -
                getResources().getDimensionPixelSize(R.dimen.indicator_dot_size) -
                getResources().getDimensionPixelSize(R.dimen.indicator_outside_margin);

        mDefaultIndicatorItemDrawable = getContext()
                .getDrawable(R.drawable.seslw_indicator_dot);
        mBezelIndicatorItemDrawable = getContext()
                .getDrawable(R.drawable.seslw_indicator_dot_bezel);

        // Animators are created without a target; each use calls setTarget on the whole set before
        // start, so one set serves whichever dot is being animated.
        ObjectAnimator scaleXselected = ObjectAnimator.ofFloat(
                null, "scaleX", 1.0f
        );
        ObjectAnimator scaleYselected = ObjectAnimator.ofFloat(
                null, "scaleY", 1.0f
        );
        ObjectAnimator alphaSelected = ObjectAnimator.ofFloat(
                null, "alpha", 1.0f
        );
        mSelectedAnimatorSet.playTogether(scaleXselected, scaleYselected, alphaSelected);

        ObjectAnimator scaleXunselected = ObjectAnimator.ofFloat(
                null, "scaleX", mUnselectedScaleValue
        );
        ObjectAnimator scaleYunselected = ObjectAnimator.ofFloat(
                null, "scaleY", mUnselectedScaleValue
        );
        ObjectAnimator alphaUnselected = ObjectAnimator.ofFloat(
                null, "alpha", mUnselectedAlphaValue
        );
        mUnselectedAnimatorSet.playTogether(scaleXunselected, scaleYunselected, alphaUnselected);
    }

    public void setType(Type type) {
        mType = type;
    }

    public void animateItemSelected(int position) {
        Log.i(TAG, "[animateItemSelected] position : " + position +
                ", mLastPosition : " + mLastPosition);
        // Positions at or beyond the dot count are ignored and leave the selection state
        // unchanged.
        if (mItems.size() <= position) {
            return;
        }

        Item item = mItems.get(position);
        // end() jumps the dot still animating to its final values before the set is retargeted, so
        // that dot is not left half animated.
        if (mSelectedAnimatorSet.isRunning()) {
            mSelectedAnimatorSet.end();
            mSelectedAnimatorSet.cancel();
        }
        mSelectedAnimatorSet.setTarget(item.mImageView);
        mSelectedAnimatorSet.setDuration(200);
        mSelectedAnimatorSet.start();

        // After a bezel-to-touch switch the old dot gets the default drawable and its unselected
        // values at once, without animation; otherwise it animates down.
        if (mLastPosition != -1 && mLastPosition < mItems.size()) {
            if (mPreviousEventType == EventType.BEZEL && mCurrentEventType == EventType.TOUCH) {
                mItems.get(mLastPosition).setDrawable(mDefaultIndicatorItemDrawable);
                mItems.get(mLastPosition).mImageView.setScaleX(mUnselectedScaleValue);
                mItems.get(mLastPosition).mImageView.setScaleY(mUnselectedScaleValue);
                mItems.get(mLastPosition).mImageView.setAlpha(mUnselectedAlphaValue);
            } else {
                animateItemUnselected(mLastPosition);
            }
            mPrevPosition = mLastPosition;
        }
        mLastPosition = position;
    }

    public void animateItemUnselected(int position) {
        Log.i(TAG, "[animateItemUnselected] position : " + position);
        if (mItems.size() <= position) {
            return;
        }

        Item item = mItems.get(position);
        if (mUnselectedAnimatorSet.isRunning()) {
            mUnselectedAnimatorSet.end();
            mUnselectedAnimatorSet.cancel();
        }
        mUnselectedAnimatorSet.setTarget(item.mImageView);
        mUnselectedAnimatorSet.setDuration(100);
        mUnselectedAnimatorSet.start();
    }

    public void doCenterAlign() {
        if (mType == Type.CIRCLE){
            // Rotates the arc so its middle sits at the start angle, e.g. 5 dots at 0, 6, 12, 18,
            // 24 degrees rotate by -(4 * 6 / 2) = -12, spanning -12 to 12.
            mConstraintLayout.setRotation(-((mItems.size() - 1) * mAngleGap / 2f));
        }
    }

    public void addItem() {
        if (mType == Type.CIRCLE && mItems.size() >= MAX_DOT_CIRCLE
                || mType == Type.LINEAR && mItems.size() >= MAX_DOT_LINEAR) {
            return;
        }
        Item item = new Item(getContext());
        final int id = item.mImageView.getId();
        item.setDrawable(mDefaultIndicatorItemDrawable);
        mConstraintLayout.addView(item.mImageView);

        // Cloning first keeps the constraints of the dots already placed, so applyTo only adds the
        // new dot's constraints.
        mSet.clone(mConstraintLayout);

        if (mType == Type.CIRCLE) {
            mSet.connect(item.mImageView.getId(),
                    ConstraintSet.BOTTOM, getId(), ConstraintSet.BOTTOM, 0);
            mSet.connect(item.mImageView.getId(),
                    ConstraintSet.END, getId(), ConstraintSet.END, 0);

            // Angle is start plus index times gap, e.g. the fourth dot (index 3) sits at 0 + 3 * 6
            // = 18 degrees.
            mSet.constrainCircle(item.mImageView.getId(),
                    mCenterView.getId(), mRadius, mStartAngle + mItems.size() * mAngleGap);

            // Uses the size before the add, so adding the fourth dot gives -(3 * 6 / 2) = -9,
            // centering the dots at 0 to 18 degrees.
            mConstraintLayout.setRotation(mStartAngle +
                    -(mItems.size() * mAngleGap / 2f));
        } else {
            mSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    getResources().getDimensionPixelSize(R.dimen.indicator_linear_top_margin));

            // The first dot heads a packed chain anchored to the parent's left. Each later dot is
            // linked both ways to the current last dot, which is what makes ConstraintLayout treat
            // the row as a chain.
            if (mItems.size() == 0) {
                mSet.setHorizontalChainStyle(id, ConstraintSet.CHAIN_PACKED);
                mSet.connect(id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                        getResources().getDimensionPixelSize(R.dimen.indicator_linear_leftmost_margin));
            } else {
                mSet.connect(
                        id, ConstraintSet.LEFT,
                        mItems.get(mItems.size() - 1).mImageView.getId(),
                        ConstraintSet.RIGHT,
                        getResources().getDimensionPixelSize(R.dimen.indicator_linear_dot_margin));
                mSet.connect(
                        mItems.get(mItems.size() - 1).mImageView.getId(), ConstraintSet.RIGHT,
                        id, ConstraintSet.LEFT,
                        getResources().getDimensionPixelSize(R.dimen.indicator_linear_dot_margin));
            }

            // Every new dot anchors its right side to the parent. The previous last dot's right
            // side was just re-linked to the new dot, so only the newest dot ends the chain.
            mSet.connect(
                    id,
                    ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    getResources().getDimensionPixelSize(R.dimen.indicator_linear_rightmost_margin));
        }
        mSet.applyTo(mConstraintLayout);

        mItems.add(item);
    }

    public void removeItem() {
        final int size = mItems.size();
        // Checked against the size before removal: if the selected dot is the one being removed,
        // the selection is cleared.
        if (mLastPosition == size - 1) {
            mLastPosition = -1;
        }
        if (size == 0) {
            return;
        }

        Item item = mItems.get(size - 1);
        mConstraintLayout.removeView(item.mImageView);
        mItems.remove(item);
        mSet.clone(mConstraintLayout);

        // Circle constraints are per dot and independent, so only the rotation is re-centered,
        // e.g. 3 dots left gives -(2 * 6 / 2) = -6.
        if (mType == Type.CIRCLE) {
            mConstraintLayout.setRotation(mStartAngle +
                    -((mItems.size() - 1) * mAngleGap / 2f));
        } else {
            // The new last dot's right side pointed at the removed dot, so it is re-anchored to
            // the parent to close the chain.
            if (mItems.size() > 0) {
                mSet.connect(mItems.get(mItems.size() - 1).mImageView.getId(),
                        ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                        getResources().getDimensionPixelSize(R.dimen.indicator_linear_rightmost_margin));
            }
            mSet.applyTo(mConstraintLayout);
        }
    }

    /**
     * true shows the group at once and cancels any pending hide; false schedules the hide after
     * mHideDelayDuration, leaving any earlier posted hide in place.
     */
    public void showAnimation(boolean isSelection) {
        if (isSelection) {
            mHandler.removeCallbacks(mHideRunnable);
            mConstraintLayout.clearAnimation();
            mConstraintLayout.animate().setDuration(mShowAnimDuration)
                    .alpha(1.0f)
                    .scaleY(1.0f)
                    .scaleX(1.0f)
                    .start();
        } else {
            mHandler.postDelayed(mHideRunnable, mHideDelayDuration);
        }
    }

    /**
     * Each call restarts the cycle: the pending hide is removed, the group is shown, and a fresh
     * hide is scheduled 800 ms later.
     */
    public void showAndHideAnimation() {
        mHandler.removeCallbacks(mHideRunnable);
        mConstraintLayout.clearAnimation();

        mConstraintLayout.animate().setDuration(mShowAnimDuration)
                .alpha(1.0f)
                .scaleY(1.0f)
                .scaleX(1.0f)
                .start();

        mHandler.postDelayed(mHideRunnable, mHideDelayDuration);
    }

    /**
     * Expects mLastPosition to be a valid index, i.e. animateItemSelected has already selected a
     * dot. The previous type is saved first so both this method and animateItemSelected can detect
     * a bezel-to-touch change.
     */
    public void setBezelDrawable(boolean isBezelDrawable) {
        mPreviousEventType = mCurrentEventType;
        if (isBezelDrawable) {
            mCurrentEventType = EventType.BEZEL;
            // In bezel mode the selected dot switches to the bezel drawable and runs the
            // unselected animator set, shrinking to 0.8 scale and 0.5 alpha.
            mItems.get(mLastPosition).setDrawable(mBezelIndicatorItemDrawable);
            if (mUnselectedAnimatorSet.isRunning()) {
                mUnselectedAnimatorSet.end();
                mUnselectedAnimatorSet.cancel();
            }
            mUnselectedAnimatorSet.setTarget(mItems.get(mLastPosition).mImageView);
            mUnselectedAnimatorSet.setDuration(100);
            mUnselectedAnimatorSet.start();
        } else {
            mCurrentEventType = EventType.TOUCH;
            if (mPreviousEventType == EventType.BEZEL) {
                mItems.get(mLastPosition).setDrawable(mDefaultIndicatorItemDrawable);
                if (mUnselectedAnimatorSet.isRunning()) {
                    mUnselectedAnimatorSet.end();
                    mUnselectedAnimatorSet.cancel();
                }
            }
        }

        // The dot selected before the latest one always goes back to the default drawable,
        // whichever mode is set.
        if (mPrevPosition > -1 && mPrevPosition < mItems.size()) {
            mItems.get(mPrevPosition).setDrawable(mDefaultIndicatorItemDrawable);
        }
    }

    /**
     * Wraps one dot ImageView with a generated id, created in the unselected look with the default
     * drawable.
     */
    private final class Item {
        private final ImageView mImageView;
        private Drawable mDrawable = null;

        Item(Context context) {
            mImageView = new ImageView(context);
            init(mDefaultIndicatorItemDrawable);
        }

        private void init(Drawable drawable) {
            mImageView.setImageDrawable(drawable);
            // A generated id is needed because ConstraintSet addresses views only by id, and
            // addItem reads this id when connecting the dot.
            mImageView.setId(View.generateViewId());
            mImageView.setScaleX(mUnselectedScaleValue);
            mImageView.setScaleY(mUnselectedScaleValue);
            mImageView.setAlpha(mUnselectedAlphaValue);
        }

        void setDrawable(Drawable drawable) {
            mDrawable = drawable;
            mImageView.setImageDrawable(drawable);
        }
    }
}
