package com.dorvetec.yzy.apputils;

import com.dorvetec.yzy.model.path.RootPath;

/**
 * Folders of the app on the sdcard.
 */
public class AppContext {

    /**
     * Folder for temporary images (camera shots, crops); created when missing.
     */
    public static String getTmpFolderPath() {
        // Each call builds a new RootPath; nothing is cached here.
        return new RootPath().getTmpImageDir();
    }
}
