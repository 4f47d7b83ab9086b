/*
 * Builds folder paths under the storage root and creates each folder when it is missing. Each
 * method rebuilds its path on every call. getTmpImageDir and getBookPath start from getRootDir, so
 * the root folder is made along the way.
 */
package com.dorvetec.yzy.model.path;

import android.text.TextUtils;

import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.apputils.SdcardUtils;

import java.io.File;

public class RootPath {
    public String getRootDir() {
        // Every path ends with a slash so callers can append a file name directly.
        String dirpath = TextUtils.concat(SdcardUtils.getSdcardPath(), "/", "manfentingshuo", "/").toString();
        if (!new File(dirpath).exists()) {
            new File(dirpath).mkdirs();
        }
        return dirpath;
    }

    public String getTmpImageDir() {
        String dirpath = TextUtils.concat(getRootDir(), "Tmp", "/").toString();
        if (!new File(dirpath).exists()) {
            new File(dirpath).mkdirs();
        }
        return dirpath;
    }

    public String getRecordPath() {
        // Unlike the other methods, this returns a shared constant and creates no folder.
        return AppConstants.SDK_RECORD_AUDIO_PATH;
    }

    public String getBookPath() {
        String dirpath = TextUtils.concat(getRootDir(), "Book", "/").toString();
        if (!new File(dirpath).exists()) {
            new File(dirpath).mkdirs();
        }
        return dirpath;
    }
}
