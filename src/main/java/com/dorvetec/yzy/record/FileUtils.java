/*
 * Maps a recording name to absolute paths under the application's base path. A .pcm or .wav
 * extension is added when missing, and the pcm or wav directory is created on first use.
 * AudioRecorder passes the same name to both methods, so each PCM file has a WAV counterpart with
 * the same base name.
 */
package com.dorvetec.yzy.record;

import com.dorvetec.yzy.FullApplication;

import java.io.File;

/**
 * Where {@link AudioRecorder} keeps its files: raw PCM in &lt;basePath&gt;/pcm/NAME.pcm and the
 * WAV made from it in &lt;basePath&gt;/wav/NAME.wav.
 */
public class FileUtils {

    private static String dir(String name) {
        File dir = new File(FullApplication.getInstance().getBasePath(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getPcmFileAbsolutePath(String fileName) {
        if (fileName == null) {
            throw new NullPointerException("fileName is null");
        }
        // Example: "take1" gives <base>/pcm/take1.pcm, while "take1.pcm" keeps its single
        // extension.
        if (!fileName.endsWith(".pcm")) {
            fileName = fileName + ".pcm";
        }
        return dir("pcm") + File.separator + fileName;
    }

    public static String getWavFileAbsolutePath(String fileName) {
        if (fileName == null) {
            throw new NullPointerException("fileName can't be null");
        }
        if (!fileName.endsWith(".wav")) {
            fileName = fileName + ".wav";
        }
        return dir("wav") + File.separator + fileName;
    }
}
