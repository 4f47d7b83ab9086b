/*
 * Caps the measured height. When maxHeight is positive and the parent's height spec is unspecified
 * or larger than the cap, the spec is replaced with AT_MOST maxHeight. The page is then measured
 * no taller than the cap and scrolls inside it.
 */
package com.dorvetec.yzy.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that can be kept to a maximum height (pixels) with {@link #setMaxHeight(int)}; 0 means
 * no limit.
 */
public class MyWebView extends WebView {

    private int maxHeight = 0;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // Example: with maxHeight 600, EXACTLY 800 becomes AT_MOST 600, while EXACTLY 400 is
            // kept because it is already under the cap.
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
