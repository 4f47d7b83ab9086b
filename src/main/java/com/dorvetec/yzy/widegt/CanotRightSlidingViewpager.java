/*
 * Wraps LazyViewPager so that touch paging is controlled by the isScroll flag, which starts false.
 * While it is false, onInterceptTouchEvent refuses to intercept and onTouchEvent consumes events
 * without passing them to the pager, so pages never change by touch. While it is true,
 * dispatchTouchEvent drops moves whose X has grown since the last accepted event and hands every
 * other event to the normal pager.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CanotRightSlidingViewpager extends LazyViewPager {

    private boolean isScroll = false;
    /**
     * X of the down event or of the last move that was let through; rightward moves are measured
     * from it.
     */
    private float beforeX;

    public CanotRightSlidingViewpager(Context context) {
        super(context);
    }

    public CanotRightSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (isScroll) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    beforeX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float afterX = event.getX();
                    float value=afterX-beforeX;
                    // Swallow moves toward the right so the pager cannot be dragged that way
                    if (value>0) {
                        return true;
                    }
                    // Only accepted moves update beforeX, so a swallowed move does not shift the
                    // reference: down at 100, move to 110 is swallowed, then a move to 95 gives -5
                    // and passes on.
                    beforeX = event.getX();
                    break;
                default:
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        }
        return true;
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

}
