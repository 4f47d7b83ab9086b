package com.pribelio.lib_common.utils;

/**
 * Guards against repeated taps within 3 seconds.
 */
public class ClickUtils3s {

    private static final int MIN_CLICK_DELAY_TIME = 3000;

    /**
     * Static, so one window is shared by every caller and screen. It starts at 0, so the first
     * click passes.
     */
    private static long lastClickTime;

    /**
     * @return true when the click is accepted (no accepted click in the last 3 s), false otherwise.
     */
    public static synchronized boolean isClickAllowed() {
        long curClickTime = System.currentTimeMillis();
        // Only accepted clicks move the window; refused taps do not extend it.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
