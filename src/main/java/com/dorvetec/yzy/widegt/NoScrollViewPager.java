/*
 * A ViewPager whose swipe paging can be switched off by a flag that starts false. While off, it
 * never intercepts touches, so child views still receive them, and it consumes touches that reach
 * it without paging; setScroll(true) restores the normal ViewPager handling.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 控制ViewPager的滚动可以关闭
 */

public class NoScrollViewPager extends ViewPager {
    private boolean isScroll;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public NoScrollViewPager(Context context) {
        super(context);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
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
