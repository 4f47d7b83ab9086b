package com.dorvetec.yzy.apputils;

import android.os.Environment;

import com.dorvetec.yzy.FullApplication;

import java.io.File;

/**
 * The external storage (sdcard).
 */
public class SdcardUtils {

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean hasSdcardAndCanWrite() {
        // MEDIA_MOUNTED means read and write. Read-only storage reports a different state and
        // counts as no sdcard.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Path of the external storage root; the app's files folder when no sdcard is mounted.
     */
    public static String getSdcardPath() {
        if (hasSdcardAndCanWrite()) {
            File dir = Environment.getExternalStorageDirectory();
            if (dir != null) {
                return dir.getAbsolutePath();
            }
        }
        // Fallback order: sdcard root, then the app's private files folder, then the system data
        // folder when there is no application instance.
        FullApplication app = FullApplication.getInstance();
        if (app != null) {
            return app.getFilesDir().getAbsolutePath();
        }
        return Environment.getDataDirectory().getAbsolutePath();
    }
}
