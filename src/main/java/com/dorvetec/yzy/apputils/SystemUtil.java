package com.dorvetec.yzy.apputils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Facts about the device.
 */
public class SystemUtil {

    /**
     * The device id (IMEI) where it may be read, otherwise the ANDROID_ID; "" when neither.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // From Android 10 the device id cannot be read by ordinary apps, so it is not asked
            // for.
            if (tm != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                id = tm.getDeviceId();
            }
        } catch (RuntimeException e) {
            id = null;
        }
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Never null, so callers can send it as is.
        return id == null ? "" : id;
    }

    /**
     * The brand of the phone.
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The model of the phone.
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The version name shown to the user.
     */
    public static String getDisplayAppVersionName(Context context) {
        return VersionUtil.getVersionName(context);
    }
}
