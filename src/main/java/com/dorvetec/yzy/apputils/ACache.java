/*
 * Keeps strings in files. Each cache name maps to a folder under the app's cache dir, and each key
 * to one file named by the MD5 hex of the key. get() hands back one shared instance per folder.
 * put and getAsString are synchronized on that instance, so reads and writes of the same cache do
 * not interleave.
 */
package com.dorvetec.yzy.apputils;

import android.content.Context;

import com.dorvetec.yzy.apputils.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * A small string cache kept in files: one folder per cache name under the app's cache folder,
 * one file per key.
 */
public class ACache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Keyed by the folder's absolute path, so repeated get calls with the same name share one
     * instance and its lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // A failure is only logged; later puts then fail to open their files and log as well.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Logger.e("can't make dirs in " + cacheDir.getAbsolutePath());
        }
    }

    public static synchronized ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        String key = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }

    /**
     * Stores value under key (replacing an earlier one).
     */
    public synchronized void put(String key, String value) {
        File file = newFile(key);
        try (OutputStream out = new FileOutputStream(file)) {
            // A null value is written as an empty file, so it reads back as "" rather than null.
            out.write((value == null ? "" : value).getBytes(UTF_8));
        } catch (IOException e) {
            Logger.e("ACache put: " + e.getMessage());
        }
    }

    /**
     * The value stored under key, or null.
     */
    public synchronized String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        // The buffer is sized from the file length. A read may return fewer bytes, so the loop
        // keeps filling the buffer and stops early at the end of the stream.
        byte[] buf = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < buf.length) {
                int n = in.read(buf, off, buf.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(buf, 0, off, UTF_8);
        } catch (IOException e) {
            Logger.e("ACache get: " + e.getMessage());
            return null;
        }
    }

    private File newFile(String key) {
        // String.valueOf turns a null key into "null", so a null key and the key "null" share one
        // file.
        String name = String.valueOf(key);
        try {
            // Hashing turns any key, including one with slashes, into a valid flat file name: the
            // 16 digest bytes become 32 hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(name.getBytes(UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            name = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Fallback for when MD5 is unavailable; different keys can then collide on the same
            // hash code.
            name = String.valueOf(name.hashCode());
        }
        return new File(cacheDir, name);
    }
}
