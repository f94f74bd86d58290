/*
 * Shows recent tasks as a horizontal, snapping WearableRecyclerView that is driven by the rotary
 * bezel, touch swipes and RecentManager callbacks. onCreateView wires the layout manager,
 * decoration, adapter, swipe helper, snap helper, scroll listener and swipe-back area, then
 * registers the fragment for RecentManager changes. The scroll-idle and layout-updated callbacks
 * both refresh the clear-all label and accessibility focus. Back actions go through finishView,
 * which either animates every item away or launches the entry task. The flags mIsLaunchFocusView
 * and mIsTaskRemoved carry intent from the start of a scroll to the callback run when it ends.
 */
package com.samsung.android.clockwork.recent.ui.view;

import static com.samsung.android.clockwork.recent.RecentConstants.SA_EVENT_BACK_PREVIOUS_SCREEN_ID;
import static com.samsung.android.clockwork.recent.RecentConstants.SA_SCREEN_ID_RECENT_APPS;
import static com.samsung.android.clockwork.recent.RecentConstants.STATUS_ID_NO_OF_ITEM;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.input.RotaryEncoder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.TaskSnapshot;

import com.samsung.android.apps.wearable.recent.R;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.wear.widget.WearableRecyclerView;

import com.samsung.android.clockwork.recent.common.ActivityUtils;
import com.samsung.android.clockwork.recent.common.FinishManager;
import com.samsung.android.clockwork.recent.common.LogUtil;
import com.samsung.android.clockwork.recent.common.SamsungAnalyticsLogUtil;
import com.samsung.android.clockwork.recent.common.TopPackageChecker;
import com.samsung.android.clockwork.recent.model.Item;
import com.samsung.android.clockwork.recent.model.RecentManager;
import com.samsung.android.clockwork.recent.model.RecentsItem;
import com.samsung.android.clockwork.recent.ui.list.ListAdapter;
import com.samsung.android.clockwork.recent.ui.list.ListItemAnimator;
import com.samsung.android.clockwork.recent.ui.list.ListItemTouchCallback;
import com.samsung.android.clockwork.recent.ui.list.ListLayoutManager;
import com.samsung.android.clockwork.recent.ui.list.ListScrollListenerWithCallback;
import com.samsung.android.clockwork.recent.ui.list.OnListLayoutListener;
import com.samsung.android.clockwork.recent.ui.list.OnListScrolledListener;
import com.samsung.android.clockwork.recent.ui.list.decoration.IndicatorDecoration;
import com.samsung.android.clockwork.recent.ui.list.viewholders.ClearAllItemViewHolder;
import com.samsung.android.clockwork.recent.ui.list.viewholders.ItemViewHolder;
import com.samsung.android.clockwork.recent.ui.list.viewholders.RecentItemViewHolder;

import java.util.ArrayList;

public class RecentListFragment extends Fragment
        implements OnListScrolledListener, OnListLayoutListener, RecentManager.RecentChangedListener {
    private Context mContext;
    private View mView;
    private WearableRecyclerView mRecyclerView;
    private ListAdapter mAdapter;
    private ListLayoutManager mListLayoutManager;
    private ListScrollListenerWithCallback mListScrollListenerWithCallback;
    /**
     * Holds the adapter's first item at view creation, if that item is a RecentsItem, and null
     * otherwise; finishView compares it by identity with the current first item.
     */
    private RecentsItem mEntryPoint;
    /**
     * Adapter position that launchEntryView scrolls to when the entry task is not already near the
     * centre.
     */
    private final int mEntryPointPos = 0;
    /**
     * Set by the first onResume and cleared by onStop, so a second onResume with no onStop in
     * between finishes the view.
     */
    private boolean mIsBecomeOnTop = false;
    /**
     * Set when launchEntryView starts an auto scroll; the scroll-end callback clears it and
     * launches the first attached child.
     */
    private boolean mIsLaunchFocusView = false;
    /**
     * Set by onTaskRemoved so that the next scroll-end callback only clears it and does not launch
     * anything.
     */
    private boolean mIsTaskRemoved = false;
    private boolean mIsStartHome = false;
    /**
     * Counts rotary steps that would pass either end of the list; haptic fires on every second one
     * (counts 2, 4, ...), and any in-range step resets it.
     */
    private int mOffsetCount = 0;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Clears the bezel flag; it is reposted on each rotary event, so the flag drops 600 ms after
     * the last one.
     */
    Runnable mRunnable = () -> IndicatorDecoration.sIsBezelAction = false;

    public RecentListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logD("onCreate");
        mContext = requireContext();

        // Records whether home was on top at creation; this picks the enter transition and later
        // makes finishView take the animate-away path.
        mIsStartHome = TopPackageChecker.isHomePackageOnTop(mContext, TopPackageChecker.From.ACTIVITY);
        if (mIsStartHome) {
            ((Activity) mContext).overridePendingTransition(R.anim.recent_enter, R.anim.launcher_exit);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.logD("onCreateView");

        mView = inflater.inflate(R.layout.fragment_recent_list, container, false);
        mView.requestFocus();

        // init listview
        mRecyclerView = mView.findViewById(R.id.recyclerview);
        ListItemAnimator.init(mContext, mRecyclerView);

        // set rotary listener
        mRecyclerView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_SCROLL
                        && RotaryEncoder.isFromRotaryEncoder(event)) {
                    // Each rotary event removes the pending reset and posts a fresh one, so the
                    // flag stays true while the bezel keeps turning.
                    IndicatorDecoration.sIsBezelAction = true;
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, 600);

                    // The item under the list's centre counts as the current one, and the axis
                    // value, truncated toward zero, is added to it: pos 3 with 1.0 gives 4, while
                    // -0.7 gives 3.
                    View view = mRecyclerView.findChildViewUnder(
                            mRecyclerView.getWidth()/2f, mRecyclerView.getHeight()/2f);
                    int pos = mRecyclerView.getChildAdapterPosition(view);

                    float scroll = RotaryEncoder.getRotaryAxisValue(event);
                    int targetPos = pos + (int) scroll;
                    // Targets outside 0..itemCount-1 do not scroll and only count as overshoot.
                    if (targetPos >= 0 && targetPos < mAdapter.getItemCount()) {
                        mOffsetCount = 0;
                        mListLayoutManager.scrollToPositionWithSpeed(targetPos, 100f);
                        mRecyclerView.performHapticFeedback(102);
                    } else {
                        mOffsetCount++;
                        if (mOffsetCount%2 == 0) {
                            mRecyclerView.performHapticFeedback(0);
                        }
                    }

                    // Consumes rotary scroll events only; every other generic motion returns false
                    // and is left to the view.
                    return true;
                }
                return false;
            }
        });

        // set layout manager
        mListLayoutManager = new ListLayoutManager(mContext, mRecyclerView, RecyclerView.HORIZONTAL, true);
        // Layout passes report back through onListLayoutUpdated.
        mListLayoutManager.setOnListLayoutListener(this);
        mRecyclerView.setLayoutManager(mListLayoutManager);

        // set decorator
        mRecyclerView.addItemDecoration(new IndicatorDecoration(mView, mListLayoutManager));

        // set adapter
        mAdapter = new ListAdapter(RecentManager.getInstance().getItemList());
        mRecyclerView.setAdapter(mAdapter);

        // Captured before any list change, so finishView can tell whether the task that was first
        // on entry is still first.
        mEntryPoint = mAdapter.getItems().stream()
                .findFirst().filter(RecentsItem.class::isInstance)
                .map(RecentsItem.class::cast).orElse(null);
        // The callback is built with ItemTouchHelper.UP as its direction and shares the layout
        // manager and adapter with the list.
        ItemTouchHelper.Callback callback = new ListItemTouchCallback(mListLayoutManager, mAdapter,
                0, ItemTouchHelper.UP);
        new ItemTouchHelper(callback).attachToRecyclerView(mRecyclerView);
        // snap helper
        new LinearSnapHelper().attachToRecyclerView(mRecyclerView);

        setSwipeBackEventHandler();

        setAddOnScrollListener();
        // Registered last, after the adapter exists, because the change callbacks notify mAdapter.
        RecentManager.getInstance().setOnRecentChangedListener(this);

        SamsungAnalyticsLogUtil.insertStatusLog(
                STATUS_ID_NO_OF_ITEM,
                RecentManager.getInstance().getItemList().size());
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logD("onResume");

        // Reaching here with the flag still set means the fragment resumed again without stopping,
        // which is handled as a request to leave.
        if (mIsBecomeOnTop) {
            // Reached here because secondary key is pressed in Resume State.
            LogUtil.logD("secondary key is pressed in resume state");
            finishView();
        } else {
            mIsBecomeOnTop = true;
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
        mIsBecomeOnTop = false;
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

    @Override
    public void onListScrollStateIdle() {
        updateClearAllTextVisible();
        updateFocusView();
    }

    @Override
    public void onListLayoutUpdated() {
        updateClearAllTextVisible();
        updateFocusView();
    }

    @Override
    public void onTaskSnapshotChanged(int taskId, TaskSnapshot snapshot) {
        // The adapter is null until onCreateView has run, so earlier callbacks are ignored.
        if (mAdapter != null) {
            ArrayList<Item> list = RecentManager.getInstance().getItemList();
            // Every item whose task id matches refreshes its snapshot, and the adapter is notified
            // once for each match.
            for (int i = 0; i < list.size(); i++) {
                Item item = list.get(i);
                if (item instanceof RecentsItem) {
                    RecentsItem recentsItem = (RecentsItem) item;
                    if (recentsItem.getTaskId() == taskId) {
                        recentsItem.setSnapShot(recentsItem.getSnapShot(taskId));
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onTaskRemoved() {
        LogUtil.logD("onTaskRemoved");
        mIsTaskRemoved = true;
        if (mAdapter != null) {
            // Rebuilds the item list and redraws; the flag stops the next scroll-end callback from
            // launching an app.
            RecentManager.getInstance().initialize(mContext);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void finishView() {
        // False when there was no entry item, when the list is empty, or when a different item now
        // sits first.
        boolean isEntryAlive = mEntryPoint != null && mEntryPoint == mAdapter.getItems().stream()
                .findFirst().orElse(null);
        LogUtil.logD("finishView mStartHome=" + mIsStartHome
                + ", isEntryAlive=" + isEntryAlive
                + ", entryPoint=" + (mEntryPoint != null ? mEntryPoint.getName() : ""));
        SamsungAnalyticsLogUtil.insertEventLog(
                SA_SCREEN_ID_RECENT_APPS,
                SA_EVENT_BACK_PREVIOUS_SCREEN_ID);

        // Leaving from home, or after the entry task is gone, animates all items away; otherwise
        // the entry task is brought back.
        if (mIsStartHome || !isEntryAlive) {
            ListItemAnimator.disappearAllItemsAndFinish();
        } else {
            launchEntryView();
        }
    }

    private void launchItemView(View view) {
        // The view must hold a RecentItemViewHolder; the item runs and the delayed finish is
        // scheduled only after the full-screen animation completes.
        RecentItemViewHolder vh = (RecentItemViewHolder) mRecyclerView.getChildViewHolder(view);
        ListItemAnimator.animateItemToFullScreen(vh, () -> {
            vh.getItem().run();
            FinishManager.getInstance().delayFinish(mContext);
        });
    }

    private void launchEntryView() {
        View view = mRecyclerView.findChildViewUnder(
                mRecyclerView.getWidth()/2f, mRecyclerView.getHeight()/2f);
        int pos = mRecyclerView.getChildAdapterPosition(view);

        // When the centre item is at position 0 or 1, the first attached child is launched at
        // once; otherwise the list scrolls to mEntryPointPos and launches when the scroll ends.
        if (pos == 0 || pos == 1) {
            LogUtil.logD("running entry application pos=" + mRecyclerView.getChildAdapterPosition(view));
            launchItemView(mRecyclerView.getChildAt(0));
        } else {
            LogUtil.logD("start auto scroll for running application at EntryPointPos");
            mIsLaunchFocusView = true;
            mListLayoutManager.scrollToPositionWithSpeed(mEntryPointPos, 100f);
        }
    }

    private void setAddOnScrollListener() {
        // mIsTaskRemoved is checked first, so if both flags are set the removal wins and
        // mIsLaunchFocusView stays set for a later callback.
        mListScrollListenerWithCallback = new ListScrollListenerWithCallback(200,
                () -> {
                    LogUtil.logD("ListScrollListenerWithCallback");
                    if (mIsTaskRemoved) {
                        mIsTaskRemoved = false;
                        LogUtil.logD("task removed");
                    } else if (mIsLaunchFocusView) {
                        mIsLaunchFocusView = false;
                        LogUtil.logD("focus moved and latest used app launched");
                        launchItemView(mRecyclerView.getChildAt(0));
                    }
                });
        mListScrollListenerWithCallback.setOnListScrolledListener(this);
        mRecyclerView.addOnScrollListener(mListScrollListenerWithCallback);
    }

    private void updateFocusView() {
        // Focus goes to child 1 by default and to child 0 when there are exactly two items or when
        // the last fully visible position is 0.
        int focusViewPos = 1;
        if (mAdapter.getItemCount() == 2) {
            focusViewPos = 0;
        } else {
            int lastPos = mListLayoutManager.findLastCompletelyVisibleItemPosition();
            if (lastPos == 0) {
                focusViewPos = 0;
            }
        }

        View view = mRecyclerView.getChildAt(focusViewPos);
        if (view != null) {
            ItemViewHolder holder = (ItemViewHolder) mRecyclerView.getChildViewHolder(view);
            // Moves accessibility focus to the chosen item's container before the holder refreshes
            // its view.
            holder.getItemContainer().performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            holder.updateView();
        }

        // Resets the horizontal offset of the first three attached children, whether or not they
        // received focus.
        for (int i = 0; i <= 2; i++) {
            View viewChild = mRecyclerView.getChildAt(i);
            if (viewChild != null) {
                viewChild.setTranslationX(0f);
            }
        }
    }

    private void updateClearAllTextVisible() {
        // Treats the last position in RecentManager's list as the clear-all slot; nothing happens
        // unless that holder is attached and is a ClearAllItemViewHolder.
        int clearAllPos = RecentManager.getInstance().getItemList().size() - 1;
        ItemViewHolder vhTemp = (ItemViewHolder) mRecyclerView.findViewHolderForAdapterPosition(clearAllPos);
        if (vhTemp != null && vhTemp instanceof ClearAllItemViewHolder) {
            ClearAllItemViewHolder vh = (ClearAllItemViewHolder)vhTemp;
            View view = mRecyclerView.findChildViewUnder(
                    mRecyclerView.getWidth()/2f, mRecyclerView.getHeight()/2f);
            int pos = mRecyclerView.getChildAdapterPosition(view);
            // The text shows only while clear-all sits under the centre; the early returns avoid
            // restarting an animation whose target state is already reached.
            if (pos == clearAllPos) {
                if (vh.getTextVisibility() == View.VISIBLE) {
                    return;
                }
                vh.showTextViewAnimation();
            } else {
                if (View.INVISIBLE == vh.getTextVisibility()) {
                    return;
                }
                vh.hideTextViewAnimation();
            }
        }
    }

    private void setSwipeBackEventHandler() {
        View swipeGestureArea = mView.findViewById(R.id.swipe_gesture_area);

        swipeGestureArea.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state: the raw X at touch-down, and whether the haptic for this swipe
            // has already fired.
            private int mTouchDownX;
            private boolean isSwipeBackStarted = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtil.logD("onTouch");
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        // A rightward move past the touch slop fires the haptic once per gesture;
                        // leftward moves give a negative moveX and never trigger it.
                        int moveX = (int) event.getRawX() - mTouchDownX;
                        if (!isSwipeBackStarted && ViewConfiguration.get(mContext).getScaledTouchSlop() < moveX) {
                            isSwipeBackStarted = true;
                            LogUtil.logW("move: " + event.getRawX() + " > "
                                    + ViewConfiguration.get(mContext).getScaledTouchSlop());
                            ActivityUtils.performHapticFeedback(mContext, 23);
                        }

                        break;
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.logW("down: " + event.getRawX());
                        isSwipeBackStarted = false;
                        mTouchDownX = (int) event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtil.logW("up: " + event.getRawX());
                        // Finishing depends only on the release point, not on the slop haptic:
                        // down at 20 and up at 150 gives 130, which is more than 100, so
                        // finishView runs.
                        if (event.getRawX() - mTouchDownX > 100.0f) {
                            finishView();
                        }

                        break;
                }

                // Every event is consumed, so this area keeps receiving the MOVE and UP events
                // that follow its DOWN.
                return true;
            }
        });
    }
}
