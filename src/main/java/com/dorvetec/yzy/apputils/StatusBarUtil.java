package com.dorvetec.yzy.apputils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and translucency.
 */
public class StatusBarUtil {

    /**
     * Dark status bar text and icons (for light backgrounds), API 23+.
     */
    public static void setLightMode(Activity activity) {
        // The light status bar flag exists from API 23; older versions keep their light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Solid status bar colour, content below the bar.
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucent status would lay a system scrim over the colour. It is cleared, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set so setStatusBarColor takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setRootView(activity, true);
    }

    /**
     * Fully transparent status bar over the content (content starts at the top of the screen).
     */
    public static void setTransparent(Activity activity) {
        // Alpha 0 gives a fully clear bar.
        transparentStatusBar(activity, 0);
        setRootView(activity, false);
    }

    /**
     * Status bar over the content, dimmed by statusBarAlpha (0..255); needOffsetView (a title bar)
     * gets a top margin of the status bar height so it stays below the bar.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        transparentStatusBar(activity, statusBarAlpha);
        setRootView(activity, false);
        if (needOffsetView != null) {
            // The tag marks a view already shifted, so repeated calls do not add the status bar
            // height twice.
            Object done = needOffsetView.getTag(com.dorvetec.yzy.R.id.status_bar_offset_done);
            if (done instanceof Boolean && (Boolean) done) {
                return;
            }
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            // Views without margin params are not moved but are still marked done.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins(mlp.leftMargin, mlp.topMargin + getStatusBarHeight(activity), mlp.rightMargin, mlp.bottomMargin);
                needOffsetView.setLayoutParams(mlp);
            }
            needOffsetView.setTag(com.dorvetec.yzy.R.id.status_bar_offset_done, true);
        }
    }

    private static void transparentStatusBar(Activity activity, int alpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps insets
        // steady as bars show or hide. Flags already set are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha is clamped to 0..255 and applied to black: 112 gives a bar of about 44% black.
        window.setStatusBarColor(Color.argb(Math.max(0, Math.min(255, alpha)), 0, 0, 0));
    }

    /**
     * fitsSystemWindows of the activity's own root view.
     */
    private static void setRootView(Activity activity, boolean fit) {
        // The children of android.R.id.content are the layout given to setContentView.
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                // fit true pads the content below the bar. fit false with clipToPadding off lets
                // content draw under it.
                child.setFitsSystemWindows(fit);
                ((ViewGroup) child).setClipToPadding(fit);
            }
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        // The system dimen is looked up by name; 0 when the platform does not define it.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
