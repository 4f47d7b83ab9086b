package com.dorvetec.yzy.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.BaseAppManager;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.greenrobot.event.EventBus;

/**
 * Base of the app's screens. onCreate reads the extras (getBundleExtras), asks for the layout
 * (getContentViewLayoutID, before setContentView, so a screen may set window flags there), sets
 * it, binds the views (ButterKnife), then calls initTheme() and initViewsAndEvents(). When
 * isBindEventBusHere() is true the screen receives the events of MessageBus in onMessageComing,
 * on the main thread.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Log tag: the simple name of the screen class.
     */
    protected String TAG = null;

    protected Context mContext = null;
    protected Activity mActivity = null;

    /**
     * Screen size in pixels.
     */
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    protected float mScreenDensity = 0.0f;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        TAG = getClass().getSimpleName();

        // Extras are delivered before the layout is asked for, so getContentViewLayoutID and the
        // init methods may use what getBundleExtras stored.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            getBundleExtras(extras);
        }

        // Every screen stays in BaseAppManager's list from here until onDestroy.
        BaseAppManager.getInstance().addActivity(this);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mScreenDensity = displayMetrics.density;
        mScreenHeight = displayMetrics.heightPixels;
        mScreenWidth = displayMetrics.widthPixels;

        int layoutId = getContentViewLayoutID();
        // A layout id of 0 fails fast here rather than leaving an empty screen.
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }

        if (isBindEventBusHere()) {
            // Registered after the views are bound, so onMessageComing may use them; greenrobot
            // EventBus throws if the same object registers twice.
            EventBus.getDefault().register(this);
        }

        initTheme();
        initViewsAndEvents(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
    }

    /**
     * Unbinding the earlier binding first lets setContentView be called again without keeping
     * stale view references.
     */
    private void bindViews() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only unregisters what onCreate registered; the isRegistered check keeps onDestroy quiet
        // when onCreate did not get that far.
        if (isBindEventBusHere() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Views stay bound: subclasses still use them after super.onDestroy() (GameWordActivity reloads its WebView).
        BaseAppManager.getInstance().removeActivity(this);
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
     * The extras of the starting intent (only called when there are extras).
     */
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * @return the layout of the screen
     */
    protected abstract int getContentViewLayoutID();

    /**
     * Called after the views are bound, before initViewsAndEvents.
     */
    protected void initTheme() {
    }

    /**
     * Sets up views and listeners; the views are bound.
     */
    protected abstract void initViewsAndEvents(Bundle savedInstanceState);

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

    /**
     * The view a loading state would cover; none by default.
     */
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * After the system re-creates the screen, each fragment it restored takes the place of the new
     * one of its class in the list, so no second copy is shown over it.
     */
    protected void reuseRestoredFragments(List<Fragment> fragments) {
        // The fragment manager holds restored fragments only after a re-creation; on a first start
        // it has none and the list is left as is. Matching is by exact class, so two list entries
        // of one class are both replaced by the same restored fragment.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i).getClass() == restored.getClass()) {
                    fragments.set(i, restored);
                }
            }
        }
    }
}
