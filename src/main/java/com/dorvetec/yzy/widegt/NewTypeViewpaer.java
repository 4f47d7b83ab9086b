/*
 * A plain ViewPager subclass with no added behavior; both constructors only pass through to the
 * superclass.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The question pager of NewTypeQuesActivity: an androidx ViewPager.
 */
public class NewTypeViewpaer extends ViewPager {

    public NewTypeViewpaer(Context context) {
        super(context);
    }

    public NewTypeViewpaer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
