package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the practice screens and their layouts use for {@link CanotRightSlidingViewpager}:
 * a LazyViewPager with setScroll(boolean) whose drags toward the right are dropped.
 */
public class CanotRightViewpager extends CanotRightSlidingViewpager {

    /**
     * This constructor and the next one only forward to the superclass.
     */
    public CanotRightViewpager(Context context) {
        super(context);
    }

    /**
     * Used when the pager is inflated from a layout.
     */
    public CanotRightViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
