/*
 * Keeps preference values as AES-encrypted Base64 text in named preference files. setParam turns
 * any value into "TypeName:value", encrypts it and stores it as a string. getParam decrypts it,
 * drops everything up to the first colon and parses the rest as the type of the default it is
 * given. It falls back to that default when nothing is stored, decryption fails or parsing fails.
 * One instance is shared, and its key and IV are fixed when it is created, so every file it
 * touches is read and written with the same pair.
 */
package com.core.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Preference store whose values are kept encrypted (AES, key derived from the password given to
 * getInstance). getParam / setParam take the name of the preference file, the key and a value of
 * the type of the default (String, Integer, Boolean, Float or Long).
 */
public class SharedPreferencesManager {

    private static final String TAG = "SharedPreferencesManager";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Created by the first getInstance call. The context and password of any later call are
     * ignored, so values stay readable only if the first caller used the password they were
     * written with.
     */
    private static SharedPreferencesManager sInstance;

    private final Context mContext;
    private final SecretKeySpec mKey;
    private final IvParameterSpec mIv;

    private SharedPreferencesManager(Context context, String password) {
        // The application context is held when there is one, so the shared instance does not keep
        // an activity alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // SHA-256 yields 32 bytes: the first 16 become an AES-128 key and the last 16 the IV, so
        // one password fixes both. A null password counts as empty.
        byte[] hash = sha256(password == null ? "" : password);
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        System.arraycopy(hash, 0, key, 0, 16);
        System.arraycopy(hash, 16, iv, 0, 16);
        mKey = new SecretKeySpec(key, "AES");
        mIv = new IvParameterSpec(iv);
    }

    public static synchronized SharedPreferencesManager getInstance(Context context, String password) {
        if (sInstance == null) {
            sInstance = new SharedPreferencesManager(context, password);
        }
        return sInstance;
    }

    /**
     * Stores object (its type decides how it is read back) under key in the file fileName.
     */
    public void setParam(String fileName, String key, Object object) {
        // A null value is stored as "String:". With a String default it reads back as the empty
        // string; with an Integer, Float or Long default, parsing the empty text fails and the
        // default is returned.
        String type = object == null ? "String" : object.getClass().getSimpleName();
        String value = object == null ? "" : String.valueOf(object);
        SharedPreferences sp = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // apply() writes to disk in the background, but the new value is visible to getParam at
        // once.
        sp.edit().putString(key, encrypt(type + ":" + value)).apply();
    }

    /**
     * The value under key in the file fileName, as the type of defaultObject; defaultObject when
     * nothing (readable) is stored.
     */
    public Object getParam(String fileName, String key, Object defaultObject) {
        SharedPreferences sp = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        String stored = sp.getString(key, null);
        if (stored == null) {
            return defaultObject;
        }
        String plain = decrypt(stored);
        if (plain == null) {
            return defaultObject;
        }
        // Type names hold no colon, so the first colon is the separator and later colons belong to
        // the value: "String:a:b" gives "a:b", and "Integer:12" gives "12". The stored type is not
        // checked and the default's type decides, so "Integer:5" read with a Float default gives
        // 5.0f.
        int colon = plain.indexOf(':');
        String value = colon >= 0 ? plain.substring(colon + 1) : plain;
        try {
            if (defaultObject instanceof Integer) {
                return Integer.valueOf(value);
            } else if (defaultObject instanceof Boolean) {
                // Boolean.valueOf never throws: anything but "true", in any case, gives false
                // rather than the default.
                return Boolean.valueOf(value);
            } else if (defaultObject instanceof Float) {
                return Float.valueOf(value);
            } else if (defaultObject instanceof Long) {
                return Long.valueOf(value);
            }
            return value;
        } catch (NumberFormatException e) {
            Log.e(TAG, "bad value for " + key + ": " + e.getMessage());
            return defaultObject;
        }
    }

    private String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Key and IV are the same on every call, so decrypt can undo encrypt without an IV
            // being stored beside the data.
            cipher.init(Cipher.ENCRYPT_MODE, mKey, mIv);
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Unlike in decrypt, a failure here is thrown to the caller of setParam instead of
            // being swallowed.
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    private String decrypt(String stored) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKey, mIv);
            return new String(cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP)), UTF_8);
        } catch (Exception e) {
            // Covers bad Base64 and data encrypted under another password, which typically fails
            // the padding check. getParam then returns its default.
            Log.e(TAG, "decrypt failed: " + e.getMessage());
            return null;
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
