package com.dorvetec.yzy.apputils;

/**
 * Guards against double taps.
 */
public class ClickUtils {

    /**
     * Minimum time between two accepted clicks.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;

    /**
     * @return true when the click is accepted (the previous accepted one was long enough ago),
     * false for a click that follows too fast.
     */
    public static synchronized boolean isClickAllowed() {
        long curClickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click is always accepted. A rejected click does
        // not restart the 500 ms window.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
