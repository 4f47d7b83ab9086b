/*
 * A first click schedules a delayed single-click report on the main thread. A second click inside
 * the window cancels that report and reports a double instead. mPendingSingle marks whether a
 * first click is still waiting.
 */
package com.dorvetec.yzy.widegt.listener;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Tells single from double clicks: a second click within {@link #DOUBLE_TIME} ms is a double
 * click; otherwise the single click is reported once that time has passed.
 */
public class DoubleClickListener implements View.OnClickListener {

    public static final long DOUBLE_TIME = 300;

    private final DoubleClickCallBack mCallBack;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mLastClickTime = 0;
    private Runnable mPendingSingle;

    public DoubleClickListener(DoubleClickCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onClick(final View v) {
        long now = System.currentTimeMillis();
        // Clicks at 0 and 250 ms give one double. Clicks at 0 and 350 ms fire the single at 300,
        // and the second click starts a new wait.
        if (mPendingSingle != null && now - mLastClickTime < DOUBLE_TIME) {
            mHandler.removeCallbacks(mPendingSingle);
            mPendingSingle = null;
            mLastClickTime = 0;
            if (mCallBack != null) {
                mCallBack.doubleClick(v);
            }
            return;
        }
        mLastClickTime = now;
        mPendingSingle = new Runnable() {
            @Override
            public void run() {
                // Cleared before the callback so that a click arriving afterwards starts a new
                // pair.
                mPendingSingle = null;
                if (mCallBack != null) {
                    mCallBack.oneClick(v);
                }
            }
        };
        mHandler.postDelayed(mPendingSingle, DOUBLE_TIME);
    }

    public interface DoubleClickCallBack {
        void oneClick(View v);

        void doubleClick(View v);
    }
}
