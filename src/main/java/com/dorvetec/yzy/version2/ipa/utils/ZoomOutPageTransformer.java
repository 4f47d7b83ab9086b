/*
 * Page transformer for a ViewPager that shrinks pages as they move away from the centre position
 * and shifts them a couple of pixels toward it.
 */
package com.dorvetec.yzy.version2.ipa.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE =  1.0f;
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        if(position <= 1) { // [-Infinity,1]
            // Scale falls linearly from 1.0 at position 0 to 0.85 at ±1, e.g. position 0.5 gives
            // 0.85 + 0.15 × 0.5 = 0.925. Below −1 it keeps falling, e.g. −2 gives 0.70.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            if(position > 0) {
                page.setTranslationX(-scaleFactor *2);
            }else if(position < 0) {
                page.setTranslationX(scaleFactor *2);
            }
            page.setScaleY(scaleFactor);
        }else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
