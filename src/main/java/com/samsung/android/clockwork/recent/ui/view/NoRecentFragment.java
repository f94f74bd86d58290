/*
 * Shows the empty recent-apps screen. It closes the app through FinishManager on a swipe dismiss,
 * on finishView, or on a second onResume not preceded by onStop. The swipe callback gives haptic
 * feedback once per swipe, after the drag passes the touch slop. isBecomeOnTop tracks whether the
 * fragment was already resumed since it last stopped. So create, resume, pause, resume finishes
 * the app, while create, resume, stop, resume does not.
 */
package com.samsung.android.clockwork.recent.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.samsung.android.apps.wearable.recent.R;
import androidx.fragment.app.Fragment;
import androidx.wear.widget.SwipeDismissFrameLayout;

import com.samsung.android.clockwork.recent.common.ActivityUtils;
import com.samsung.android.clockwork.recent.common.FinishManager;
import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.common.VerificationLog;

/**
 * Fragment class to show No Recent item.
 */
public class NoRecentFragment extends Fragment {

    /**
     * Taken in onCreate and used later by the swipe callbacks, onResume and finishView.
     */
    private Context mContext;
    private SwipeDismissFrameLayout mSwipeDismissFrameLayout;
    private View mView;
    /**
     * True after the first onResume since the fragment was created or last stopped.
     */
    private boolean isBecomeOnTop = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logD("onCreate");
        mContext = requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.logD("onCreateView");
        mView = inflater.inflate(R.layout.fragment_no_recent, container, false);
        mSwipeDismissFrameLayout = mView.findViewById(R.id.no_recent_container);
        mSwipeDismissFrameLayout.setSwipeable(true);
        mSwipeDismissFrameLayout.seslwSetProgressAnimationEnabled(false);
        mSwipeDismissFrameLayout.addCallback(new SwipeDismissFrameLayout.Callback() {
            // Ensures the haptic fires only once per swipe; cleared again when a swipe is
            // cancelled.
            private boolean isSwipeBackStarted = false;

            @Override
            public void onSwipeStarted(SwipeDismissFrameLayout layout, float dismissProgress) {
                // Drag progress must exceed the system touch slop before the swipe counts as
                // started.
                if (!isSwipeBackStarted && ViewConfiguration.get(mContext)
                        .getScaledTouchSlop() < dismissProgress) {
                    isSwipeBackStarted = true;
                    // Haptic feedback type 23 marks the start of a swipe back
                    ActivityUtils.performHapticFeedback(mContext, 23);
                }
            }

            @Override
            public void onSwipeCanceled(SwipeDismissFrameLayout layout) {
                isSwipeBackStarted = false;
            }

            @Override
            public void onDismissed(SwipeDismissFrameLayout layout) {
                super.onDismissed(layout);
                LogUtil.logD("onDismissed");
                // A completed swipe closes the app instead of popping back to another screen.
                FinishManager.getInstance().finish(mContext);
            }
        });

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logD("onResume");
        // A resume with no onStop since the previous one finishes the app instead of logging
        // again.
        if (isBecomeOnTop) {
            LogUtil.logD("secondary key is pressed in resume state");
            FinishManager.getInstance().finish(mContext);
        } else {
            // First resume since creation or the last stop: record the verification log and mark
            // the fragment as on top.
            VerificationLog.onExecuted();
            isBecomeOnTop = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logD("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.logD("onStop");
        // Clearing the flag lets the next onResume count as a first resume.
        isBecomeOnTop = false;
    }

    @Override
    public void onDestroyView() {
        LogUtil.logD("onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogUtil.logD("onDestroy");
        super.onDestroy();
    }

    /**
     * Finish current view
     */
    public void finishView() {
        // Same finish path as a completed swipe dismiss, using the context saved in onCreate.
        FinishManager.getInstance().finish(mContext);
    }
}
