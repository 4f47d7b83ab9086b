/*
 * A ViewPager that, with its flag on, drops finger moves heading right and passes all other
 * touches to normal ViewPager handling. beforeX holds the x of the last down or passed move, and
 * each move is compared with it. With the flag off (the default), touches dispatch normally, but
 * the pager never intercepts and consumes its own touches without paging.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 拼写游戏不能右滑的viewpager
 */

public class PinXieCanotRightSlidingViewpager extends ViewPager {

    private float beforeX;
    public PinXieCanotRightSlidingViewpager(Context context) {
        super(context);
    }

    public PinXieCanotRightSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isScroll = false;
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(isScroll){
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    beforeX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float mX = x - beforeX;
                    // Example: down at 100, then a move to 104 gives 4, so the move is dropped and
                    // beforeX stays 100. A move to 98 passes and beforeX becomes 98.
                    if(mX>0) {
                        return true;
                    }
                    beforeX = event.getX();
                    break;
            }
            return super.dispatchTouchEvent(event);
        }else {
           return super.dispatchTouchEvent(event);
        }


    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isScroll) {
            return super.onInterceptTouchEvent(event);
        } else
            return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isScroll) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }
}
