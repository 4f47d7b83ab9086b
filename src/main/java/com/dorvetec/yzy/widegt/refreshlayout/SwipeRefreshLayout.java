/*
 * Runs two pull detectors side by side. The androidx parent handles top pulls, which the
 * constructor bridges to this class's listener. onInterceptTouchEvent watches for an upward drag
 * past the touch slop while the content cannot scroll down, then claims the gesture and lets
 * onTouchEvent decide on release. mDirection gates both detectors: when top pulls are off, the
 * parent's touch handling is skipped.
 */
package com.dorvetec.yzy.widegt.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Pull-to-refresh layout that tells its listener which way the user pulled. A pull down at the
 * top of the content is handled by androidx's SwipeRefreshLayout (spinner from the top); a pull
 * up of more than the trigger distance while the content cannot scroll further down reports
 * {@link SwipeRefreshLayoutDirection#BOTTOM}. {@link #setDirection} chooses which pulls are
 * answered (TOP by default).
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    private static final int BOTTOM_TRIGGER_DP = 64;

    private SwipeRefreshLayoutDirection mDirection = SwipeRefreshLayoutDirection.TOP;
    private OnRefreshListener mListener;

    private final int mTouchSlop;
    private final float mBottomTriggerDistance;
    /**
     * Set on ACTION_DOWN and compared in later events. mBottomDragging is true from the claimed
     * move until the gesture ends.
     */
    private float mInitialDownY;
    private boolean mBottomDragging;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Trigger distance in pixels; 64dp at density 2 is 128 px.
        mBottomTriggerDistance = BOTTOM_TRIGGER_DP * context.getResources().getDisplayMetrics().density;
        // The parent's listener is set once here and forwards top refreshes to mListener as TOP.
        super.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh(SwipeRefreshLayoutDirection.TOP);
                }
            }
        });
    }

    public void setDirection(SwipeRefreshLayoutDirection direction) {
        this.mDirection = direction == null ? SwipeRefreshLayoutDirection.TOP : direction;
    }

    /**
     * An overload taking this class's listener type; it only stores the listener.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mListener = listener;
    }

    private boolean topEnabled() {
        return mDirection == SwipeRefreshLayoutDirection.TOP || mDirection == SwipeRefreshLayoutDirection.BOTH;
    }

    private boolean bottomEnabled() {
        return mDirection == SwipeRefreshLayoutDirection.BOTTOM || mDirection == SwipeRefreshLayoutDirection.BOTH;
    }

    /**
     * The content view: the first child that is not the spinner.
     */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Matches by simple class name, so any child class with that name is skipped.
            if (!child.getClass().getSimpleName().equals("CircleImageView")) {
                return child;
            }
        }
        return null;
    }

    private boolean canTargetScrollDown() {
        View target = getTarget();
        return target != null && target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the layout is disabled or already refreshing, the parent decides alone and no
        // bottom drag starts.
        if (!isEnabled() || isRefreshing()) {
            return super.onInterceptTouchEvent(ev);
        }
        if (bottomEnabled()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mInitialDownY = ev.getY();
                    mBottomDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Claims the gesture once the finger has moved up more than the touch slop
                    // from the down point while the content is already at its end. Otherwise the
                    // children keep the events.
                    if (!mBottomDragging && mInitialDownY - ev.getY() > mTouchSlop && !canTargetScrollDown()) {
                        mBottomDragging = true;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mBottomDragging = false;
                    break;
                default:
                    break;
            }
        }
        // With top pulls off, no event is intercepted unless a bottom drag was just claimed above.
        if (!topEnabled()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A claimed bottom drag consumes every event until up or cancel. Only the release counts,
        // and its total lift is compared to the trigger distance.
        if (mBottomDragging) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                mBottomDragging = false;
                // At density 2, a down at y 800 and an up at y 650 is a 150 px lift, more than
                // 128, so the spinner shows and BOTTOM is reported. A 100 px lift ends with
                // nothing.
                if (mInitialDownY - ev.getY() > mBottomTriggerDistance) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh(SwipeRefreshLayoutDirection.BOTTOM);
                    }
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                mBottomDragging = false;
            }
            return true;
        }
        if (!topEnabled()) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Called when a pull triggers a refresh, with the side that was pulled.
     */
    public interface OnRefreshListener {
        void onRefresh(SwipeRefreshLayoutDirection direction);
    }
}
