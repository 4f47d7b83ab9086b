package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the sentence and word practice screens: a {@link LazyViewPager}.
 */
public class SuperViewPager extends LazyViewPager {

    public SuperViewPager(Context context) {
        super(context);
    }

    /**
     * The constructor that layout inflation uses.
     */
    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
