package com.dorvetec.yzy.apputils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers.
 */
public class TimeUtils {

    /**
     * Now in milliseconds, as text (a batch id or a cache-buster in URLs).
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Now in milliseconds (13 digits).
     */
    public static long getTimelong13() {
        return System.currentTimeMillis();
    }

    /**
     * A span of whole seconds as the digits of its seconds (callers parse it with
     * Integer.valueOf / Double.valueOf and divide by 60 for minutes); negative spans give "0".
     */
    public static String timestampToDate(long seconds) {
        // Example: 150 gives "150", and -5 gives "0".
        return String.valueOf(Math.max(0L, seconds));
    }

    /**
     * A unix time in seconds (as text) as a date "yyyy-MM-dd"; "" when the text is not a number.
     */
    public static String timedate(String seconds) {
        try {
            // Seconds, not milliseconds, hence the factor 1000. Null, empty or non-numeric text
            // ends in the catch. The device time zone is used.
            long time = Long.parseLong(seconds.trim());
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time * 1000L));
        } catch (RuntimeException e) {
            return "";
        }
    }
}
