/*
 * Hosts the recent-apps screen and serves as the View for a RecentPresenter. onCreate inflates the
 * layout, looks up the container and image views, then creates the presenter and calls start,
 * which sets the blurred background and animates a capture of the root view. Each lifecycle
 * callback forwards to the presenter. In onStart the presenter chooses between the list fragment
 * and the empty fragment, and both go into main_container. On stop the activity finishes itself
 * through the shared FinishManager unless a finish is already under way, and onDestroy marks it
 * finished.
 */
package com.samsung.android.clockwork.recent.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.samsung.android.apps.wearable.recent.R;
import androidx.fragment.app.FragmentActivity;

import com.samsung.android.clockwork.recent.common.ActivityUtils;
import com.samsung.android.clockwork.recent.common.FinishManager;
import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.common.VerificationLog;
import com.samsung.android.clockwork.recent.ui.common.CapturedBlurHelper;
import com.samsung.android.clockwork.recent.ui.view.NoRecentFragment;
import com.samsung.android.clockwork.recent.ui.view.RecentListFragment;

public class RecentActivity extends FragmentActivity implements RecentContract.View {
    /**
     * Container that fragments are placed into, and also the source of the drawable that
     * hideCurrentView captures.
     */
    private FrameLayout mRootView;
    private ImageView mCurrentView;
    private FrameLayout mCurrentLayout;
    private ImageView mBlurBg;
    private ImageView mDimBg;
    private RecentContract.Presenter mPresenter;

    /**
     * Each fragment is created on its first show and reused afterwards, so switching between the
     * empty view and the list view reuses the same instances.
     */
    private RecentListFragment mRecentListFragment;
    private NoRecentFragment mNoRecentFragment;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.logD("onCreate");
        VerificationLog.onCreate();

        setContentView(R.layout.activity_recent);

        mContext = getBaseContext();

        mRootView = findViewById(R.id.main_container);
        mBlurBg = findViewById(R.id.blur_bg);
        mDimBg = findViewById(R.id.dim_bg);

        mCurrentLayout = findViewById(R.id.current_layout);
        mCurrentView = findViewById(R.id.current_view);

        // Created only after every view and mContext are assigned, because start immediately calls
        // setCaptureBlur and hideCurrentView, which use them.
        mPresenter = new RecentPresenter(this, this);
        mPresenter.start();

        setTranslucent(false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        LogUtil.logD("onStart");

        mPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtil.logD("onResume");

        VerificationLog.onResume();

        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        LogUtil.logD("onPause");

        mPresenter.onPause();
    }

    @Override
    protected void onStop() {
        // The presenter's onStop runs first, so the task stack listener is unregistered before the
        // activity may finish itself.
        LogUtil.logD("onStop");

        mPresenter.onStop();

        FinishManager finishManager = FinishManager.getInstance();
        // The activity finishes whenever it stops, unless FinishManager already reports a finish
        // in progress, which avoids a second finish call.
        if (!finishManager.isFinishing()) {
            LogUtil.logD("onStop finish");
            finishManager.finish(this);
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogUtil.logD("onDestroy");

        mPresenter.end();

        // Runs after the presenter's end call, so FinishManager is marked finished only once the
        // presenter has been told.
        FinishManager.getInstance().setFinished();

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.logD("onNewIntent");
    }

    @Override
    protected void onRestart() {
        LogUtil.logD("onRestart");

        super.onRestart();
    }

    /**
     * Replaces the presenter made in onCreate, so every later lifecycle call and back press goes
     * to the new one.
     */
    @Override
    public void setPresenter(RecentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showNoRecentView() {
        LogUtil.logD("showNoRecentView");
        if (mNoRecentFragment == null) {
            mNoRecentFragment = new NoRecentFragment();
        }
        // Uses the same main_container as showRecentListView, so the two views share one slot.
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                mNoRecentFragment, R.id.main_container, false, null);
    }

    @Override
    public void showRecentListView() {
        LogUtil.logD("showRecentListView");
        if (mRecentListFragment == null) {
            mRecentListFragment = new RecentListFragment();
        }
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                mRecentListFragment, R.id.main_container, false, null);
    }

    @Override
    public void finishNoRecentView() {
        // Does nothing if the empty view has never been shown.
        if (mNoRecentFragment != null) {
            mNoRecentFragment.finishView();
        }
    }

    @Override
    public void finishRecentListView() {
        if (mRecentListFragment != null) {
            mRecentListFragment.finishView();
        }
    }

    @Override
    public void hideCurrentView() {
        // Takes a drawable of the root view, shows it in mCurrentView and plays hide_view on it.
        Drawable currentViewDrawable = ActivityUtils.getCurrentViewDrawable(mRootView, mContext);

        mCurrentView.setImageDrawable(currentViewDrawable);
        mCurrentView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.hide_view));
    }

    @Override
    public void setCaptureBlur() {
        // The blurred capture goes into mBlurBg and a dim drawable goes onto mDimBg. setNormalBg
        // replaces only the dim layer and leaves mBlurBg as it is.
        CapturedBlurHelper.setCapturedBlurBg(this, mBlurBg);
        mDimBg.setBackground(getDrawable(R.drawable.dim_blur_bg));
    }

    @Override
    public void setNormalBg() {
        mDimBg.setBackground(getDrawable(R.color.normal_dim_bg));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back press alone does not finish the activity. The presenter
        // instead asks the matching fragment to finish its view.
        mPresenter.onBackPressed();
    }
}
