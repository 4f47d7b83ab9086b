/*
 * Stand-in for com.ywl5320's WlMusic player (not served by any registry here): formats a playing
 * time in seconds as "mm:ss", or "hh:mm:ss" when the total length reaches an hour.
 */
package com.ywl5320.util;

import java.util.Locale;

public class WlTimeUtil {

    public static String secdsToDateFormat(int secds, int totalsecds) {
        boolean hours = totalsecds >= 3600;
        return format(secds, hours);
    }

    private static String format(int secds, boolean hours) {
        secds = Math.max(0, secds);
        int h = secds / 3600;
        int m = (secds % 3600) / 60;
        int s = secds % 60;
        return hours ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", h * 60 + m, s);
    }
}
