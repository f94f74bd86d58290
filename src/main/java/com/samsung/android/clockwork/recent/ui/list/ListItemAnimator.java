/*
 * Static helper that drives every animation of a horizontally scrolling recent-apps list. init
 * must run first: it caches dimension resources and the WearableRecyclerView that most methods
 * read. animateAllItemScaleAndAlpha shrinks visible children by their distance from the list
 * center. Other methods slide items in, follow swipe offsets, and expand a tapped item toward full
 * screen. They also shrink a full-screen snapshot back into the list through the shared
 * current_layout overlay, and fade the list out before finishing through FinishManager. All state
 * is static, so only one list is served at a time.
 */
package com.samsung.android.clockwork.recent.ui.list;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.MathUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.samsung.android.apps.wearable.recent.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.wear.widget.SwipeDismissFrameLayout;
import androidx.wear.widget.WearableRecyclerView;

import com.samsung.android.clockwork.recent.common.FinishManager;
import com.samsung.android.clockwork.recent.common.VerificationLog;
import com.samsung.android.clockwork.recent.ui.list.viewholders.RecentItemViewHolder;

import java.util.ArrayList;

public class ListItemAnimator {

    /**
     * Stored by init; every method that reads it must be called after init.
     */
    private static WearableRecyclerView mRecyclerView;

    /**
     * Pixel sizes read by init; rootLayoutWidthHeight acts as the full-screen size in the snapshot
     * scale ratios below.
     */
    private static float rootLayoutWidthHeight;
    private static float recentItemHeight;
    private static float iconHeight;
    private static float maxSnapshotHeight;
    private static float minSnapShotHeight;
    private static float firstItemStartPosition;
    /**
     * These three come from raw float resources, not density-scaled dimensions;
     * clearTaskTranslateXOffset is a fraction of the list width.
     */
    private static float rightSnapshotScaleRatio;
    private static float rightSnapshotStartY;
    private static float clearTaskTranslateXOffset;

    // animation related
    private static Interpolator mAnimInterpolator = new PathInterpolator(0.22f, 0.25f, 0f, 1f);
    /**
     * All durations are in milliseconds.
     */
    private static final long appearItemDuration = 300;
    private static final long shrinkItemToCenterDuration = 200;
    private static final long moveItemToOriginalPositionDuration = 200;
    private static final long shrinkItemToRightDuration = 150;
    private static final long disappearItemToLeftDuration = 500;
    private static final long disappearRootLayoutDuration = 250;
    private static final long moveItemToLeftDuration = 200;
    private static final long expandItemToFullDuration = 200;

    private static Resources resources;

    /**
     * Calling init again replaces the cached sizes and the stored list.
     */
    public static void init(Context context, WearableRecyclerView recyclerView) {
        resources = context.getResources();
        rootLayoutWidthHeight = resources.getDimensionPixelSize(R.dimen.root_layout_width_height);
        recentItemHeight = resources.getDimensionPixelSize(R.dimen.recent_item_height);
        iconHeight = resources.getDimensionPixelSize(R.dimen.recent_icon_height);
        maxSnapshotHeight = resources.getDimensionPixelSize(R.dimen.recent_snapshot_height);
        minSnapShotHeight = resources.getDimensionPixelSize(R.dimen.recent_snapshot_min_height);
        firstItemStartPosition = resources.getDimensionPixelSize(R.dimen.first_item_start_position);

        TypedValue outValue = new TypedValue();
        // This value is read through TypedValue as a plain float rather than as a pixel dimension.
        resources.getValue(R.dimen.clear_task_translate_x_offset, outValue, true);

        clearTaskTranslateXOffset = outValue.getFloat();
        rightSnapshotScaleRatio = resources.getFloat(R.dimen.recent_right_item_scale_ratio);
        rightSnapshotStartY = resources.getFloat(R.dimen.recent_thumbnail_start_y);

        mRecyclerView = recyclerView;
    }

    // Appear the first item
    public static void appearFirst(View view) {
        if (view == null) {
            return;
        }

        appear(view, 1.0f, 1.0f);
    }

    // Appear the second item
    public static void appearSecond(View view, Runnable endAction) {
        if (view == null) {
            return;
        }

        // The second item starts at a reduced scale of 0.7929293 and keeps it after the slide,
        // since only translation is animated.
        appear(view, 0.7929293f, 1.0f, endAction);
    }

    private static void appear(View view,
                               float scaleInitValue,
                               float alphaInitValue) {
        appear(view, scaleInitValue, alphaInitValue, null);
    }

    /**
     * Scales the container about its right edge and vertical center, and uses the scale as the
     * item's Z so larger items draw above smaller ones. It then slides the item in from the left.
     * For example, with firstItemStartPosition 40 px the item starts at translationX -80 and ends
     * at 0. endAction may be null and runs when the slide ends.
     */
    private static void appear(View view,
                               float scaleInitValue,
                               float alphaInitValue,
                               Runnable endAction) {
        View itemContainer = null;
        // Any view not inflated from item_recent is treated as the clear-all row.
        if (view.getSourceLayoutResId() == R.layout.item_recent) {
            itemContainer = view.findViewById(R.id.recent_item_container);
        } else {
            itemContainer = view.findViewById(R.id.clear_all_item_container);
        }
        itemContainer.setPivotX(itemContainer.getWidth());
        itemContainer.setPivotY(itemContainer.getHeight() / 2.0f);
        itemContainer.setScaleX(scaleInitValue);
        itemContainer.setScaleY(scaleInitValue);
        view.setTranslationZ(scaleInitValue);
        view.setTranslationX(-firstItemStartPosition * 2.0f);
        view.animate()
                .translationX(0.0f)
                .setDuration(appearItemDuration)
                .setInterpolator(mAnimInterpolator)
                .withEndAction(endAction)
                .start();
    }

    // Move the all item to left side and finish the activity
    public static void disappearAllItemsAndFinish() {
        // The offset equals the root layout size, so each item slides one full screen width to the
        // left.
        final float moveLeftOffset = mRecyclerView.getResources().getDimensionPixelSize(
                R.dimen.root_layout_width_height);
        final View listContainer = ((Activity) mRecyclerView.getContext())
                .findViewById(R.id.recent_list_container);

        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        final int first = ((ListLayoutManager) layoutManager).findFirstVisibleItemPosition();

        // Only positions first-1, first and first+1 are moved; for example, first 0 moves
        // positions 0 and 1, since -1 is skipped.
        for (int i = -1; i < 2; i++) {
            if ((first + i) < 0) {
                continue;
            }

            View recentItemView = layoutManager.findViewByPosition(first + i);
            // A position that has no laid-out view is skipped.
            if (recentItemView == null) {
                continue;
            }
            View itemContainer = null;
            if (recentItemView.getSourceLayoutResId() == R.layout.item_recent) {
                itemContainer = recentItemView.findViewById(R.id.recent_item_container);
            } else {
                itemContainer = recentItemView.findViewById(R.id.clear_all_item_container);
            }
            itemContainer.animate()
                    .translationXBy(-moveLeftOffset)
                    .setDuration(disappearItemToLeftDuration)
                    .start();
        }

        // The container fade lasts 250 ms while the items slide for 500 ms, so
        // FinishManager.finish is called halfway through the slide.
        listContainer.animate()
                .alpha(0.0f)
                .setDuration(disappearRootLayoutDuration)
                .withEndAction(() -> {
                    FinishManager.getInstance().finish(listContainer.getContext());
                })
                .start();
    }

    /**
     * Shrinks and fades the same three positions as disappearAllItemsAndFinish, all together over
     * 450 ms. endAction is tied to the 250 ms fade of the list container, not to the item
     * animators.
     */
    public static void clearAllItemsAndFinish(Runnable endAction) {
        final View listContainer = ((Activity) mRecyclerView.getContext())
                .findViewById(R.id.recent_list_container);

        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        final int first = ((ListLayoutManager) layoutManager).findFirstVisibleItemPosition();
        final AnimatorSet closeAnimatorSet = new AnimatorSet();
        final ArrayList<Animator> animatorList = new ArrayList<Animator>();

        for (int i = -1; i < 2; i++) {
            if ((first + i) < 0) {
                continue;
            }

            View recentItemView = layoutManager.findViewByPosition(first + i);
            if (recentItemView == null) {
                continue;
            }
            View itemContainer = null;
            if (recentItemView.getSourceLayoutResId() == R.layout.item_recent) {
                itemContainer = recentItemView.findViewById(R.id.recent_item_container);
            } else {
                itemContainer = recentItemView.findViewById(R.id.clear_all_item_container);
            }
            // Scales start from their current values, so an item already shrunk by the list ends
            // at 70% of that; for example 0.8 ends at 0.56.
            final float scaleX = itemContainer.getScaleX();
            final float scaleY = itemContainer.getScaleY();
            final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(itemContainer,
                    PropertyValuesHolder.ofFloat("scaleX",
                            itemContainer.getScaleX(), 0.70f * scaleX),
                    PropertyValuesHolder.ofFloat("scaleY",
                            itemContainer.getScaleY(), 0.70f * scaleY),
                    PropertyValuesHolder.ofFloat("alpha",
                            1.0f, 0.0f));
            objectAnimator.setDuration(450)
                    .setInterpolator(mAnimInterpolator);
            animatorList.add(objectAnimator);
        }
        closeAnimatorSet.playTogether(animatorList);
        closeAnimatorSet.start();

        listContainer.animate()
                .alpha(0.0f)
                .setDuration(disappearRootLayoutDuration)
                .withEndAction(endAction)
                .start();
    }

    // Fade out the layout and finish with a delay
    public static void disappearAndFinish(SwipeDismissFrameLayout topLevelLayout) {
        // Unlike the other exits, this fades the given top-level layout rather than
        // recent_list_container, and calls delayFinish instead of finish.
        topLevelLayout.animate()
                .alpha(0.0f)
                .setDuration(disappearRootLayoutDuration)
                .withEndAction(() -> {
                    FinishManager.getInstance().delayFinish(topLevelLayout.getContext());
                })
                .start();
    }

    // Fade the item according to its vertical offset
    public static void moveUp(int moveOffsetY, View itemView) {
        // Alpha falls linearly with vertical offset: 1 - |offset / (0.72 x height)| x 0.7. For
        // example, height 360 and offset 130 give 130 / 259.2 x 0.7 = 0.35, so alpha is about
        // 0.65. Offset 0 restores full opacity.
        if (itemView == null) {
            return;
        }

        float moveOffsetAlpha = 1.0f;
        if (moveOffsetY != 0) {
            final int height = mRecyclerView.getLayoutManager().getHeight();
            moveOffsetAlpha = 1.0f - MathUtils.abs((moveOffsetY / (height * 0.72f)) * 0.7f);
        }

        // The animation starts from the current alpha with the default duration, so repeated calls
        // retarget smoothly.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(itemView,
                View.ALPHA, new float[]{itemView.getAlpha(), moveOffsetAlpha});
        objectAnimator.setInterpolator(mAnimInterpolator);
        objectAnimator.start();
    }

    // Move the item when the item is User swiped to right side
    public static void moveRight(int moveOffsetX, View itemView) {
        if (itemView == null) {
            return;
        }

        float moveOffsetXCorrect = 0.0f;
        if (moveOffsetX != 0) {
            // The item follows 65% of the finger offset, regardless of direction, up to width ×
            // clearTaskTranslateXOffset. For example, an offset of 200 gives 130 px, but with
            // width 360 and a factor of 0.3 it is capped at 108 px.
            moveOffsetXCorrect = MathUtils.abs(moveOffsetX * 0.65f);
            final int width = mRecyclerView.getLayoutManager().getWidth();
            final float maxWidth = width * clearTaskTranslateXOffset;
            if (moveOffsetXCorrect > maxWidth) {
                moveOffsetXCorrect = maxWidth;
            }
        }
        // The translation is set directly, not animated, so each call jumps to the newest offset;
        // moveToOriginalPosition animates it back.
        itemView.setTranslationX(moveOffsetXCorrect);
    }

    // Move the item to original position
    public static void moveToOriginalPosition(View view) {
        // No null check here, unlike the move methods; view must be non-null.
        view.animate()
                .translationX(0.0f)
                .setDuration(moveItemToOriginalPositionDuration)
                .start();
    }

    // Update all items scale - center items are big, the others are small
    public static void animateAllItemScaleAndAlpha(RecyclerView.LayoutManager layoutManager,
                                                    int listRightMostX,
                                                    int listCenterX) {
        // This walks attached children by child index, not adapter position, so only laid-out
        // items change.
        for (int i = 0; i < layoutManager.getChildCount(); ++i) {
            final View view = layoutManager.getChildAt(i);
            updateChildScaleAndMiscellanea(listRightMostX, listCenterX, view);
            updateChildAlpha(listRightMostX, listCenterX, view);
        }
    }

    /**
     * Puts the item's snapshot drawable into the current_layout overlay at full scale. It then
     * shrinks the overlay to maxSnapshotHeight / rootLayoutWidthHeight; for example 200 / 360
     * gives about 0.56 over 200 ms. At the end the overlay is hidden, revealing the list item
     * underneath. The Z of 2 keeps the overlay above list items, whose Z is their scale of at most
     * 1.
     */
    public static void animateItemFullToCenter(View itemView) {
        FrameLayout currentLayout = ((Activity) mRecyclerView.getContext())
                .findViewById(R.id.current_layout);
        ImageView currentImage = currentLayout.findViewById(R.id.current_view);
        ImageView snapshotImage = itemView.findViewById(R.id.snapshot);

        // current_layout is shared with animateItemFullToRight. Pivot, scale, translation, alpha
        // and visibility are reset on each run, because the end action hides the layout but leaves
        // its scale and translation.
        currentLayout.resetPivot();
        // The pivot is lowered by the snapshot's Y inside its item, so the shrinking image
        // converges where the snapshot sits.
        currentLayout.setPivotY(currentLayout.getHeight() / 2 + snapshotImage.getY());
        currentLayout.setScaleX(1.0f);
        currentLayout.setScaleY(1.0f);
        currentLayout.setTranslationX(0.0f);
        currentLayout.setTranslationY(0.0f);
        currentLayout.setAlpha(1.0f);
        currentLayout.setTranslationZ(2.0f);
        currentLayout.setVisibility(View.VISIBLE);
        currentImage.setImageDrawable(snapshotImage.getDrawable());

        float scale = maxSnapshotHeight / rootLayoutWidthHeight;
        currentLayout.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(shrinkItemToCenterDuration)
                .setUpdateListener(new AnimationUpdater(mRecyclerView))
                .withEndAction(() -> {
                    VerificationLog.onExecuted();
                    currentLayout.setVisibility(View.INVISIBLE);
                })
                .start();
    }

    /**
     * Like animateItemFullToCenter, but it uses the default center pivot and a scale further
     * reduced by rightSnapshotScaleRatio. It also moves the overlay right and down, so it lands
     * over the item to the right of center.
     */
    public static void animateItemFullToRight(View itemView) {
        FrameLayout currentLayout = ((Activity) mRecyclerView.getContext())
                .findViewById(R.id.current_layout);
        ImageView currentImage = currentLayout.findViewById(R.id.current_view);
        ImageView snapshotImage = itemView.findViewById(R.id.snapshot);

        currentLayout.resetPivot();
        currentLayout.setScaleX(1.0f);
        currentLayout.setScaleY(1.0f);
        currentLayout.setTranslationX(0.0f);
        currentLayout.setTranslationY(0.0f);
        currentLayout.setAlpha(1.0f);
        currentLayout.setTranslationZ(2.0f);
        currentLayout.setVisibility(View.VISIBLE);
        currentImage.setImageDrawable(snapshotImage.getDrawable());

        float scale = (maxSnapshotHeight * rightSnapshotScaleRatio) / rootLayoutWidthHeight;

        // The horizontal shift is the resource x of the right item's center minus the list's own
        // center; for example 260 - 180 = 80 px.
        final float rightItemOffsetX = resources.getDimensionPixelSize(
                R.dimen.recent_right_item_center)
                - getCenterXInPx(mRecyclerView);
        currentLayout.animate()
                .scaleX(scale)
                .scaleY(scale)
                .translationXBy(rightItemOffsetX)
                .translationYBy(rightSnapshotStartY)
                .setDuration(shrinkItemToRightDuration)
                .setUpdateListener(new AnimationUpdater(mRecyclerView))
                .withEndAction(() -> {
                    currentLayout.setVisibility(View.INVISIBLE);
                    VerificationLog.onExecuted();
                })
                .start();
    }

    /**
     * Grows the tapped item's container toward full screen while moving it to the list center and
     * shrinking its icon away. Up to two neighbors on each side are pushed outward. endAction runs
     * when the icon animation ends, and both animations share the 200 ms duration.
     */
    public static void animateItemToFullScreen(RecentItemViewHolder holder, Runnable endAction) {
        final int pos = holder.getLayoutPosition();

        final ConstraintLayout container = holder.getItemContainer();
        final ImageView icon = holder.getIcon();

        // The pivot is a fraction of the item height. For example, icon 40, snapshot 200 and item
        // 300 give ((80 + 200) / 2) / 300, about 0.47.
        final float centerPivotY =
                ((iconHeight * 2.0f + maxSnapshotHeight) / 2.0f) / recentItemHeight;
        // This is the inverse of the center shrink; for example 360 / 200 gives 1.8.
        final float fullScreenScale =
                rootLayoutWidthHeight / maxSnapshotHeight;

        View centerView = mRecyclerView.getLayoutManager().findViewByPosition(pos);
        // This is the horizontal gap between the list center and the tapped item's center, added
        // so the item ends centered.
        final float centeredItemCenterX = getCenterXInPx(mRecyclerView)
                - getCenterXInPx(centerView);
        container.setPivotX(container.getWidth() / 2.0f);
        container.setPivotY(container.getHeight() * centerPivotY);
        container.animate()
                .scaleX(fullScreenScale)
                .scaleY(fullScreenScale)
                .translationXBy(centeredItemCenterX)
                .setDuration(expandItemToFullDuration)
                .start();

        icon.animate()
                .scaleX(0)
                .scaleY(0)
                .setDuration(expandItemToFullDuration)
                .withEndAction(endAction)
                .start();

        // Later positions move left and earlier ones move right to an absolute translation, not a
        // relative one; positions without a laid-out view are skipped.
        View farNextView = mRecyclerView.getLayoutManager().findViewByPosition(pos + 2);
        View nextView = mRecyclerView.getLayoutManager().findViewByPosition(pos + 1);
        View prevView = mRecyclerView.getLayoutManager().findViewByPosition(pos - 1);
        View farPrevView = mRecyclerView.getLayoutManager().findViewByPosition(pos - 2);
        final int sideItemsHorizontalMove =
                mRecyclerView.getResources().getDimensionPixelSize(
                        R.dimen.side_items_horizontal_move);
        if (farNextView != null) {
            farNextView.animate()
                    .translationX(-sideItemsHorizontalMove)
                    .setDuration(moveItemToLeftDuration)
                    .start();
        }

        if (nextView != null) {
            nextView.animate()
                    .translationX(-sideItemsHorizontalMove)
                    .setDuration(moveItemToLeftDuration)
                    .start();
        }

        if (prevView != null) {
            prevView.animate()
                    .translationX(sideItemsHorizontalMove)
                    .setDuration(moveItemToLeftDuration)
                    .start();
        }

        if (farPrevView != null) {
            farPrevView.animate()
                    .translationX(sideItemsHorizontalMove)
                    .setDuration(moveItemToLeftDuration)
                    .start();
        }
    }

    /**
     * Scale is 1 - 0.25 x |itemCenter - listCenterX| / listCenterX, so listCenterX must be
     * positive. For example, with listCenterX 180 an item centered at 270 gets 0.875 and one at
     * 360 gets 0.75. The pivot sits on the container edge nearer the list center, so shrinking
     * side items stay close to the center item. Z follows the scale, so the center item draws on
     * top.
     */
    private static void updateChildScaleAndMiscellanea(int listRightMostX, int listCenterX, View view) {
        final int halfCircleRadiusX = listCenterX;
        float pivotX;

        boolean isClearAll = false;
        int clearAllIconWidth = 0;

        View itemContainer = null;

        if (view.getSourceLayoutResId() == R.layout.item_recent) {
            itemContainer = view.findViewById(R.id.recent_item_container);
        } else {
            isClearAll = true;
            itemContainer = view.findViewById(R.id.clear_all_item_container);
            clearAllIconWidth = view.findViewById(R.id.clear_all_icon).getWidth();
        }

        float viewCenterScreenXInPx = getCenterXInPx(view);

        if (viewCenterScreenXInPx < 0) {
            // The item center is clamped to [0, listRightMostX]. Partly off-screen items therefore
            // scale as if at the edge, and scale stays at or above 0.75 when listRightMostX is at
            // most twice listCenterX.
            viewCenterScreenXInPx = 0;
        }

        if (viewCenterScreenXInPx > listRightMostX) {
            viewCenterScreenXInPx = listRightMostX;
        }

        // Center of the item container in its own coordinates
        final float viewCenterX = itemContainer.getWidth() / 2.0f;

        if (viewCenterScreenXInPx < listCenterX) {    // Left of center: pivot at right edge
            pivotX = itemContainer.getWidth();
        } else if (viewCenterScreenXInPx > listCenterX) {   // Right of center: pivot at left edge
            pivotX = 0.0f;
        } else {    // Center Item
            pivotX = viewCenterX;
        }
        itemContainer.setPivotX(pivotX);
        itemContainer.setPivotY(itemContainer.getHeight() / 2.0f);

        final float diffFromCenter =
                Math.abs(viewCenterScreenXInPx - halfCircleRadiusX);
        final float MAX_SHRINK_SCALE = 0.25f;
        final float scale = 1.0f - (MAX_SHRINK_SCALE
                * (diffFromCenter / halfCircleRadiusX));
        view.setTranslationZ(scale);
        itemContainer.setScaleX(scale);
        itemContainer.setScaleY(scale);
        if (isClearAll) {
            // The clear-all row is also shifted. For example, diff 180, icon width 60 and scale
            // 0.75 give (180 - 30) x 0.25 = 37.5 px.
            itemContainer.setTranslationX(
                    (diffFromCenter - (clearAllIconWidth / 2)) * (1.0f - scale));
        }
    }

    /**
     * Resolves the container and the clamped distance from the list center the same way as the
     * scale update.
     */
    private static void updateChildAlpha(int listRightMostX, int listCenterX, View view) {
        final int halfCircleRadiusX = listCenterX;
        View itemContainer = null;

        if (view.getSourceLayoutResId() == R.layout.item_recent) {
            itemContainer = view.findViewById(R.id.recent_item_container);
        } else {
            itemContainer = view.findViewById(R.id.clear_all_item_container);
        }

        // If no container is found by the first lookup, the clear-all id is tried again.
        if (itemContainer == null) {
            itemContainer = view.findViewById(R.id.clear_all_item_container);
        }

        float viewCenterScreenXInPx = getCenterXInPx(view);

        if (viewCenterScreenXInPx < 0) {
            viewCenterScreenXInPx = 0;
        }

        if (viewCenterScreenXInPx > listRightMostX) {
            viewCenterScreenXInPx = listRightMostX;
        }

        final float diffFromCenter = Math.abs(viewCenterScreenXInPx - halfCircleRadiusX);
    }

    private static float getCenterXInPx(View view) {
        // getX includes translationX, so the center reflects any slide in progress; the result is
        // in the parent's coordinates.
        return (view.getX() + (view.getWidth() / 2.0f));
    }

    /**
     * Runs on each frame of the overlay shrink. Only when the adapter holds exactly two items, it
     * animates the container at position 1 back to translationX 0, once per updater instance. A
     * new updater is created for each overlay animation, so every run triggers it again.
     */
    private static class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
        private RecyclerView recyclerView;
        private boolean isOnGoing = false;

        public AnimationUpdater(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            if (recyclerView.getAdapter().getItemCount() == 2) {
                if (isOnGoing) {
                    return;
                }
                isOnGoing = true;
                // Position 1 must have a laid-out view at this point.
                View view = recyclerView.getLayoutManager().findViewByPosition(1);
                View itemContainer = null;

                if (view.getSourceLayoutResId() == R.layout.item_recent) {
                    itemContainer = view.findViewById(R.id.recent_item_container);
                } else {
                    itemContainer = view.findViewById(R.id.clear_all_item_container);
                }

                itemContainer.animate()
                    .translationX(0.0f)
                    .setDuration(moveItemToOriginalPositionDuration)
                    .start();
            }
        }
    }
}
