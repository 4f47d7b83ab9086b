package com.dorvetec.yzy.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.eventbus.EventCenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.greenrobot.event.EventBus;

/**
 * Base of the app's fragments. The layout (getContentViewLayoutID) is inflated and bound
 * (ButterKnife), then initViewsAndEvents() runs, before the fragment is resumed.
 * <p>
 * Visibility: the fragment counts as visible while it is resumed, its user-visible hint is set
 * (ViewPager) and it is not hidden (FragmentManager show/hide). The first time it becomes
 * visible onFirstUserVisible() is called, later onUserVisible(); onUserInvisible() when it stops
 * being visible. hasStarted is true while it is visible.
 * <p>
 * With isBindEventBusHere() true the fragment receives MessageBus events in onMessageComing, on
 * the main thread, while its views exist.
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * Log tag: the simple name of the fragment class.
     */
    protected String TAG = null;

    protected Context mContext = null;
    protected Activity mActivity = null;

    /**
     * True while the fragment is visible to the user.
     */
    protected boolean hasStarted = false;

    private boolean isFirstVisible = true;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
        TAG = getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With layout 0 the default (no view) is returned, and then onViewCreated, the binding and
        // initViewsAndEvents do not run.
        if (getContentViewLayoutID() != 0) {
            return inflater.inflate(getContentViewLayoutID(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initViewsAndEvents();
        // The check avoids registering twice, which greenrobot EventBus rejects with an exception.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed fragment that is hidden, or off-page in a ViewPager, stays invisible until its
        // hint or hidden state changes.
        if (isVisibleToUser()) {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always ends visibility; dispatchInvisible does nothing if it had not started.
        dispatchInvisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager sets hints before a fragment is resumed; those are only stored here, and
        // onResume acts on them.
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser && !isHidden()) {
            dispatchVisible();
        } else {
            dispatchInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) {
            return;
        }
        if (!hidden && getUserVisibleHint()) {
            dispatchVisible();
        } else {
            dispatchInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered with the view, so events stop once the views are gone, even though the
        // binding lasts until onDetach.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /** Views stay bound until here: the exam and game fragments still walk their views in onDestroy. */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    private boolean isVisibleToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    private void dispatchVisible() {
        // The hasStarted guards make both dispatches idempotent: onResume and setUserVisibleHint
        // may both report visible, yet the hooks fire once per change.
        if (hasStarted) {
            return;
        }
        hasStarted = true;
        // isFirstVisible lives with the fragment instance, so a view re-created from the back
        // stack leads to onUserVisible, not onFirstUserVisible.
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    private void dispatchInvisible() {
        if (!hasStarted) {
            return;
        }
        hasStarted = false;
        onUserInvisible();
    }

    /**
     * EventBus (de.greenrobot 2.x) subscriber: every EventCenter posted on the default bus, on the
     * main thread.
     */
    public void onEventMainThread(EventCenter eventCenter) {
        if (null != eventCenter) {
            onMessageComing(eventCenter);
        }
    }

    /**
     * @return the layout of the fragment
     */
    protected abstract int getContentViewLayoutID();

    /**
     * Sets up views and listeners; the views are bound.
     */
    protected abstract void initViewsAndEvents();

    /**
     * The fragment is visible for the first time.
     */
    protected void onFirstUserVisible() {
    }

    /**
     * The fragment is visible again.
     */
    protected void onUserVisible() {
    }

    /**
     * The fragment stopped being visible.
     */
    protected void onUserInvisible() {
    }

    /**
     * @return true to receive the events of MessageBus in onMessageComing
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * An event of MessageBus (only with isBindEventBusHere() true).
     */
    protected void onMessageComing(EventCenter eventCenter) {
    }
}
