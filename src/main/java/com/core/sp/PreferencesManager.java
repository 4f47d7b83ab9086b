/*
 * Gives one shared object for reading, writing and clearing two JSON strings, base URLs and usable
 * IPs, in a preference store opened through SharedPreferencesManager.
 */
package com.core.sp;

import android.content.Context;

public class PreferencesManager {
    private static final String SHAREPRE_PASSWORD = "singsound_sdk_ps";
    private static final String SHARE_PRE_NAME = "singsound_sdk";
    private static final String TAG = "SharedPreferencesUtilsManager";
    private static PreferencesManager sPManager;
    private SharedPreferencesManager sPreferencesManager;

    /**
     * Creates the instance on the first call and returns that same one afterwards, so any context
     * passed on later calls is ignored.
     */
    public static PreferencesManager getInstance(Context context) {
        if (sPManager == null) {
            sPManager = new PreferencesManager(context);
        }
        return sPManager;
    }

    private PreferencesManager(Context context) {
        if (sPreferencesManager == null) {
            // Uses the application context so the long-lived singleton holds no reference to a
            // shorter-lived caller context.
            sPreferencesManager = SharedPreferencesManager.getInstance(context.getApplicationContext(), SHAREPRE_PASSWORD);
        }

    }

    public String readBasicUrlsJson() {
        return (String) sPreferencesManager.getParam(SHARE_PRE_NAME, "basic_urls", "");
    }

    public void writeBasicUrlsJson(String text) {
        sPreferencesManager.setParam(SHARE_PRE_NAME, "basic_urls", text);
    }


    public String readUsableIpJson() {
        return (String) sPreferencesManager.getParam(SHARE_PRE_NAME, "usable_ip", "");
    }


    public void writeUsableIpJson(String text) {
        sPreferencesManager.setParam(SHARE_PRE_NAME, "usable_ip", text);
    }

    public void clearUsableIpJson() {
        // Writes an empty string instead of removing the key, so readUsableIpJson afterwards
        // returns the same "" default it gives when nothing was ever stored.
        sPreferencesManager.setParam(SHARE_PRE_NAME, "usable_ip", "");
    }
}
