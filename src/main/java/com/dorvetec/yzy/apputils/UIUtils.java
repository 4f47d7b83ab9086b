package com.dorvetec.yzy.apputils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers.
 */
public class UIUtils {

    /**
     * Sets the alpha of the activity's window (dims it behind a popup; 1.0f restores it).
     */
    public static void setPingMuValue(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.0f is fully transparent and 1.0f opaque. The change takes effect only through
        // setAttributes.
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
