/*
 * A ViewPager with two independent touch gates, both true by default, which leaves it behaving as
 * a plain pager. isScroll, set by setCanScroll, decides whether intercepting and onTouchEvent
 * reach the pager; when it is false, touches are consumed without paging. isCanScroll, set by
 * setCanRightScrollble and read by isScrollble, decides whether dispatchTouchEvent filters out
 * moves toward the right before anything below sees them. The two flags can be combined freely.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CanotSlidLeftViewpager extends ViewPager {
    /**
     * Gates onInterceptTouchEvent and onTouchEvent; changed only through setCanScroll.
     */
    private boolean isScroll = true;
    /**
     * Gates the rightward-move filter in dispatchTouchEvent; changed through setCanRightScrollble.
     */
    private boolean isCanScroll=true;
    private float beforeX;
    public CanotSlidLeftViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanotSlidLeftViewpager(Context context) {
        super(context);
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

    public void setCanScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With the filter off, every event reaches the pager unchanged, and beforeX is left
        // untouched.
        if (isCanScroll){
            return super.dispatchTouchEvent(event);
        }else {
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
                    // beforeX advances only on accepted moves, so a run of small rightward steps
                    // is summed against the last accepted X and stays blocked.
                    beforeX = event.getX();
                    break;
                default:
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Reports the rightward-filter flag, not the flag set by setCanScroll.
     */
    public boolean isScrollble(){
        return isCanScroll;
    }

    public void setCanRightScrollble(boolean scrollble){
        isCanScroll=scrollble;
    }
}
