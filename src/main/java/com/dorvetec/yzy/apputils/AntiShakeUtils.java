package com.dorvetec.yzy.apputils;

import android.view.View;

import com.dorvetec.yzy.R;

/**
 * Per-view guard against repeated taps.
 */
public class AntiShakeUtils {

    private static final long INTERNAL_TIME = 1000;

    /**
     * @return true when this view was tapped less than a second ago (the tap should be ignored).
     */
    public static boolean isInvalidClick(View target) {
        return isInvalidClick(target, INTERNAL_TIME);
    }

    public static boolean isInvalidClick(View target, long defaultTime) {
        long curTimeStamp = System.currentTimeMillis();
        // The time is kept on the view's own tag, so each view is throttled separately.
        Object o = target.getTag(R.id.last_click_time);
        if (o == null) {
            target.setTag(R.id.last_click_time, curTimeStamp);
            return false;
        }
        long lastClickTimeStamp = (Long) o;
        boolean isInvalid = curTimeStamp - lastClickTimeStamp < defaultTime;
        // Only an accepted tap restarts the interval. Taps at 0, 600 and 1100 ms: 600 is ignored
        // and 1100 is accepted.
        if (!isInvalid) {
            target.setTag(R.id.last_click_time, curTimeStamp);
        }
        return isInvalid;
    }
}
