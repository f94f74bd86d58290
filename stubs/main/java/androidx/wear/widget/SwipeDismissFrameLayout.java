// Stand-in for SwipeDismissFrameLayout of the watch maker's fork of androidx.wear, which no
// registry serves (androidx.wear:wear's own class lacks seslwSetProgressAnimationEnabled and
// Callback.onSwipeStarted(layout, float)). Written from the app's calls only.
package androidx.wear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout dismissed by a rightward swipe. While the drag goes on, callbacks get
 * onSwipeStarted with the dragged distance in pixels; a release past half the width dismisses,
 * any other release cancels. Only a horizontal drag past the touch slop is intercepted, so
 * children keep their clicks.
 */
public class SwipeDismissFrameLayout extends FrameLayout {

    /** Receives the swipe's progress and outcome. */
    public abstract static class Callback {
        public void onSwipeStarted(SwipeDismissFrameLayout layout, float dismissProgress) {
        }

        public void onSwipeCanceled(SwipeDismissFrameLayout layout) {
        }

        public void onDismissed(SwipeDismissFrameLayout layout) {
        }
    }

    private final List<Callback> mCallbacks = new ArrayList<>();
    private final int mTouchSlop;
    private boolean mSwipeable;
    private boolean mProgressAnimationEnabled = true;
    private boolean mSwiping;
    private float mDownX;
    private float mDownY;

    public SwipeDismissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeable(boolean swipeable) {
        mSwipeable = swipeable;
    }

    /** When enabled, the content follows the finger during the swipe. */
    public void seslwSetProgressAnimationEnabled(boolean enabled) {
        mProgressAnimationEnabled = enabled;
    }

    public void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeable) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(ev);
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mSwiping || startsSwipe(ev)) {
                    float distance = Math.max(0f, ev.getRawX() - mDownX);
                    if (mProgressAnimationEnabled) {
                        setTranslationX(distance);
                    }
                    for (Callback callback : new ArrayList<>(mCallbacks)) {
                        callback.onSwipeStarted(this, distance);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    boolean dismissed = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && ev.getRawX() - mDownX > getWidth() / 2f;
                    if (!dismissed) {
                        setTranslationX(0f);
                    }
                    for (Callback callback : new ArrayList<>(mCallbacks)) {
                        if (dismissed) {
                            callback.onDismissed(this);
                        } else {
                            callback.onSwipeCanceled(this);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void down(MotionEvent ev) {
        mDownX = ev.getRawX();
        mDownY = ev.getRawY();
        mSwiping = false;
    }

    /** Starts the swipe once the drag goes right past the touch slop, more across than down. */
    private boolean startsSwipe(MotionEvent ev) {
        float dx = ev.getRawX() - mDownX;
        if (dx > mTouchSlop && dx > Math.abs(ev.getRawY() - mDownY)) {
            mSwiping = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return mSwiping;
    }
}
