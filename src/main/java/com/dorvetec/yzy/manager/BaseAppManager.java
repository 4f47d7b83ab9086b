package com.dorvetec.yzy.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the open activities in the order they were created. FullApplication registers it for the
 * activity life-cycle, so every activity is added on create and removed on destroy.
 */
public class BaseAppManager implements Application.ActivityLifecycleCallbacks {

    private static BaseAppManager instance;

    /**
     * Kept in creation order, so the last element is the activity created most recently.
     */
    private final List<Activity> mActivities = new LinkedList<>();

    private BaseAppManager() {
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized BaseAppManager getInstance() {
        if (instance == null) {
            instance = new BaseAppManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Null is ignored, and the contains check keeps each activity in the list at most once.
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * The activity created last (the one on top), or null when none is open.
     */
    public synchronized Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes the activity created last.
     */
    public void finishActivity() {
        // Does nothing when no activity is open, because currentActivity returns null then.
        finishActivity(currentActivity());
    }

    /**
     * The activity is removed from the list before it finishes. finish is skipped when the
     * activity is already finishing. The later onActivityDestroyed call then removes an activity
     * that is no longer in the list, which does nothing.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            removeActivity(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing an activity that is not in the list leaves the list unchanged.
        removeActivity(activity);
    }
}
