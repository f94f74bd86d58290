/*
 * Singleton that finishes an activity with a fade transition, either at once or 500 ms later on
 * its own timer thread. It keeps one flag, shared by every caller, that reports a finish in
 * progress until setFinished clears it.
 */
package com.samsung.android.clockwork.recent.common;

import android.app.Activity;
import android.content.Context;

import com.samsung.android.apps.wearable.recent.R;

import java.util.Timer;
import java.util.TimerTask;

public class FinishManager extends Timer {

    private static FinishManager mInstance;

    private boolean mIsFinishing = false;

    private static final int mDelay = 500;

    public static FinishManager getInstance() {
        if (mInstance == null) {
            mInstance = new FinishManager();
        }
        return mInstance;
    }

    public void finish(Context context) {
        // The flag is raised before finishing so isFinishing already reports true to code that
        // runs during teardown.
        mIsFinishing = true;

        Activity activity = (Activity)context;
        activity.finish();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void delayFinish(final Context context) {
        mIsFinishing = true;

        // Single-shot task; the same Timer is reused for every delayed finish.
        schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.logD("FinishTimer -> finish()");

                Activity activity = (Activity)context;
                activity.finish();
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }, mDelay);
    }

    public boolean isFinishing() {
        return mIsFinishing;
    }

    public void setFinished() {
        mIsFinishing = false;
    }
}
