/*
 * Runs a delayed callback and notifies an OnListScrolledListener whenever the list goes idle after
 * a settle has been seen.
 */
package com.samsung.android.clockwork.recent.ui.list;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.clockwork.recent.common.LogUtil;

public class ListScrollListenerWithCallback extends RecyclerView.OnScrollListener {
    private Runnable mCallbackFunc;
    private Handler mHandler;
    /**
     * Set on the first settle and never cleared here, so after any settle every later idle reposts
     * the callback.
     */
    private boolean mScrollStarted = false;
    private long mDelay;
    private OnListScrolledListener mOnListScrolledListener;

    public ListScrollListenerWithCallback(long delay, Runnable runnable) {
        mDelay = delay;
        mCallbackFunc = runnable;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // On Scroll Stop
                if (mScrollStarted) {
                    LogUtil.logD("Scroll Idle");
                    if (mHandler != null) {
                        // A pending callback from an earlier idle is dropped, so only the latest
                        // idle's callback runs after the delay.
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler = null;
                    }

                    // The no-argument Handler posts to the looper of the calling thread, the one
                    // delivering scroll events.
                    mHandler = new Handler();
                    mHandler.postDelayed(mCallbackFunc, mDelay);
                    mOnListScrolledListener.onListScrollStateIdle();
                }

                break;

            case RecyclerView.SCROLL_STATE_DRAGGING:
                // A drag alone does not arm the callback; only a settle does.
                break;

            case RecyclerView.SCROLL_STATE_SETTLING:
                LogUtil.logD("Scroll Settling");
                mScrollStarted = true;
                break;
        }
    }

    public void setOnListScrolledListener(OnListScrolledListener listener){
        this.mOnListScrolledListener = listener;
    }

}
