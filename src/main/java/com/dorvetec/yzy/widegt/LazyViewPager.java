package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Base pager of the practice screens. Its {@link OnPageChangeListener} is the one the screens
 * implement and hand to setOnPageChangeListener; pages beside the current one are created as
 * androidx's ViewPager does (one on each side).
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Page change callbacks: onPageScrolled(position, offset, offsetPixels),
     * onPageSelected(position), onPageScrollStateChanged(state).
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
