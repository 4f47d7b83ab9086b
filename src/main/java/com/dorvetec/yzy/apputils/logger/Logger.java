package com.dorvetec.yzy.apputils.logger;

import android.util.Log;

/**
 * Log helper: one tag ("yzy"), the calling class and line put before the message.
 * With more than one argument the message is a format string, Logger.e(TAG, "msg") logs
 * "TAG msg".
 */
public class Logger {

    private static final String TAG = "yzy";

    /**
     * Public and mutable: false silences every level.
     */
    public static boolean isLoggable = true;

    private Logger() {
    }

    public static void v(Object message, Object... args) {
        log(Log.VERBOSE, message, args);
    }

    public static void d(Object message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void e(Object message, Object... args) {
        log(Log.ERROR, message, args);
    }

    private static void log(int priority, Object message, Object... args) {
        if (!isLoggable) {
            return;
        }
        // Written at the given priority. isLoggable is the only filter.
        Log.println(priority, TAG, where() + createMessage(message, args));
    }

    private static String createMessage(Object message, Object... args) {
        String msg = String.valueOf(message);
        if (args == null || args.length == 0) {
            return msg;
        }
        // Only messages containing % are tried as format strings. A bad format falls back to
        // joining with spaces: e("a", 1, 2) logs "a 1 2".
        if (msg.contains("%")) {
            try {
                return String.format(msg, args);
            } catch (RuntimeException ignored) {
                // not a format string: fall through and join the parts
            }
        }
        StringBuilder sb = new StringBuilder(msg);
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }

    /**
     * "(File.java:12) " of the first caller outside this class.
     */
    private static String where() {
        // The first frames belong to Logger itself, so the scan skips every Logger frame to reach
        // the caller.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (StackTraceElement element : trace) {
            if (!Logger.class.getName().equals(element.getClassName())) {
                return "(" + element.getFileName() + ":" + element.getLineNumber() + ") ";
            }
        }
        return "";
    }
}
