package com.dorvetec.yzy.apputils;

/**
 * The app's file helpers. They are those of com.pribelio.lib_common.utils.FileUtils, which this
 * class hands on to.
 */
public class FileUtils {

    /**
     * Static helpers only; never instantiated.
     */
    private FileUtils() {
    }

    /**
     * True when a file (or folder) exists at the path.
     */
    public static boolean fileIsExists(String strFile) {
        // The full name is needed because the library class has the same simple name as this one.
        return com.pribelio.lib_common.utils.FileUtils.fileIsExists(strFile);
    }

    /**
     * The file name of the path without its extension.
     */
    public static String getFileName(String path) {
        return com.pribelio.lib_common.utils.FileUtils.getFileName(path);
    }

    /**
     * The file name of the path with its extension.
     */
    public static String getFileNameWithExt(String path) {
        return com.pribelio.lib_common.utils.FileUtils.getFileNameWithExt(path);
    }
}
