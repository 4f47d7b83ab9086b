/*
 * ViewPager2 calls transformPage for each visible page as it scrolls; the page is scaled and faded
 * by its distance from the centre.
 */
package com.dorvetec.yzy.version2.ipa.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 练习页切换：离开中心的页缩小并变淡
 */
public class Page2Transformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages more than one page away are made fully transparent.
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else {
            // Position 0 gives scale 1 and 0.1 gives 0.9; from 0.15 out to 1 the scale stays at
            // 0.85.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Maps scale 0.85 to 1 linearly onto alpha 0.5 to 1. For example, scale 0.925 gives
            // 0.5 + 0.5 × 0.5 = 0.75.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
