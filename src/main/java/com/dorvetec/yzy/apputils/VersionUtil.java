package com.dorvetec.yzy.apputils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version name of the app and version comparison.
 */
public class VersionUtil {

    /**
     * versionName of the installed app, "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when serverVersion is newer than nowVersion. Both are dotted numbers ("1.2.10");
     * a part that is not a number throws NumberFormatException.
     */
    public static boolean compareVersion(String nowVersion, String serverVersion) throws Exception {
        if (nowVersion == null || serverVersion == null) {
            throw new Exception("版本号为空");
        }
        // Compared part by part as numbers: 1.2.10 is newer than 1.2.9. Missing or empty parts
        // count as 0, so 1.2 equals 1.2.0.
        String[] now = nowVersion.trim().split("\\.");
        String[] server = serverVersion.trim().split("\\.");
        int length = Math.max(now.length, server.length);
        for (int i = 0; i < length; i++) {
            int n = i < now.length && !now[i].isEmpty() ? Integer.parseInt(now[i]) : 0;
            int s = i < server.length && !server[i].isEmpty() ? Integer.parseInt(server[i]) : 0;
            if (s != n) {
                return s > n;
            }
        }
        // Equal versions are not newer.
        return false;
    }
}
