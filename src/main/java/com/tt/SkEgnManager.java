/*
 * Wraps a native speech evaluation engine behind one shared manager. The init methods build a JSON
 * config, obtain a provision file and serial number, and create the engine handle, replacing any
 * engine made before. startRecord builds a JSON request from plain arguments or a RecordSetting,
 * starts an engine session, and has the recorder feed each captured audio buffer to that engine.
 * The engine reports back through one callback, which turns JSON chunks into coded handler
 * messages; the dispatcher built by getHandlerOnMainThread routes those codes to the init and
 * record listeners. The handle, engine type, handler, listeners and request are shared fields, so
 * an init call must come before startRecord, and recycle stops the recorder before deleting the
 * engine.
 */
package com.tt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.tt.listener.OnInitEngineListener;
import com.tt.listener.OnRecordListener;
import com.tt.setting.EngineSetting;
import com.tt.setting.RecordSetting;
import com.tt.util.AiUtil;
import com.tt.util.HandlerUtils;
import com.tt.util.MyUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class SkEgnManager {
    private static final String TAG = "SpeechEval";

    /**
     * Kept from the first getInstance call and used for preferences, file paths and every engine
     * call.
     */
    private Context mContext;
    public static final String SERVER_TYPE_CLOUD = "cloud";
    public static final String SERVER_TYPE_NATIVE = "native";
    /**
     * Holds SERVER_TYPE_CLOUD or SERVER_TYPE_NATIVE once an init has built a config, and null
     * before that and after recycle. A non-null value makes the next init delete the old engine
     * first, and initParams sends it as coreProvideType.
     */
    private String mCurrentEngine;
    /**
     * Replaced by every init call that passes the key check. The engine callback and startRecord
     * post to whichever handler is current, and skip posting while it is null.
     */
    private Handler mHandler;
    /**
     * Native engine handle returned by skegn_new, with 0 meaning none. It is static and the
     * recorder's feed callback reads it on each buffer, so later buffers are fed with whatever
     * value it holds at that moment.
     */
    public static long engine;
    /**
     * Set to RECORDING after a session starts, and to STOP by stopRecord, by recycle or when an
     * init replaces the engine; nothing in this class reads it.
     */
    engine_status status1 = engine_status.IDLE;
    /**
     * Last serial number fetched by saveProvision or getSerialNumber; initParams reads the copy
     * saved in preferences, not this field.
     */
    private String mSerialNumber = "";
    /**
     * Provision file used by the EngineSetting overloads of the init methods. It is set by
     * checkProvisionFile, saveProvision or the setting's default, and cleared only by recycle, so
     * a value from an earlier init can survive into the next.
     */
    private File provisionFile = null;
    /**
     * Created lazily by startRecord and dropped by recycle.
     */
    private STRecorder recorder = null;
    /**
     * Listeners are read when each message is handled, not when it is posted, so whichever
     * listener is in place at dispatch time receives it.
     */
    private OnInitEngineListener mOnInitEngineListener;
    /**
     * Replaced by each startRecord call.
     */
    private OnRecordListener mOnRecordListener;
    /**
     * Message codes posted to mHandler and dispatched in getHandlerOnMainThread;
     * CODE_CREATE_ENGINE_FAIL has no case there and is never posted in this class.
     */
    public static final int CODE_CREATE_ENGINE_FAIL = 0;
    public static final int CODE_START_INIT_ENGINE = 1;
    public static final int CODE_INIT_ENGINE_SUCCESS = 2;
    public static final int CODE_INIT_ENGINE_FAILED = 3;
    /**
     * Compared with the return value of skegn_start rather than posted as a message.
     */
    public static final int CODE_SKEGN_START_FAIL = -1;
    public static final int CODE_RECORD_START = 5;
    public static final int CODE_RECORD_RECORDING = 6;
    public static final int CODE_RECORD_END = 7;
    /**
     * Request JSON rebuilt by each initParams call; startRecord passes its text to skegn_start.
     */
    private JSONObject params = null;
    /**
     * Last parsed progress chunk from the engine callback, overwritten by every such chunk.
     */
    private JSONObject vadObj;
    private static SkEgnManager mSkEgnManager;
    /**
     * Copy of the preference flag, loaded before checkProvisionFile runs. True means an earlier
     * engine was created with an online provision, which lets checkProvisionFile reuse the stored
     * file.
     */
    private boolean isObtainProvisionSuccess;

    private SkEgnManager(Context context) {
        this.mContext = context;
    }

    /**
     * Get the {@link SkEgnManager} instance.
     *
     * @param context Context
     * @return SkEgnManager instance
     */
    public static SkEgnManager getInstance(Context context) {
        // Only the first call creates the instance, so the context passed then is kept and the
        // contexts of later calls are ignored.
        if (mSkEgnManager == null) {
            mSkEgnManager = new SkEgnManager(context);
        }
        return mSkEgnManager;
    }

    /**
     * Returns the engine config as text with the secret key masked, for logging.
     */
    private static String maskSecretKey(JSONObject cfg) {
        // Round-trips the config through its text to get a separate object, so masking the key
        // leaves the config passed to skegn_new untouched.
        try {
            JSONObject copy = new JSONObject(cfg.toString());
            if (copy.has("secretKey")) {
                copy.put("secretKey", "***");
            }
            return copy.toString();
        } catch (JSONException e) {
            // A parse failure yields an empty string, so the log then shows no config at all
            // rather than the unmasked one.
            return "";
        }
    }

    /**
     * Initialize the engine for Cloud services ,{@link SkEgn#skegn_new(String, Context) }
     *
     * @param appKey    Developer account
     * @param secretKey Developer secret key
     * @param userId    Custom user ID
     */
    public void initCloudEngine(String appKey, String secretKey, String userId) {
        // Null or empty keys stop here with only a log line; no handler is bound and no listener
        // is told.
        if (!checkAppKeyAndSecretKey(appKey, secretKey)) {
            return;
        }
        // Binds a fresh dispatcher to mHandler before any message below can be posted.
        getHandlerOnMainThread();
        Log.e(TAG, "mHandler===>" + mHandler);
        // Building a new engine
        if (mCurrentEngine != null) {
            // Deletes the engine left by an earlier init before building a new one, resetting the
            // handle, status and type together.
            SkEgn.skegn_delete(engine);
            engine = 0;
            status1 = engine_status.STOP;
            mCurrentEngine = null;
        }
        // Stores the user ID on the shared EngineSetting so that initParams can send it with each
        // request.
        EngineSetting.getInstance(mContext).setUserId(userId);
        // This overload always uses the default cloud settings. It never sets
        // mOnInitEngineListener, and the only message it posts is the failure when no provision
        // file is found.
        EngineSetting defaultEngineSetting = EngineSetting.getInstance(mContext).getDefaultCloudInstance();
        JSONObject cfg = new JSONObject();
        try {
            // A local variable, separate from the provisionFile field. Only a null result is
            // checked here, not whether the file exists.
            File provisionFile = defaultEngineSetting.getDefaultProvisionFile();
            if (provisionFile == null) {
                Log.e(TAG, "证书文件不存在");
                mHandler.sendEmptyMessage(CODE_INIT_ENGINE_FAILED);
                return;
            }
            cfg.put("provision", provisionFile.getAbsolutePath());
            cfg.put("appKey", appKey);
            cfg.put("secretKey", secretKey);
            JSONObject vadObj = new JSONObject();
            vadObj.put("enable", defaultEngineSetting.isVADEnabled() ? 1 : 0);
            vadObj.put("seek", defaultEngineSetting.getVadSeek());
            cfg.put("vad", vadObj);
            JSONObject sdkLogObj = new JSONObject();
            sdkLogObj.put("enable", defaultEngineSetting.isSDKLogEnabled() ? 1 : 0);
            sdkLogObj.put("output", AiUtil.externalFilesDir(mContext) + "/sdklog.txt");
            cfg.put("sdkLog", sdkLogObj);
            JSONObject cloudObj = new JSONObject();
            cloudObj.put("server", defaultEngineSetting.getServerAddress());
            cloudObj.put("connectTimeout", defaultEngineSetting.getConnectTimeout());
            cloudObj.put("serverTimeout", defaultEngineSetting.getServerTimeout());
            // Every server address except one fixed default gets an empty serverList entry in the
            // cloud block.
            if (!"ws://api.speecheval.example:8080".equals(defaultEngineSetting.getServerAddress())) {
                cloudObj.put("serverList", "");
            }
            cfg.put("cloud", cloudObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "初始化参数cfg===>" + maskSecretKey(cfg));
        // Set before creation, so the type stays cloud even when skegn_new returns 0.
        mCurrentEngine = SERVER_TYPE_CLOUD;
        engine = SkEgn.skegn_new(cfg.toString(), mContext);
        // A zero handle means creation failed; this overload only logs the outcome.
        if (engine != 0) {
            Log.e(TAG, "初始化引擎成功");
        } else {
            Log.e(TAG, "初始化引擎失败");
        }
    }

    /**
     * Initialize the engine for cloud services ,{@link SkEgn#skegn_new(String, Context) }
     *
     * @param appKey        Developer account
     * @param secretKey     Developer secret key
     * @param userId        Custom user ID
     * @param engineSetting {@link EngineSetting}
     */
    public void initCloudEngine(String appKey, String secretKey, String userId, EngineSetting engineSetting) {
        if (!checkAppKeyAndSecretKey(appKey, secretKey)) {
            return;
        }
        getHandlerOnMainThread();
        Log.e(TAG, "mHandler===>" + mHandler);
        // A null setting falls back to the default overload, which checks the keys and binds the
        // handler again.
        if (engineSetting == null) {
            initCloudEngine(appKey, secretKey, userId);
        } else {
            if (mCurrentEngine != null) {
                SkEgn.skegn_delete(engine);
                engine = 0;
                status1 = engine_status.STOP;
                mCurrentEngine = null;
            }
            EngineSetting.getInstance(mContext).setUserId(userId);
            // With online provision, the stored success flag is loaded first because
            // checkProvisionFile chooses between reusing and refetching by it; otherwise the
            // setting's own default file is used.
            if (engineSetting.isUseOnlineProvision()) {
                SharedPreferences sp = mContext.getSharedPreferences("17kouyu", Activity.MODE_PRIVATE);
                isObtainProvisionSuccess = sp.getBoolean("isObtainProvisionSuccess", false);
                checkProvisionFile(appKey, secretKey, engineSetting.isNeedUpdateOnlineProvision());
            } else {
                this.provisionFile = engineSetting.getDefaultProvisionFile();
            }
            // Taken from the setting before the start message is posted, so the dispatcher finds
            // this listener when it handles that message.
            mOnInitEngineListener = engineSetting.getOnInitEngineListener();
            mHandler.sendEmptyMessage(CODE_START_INIT_ENGINE);
            JSONObject cfg = new JSONObject();
            try {
                // Unlike the default overload, this also checks that the file exists, which
                // catches a path that saveProvision assigned but could not write.
                if (provisionFile == null || !provisionFile.exists()) {
                    Log.e(TAG, "证书文件不存在");
                    mHandler.sendEmptyMessage(CODE_INIT_ENGINE_FAILED);
                    return;
                }
                cfg.put("provision", provisionFile.getAbsolutePath());
                cfg.put("appKey", appKey);
                cfg.put("secretKey", secretKey);
                JSONObject vadObj = new JSONObject();
                vadObj.put("enable", engineSetting.isVADEnabled() ? 1 : 0);
                vadObj.put("seek", engineSetting.getVadSeek());
                cfg.put("vad", vadObj);
                JSONObject sdkLogObj = new JSONObject();
                sdkLogObj.put("enable", engineSetting.isSDKLogEnabled() ? 1 : 0);
                sdkLogObj.put("output", AiUtil.externalFilesDir(mContext) + "/sdklog.txt");
                cfg.put("sdkLog", sdkLogObj);
                JSONObject cloudObj = new JSONObject();
                cloudObj.put("server", engineSetting.getServerAddress());
                cloudObj.put("connectTimeout", engineSetting.getConnectTimeout());
                cloudObj.put("serverTimeout", engineSetting.getServerTimeout());
                if (!"ws://api.speecheval.example:8080".equals(engineSetting.getServerAddress())) {
                    cloudObj.put("serverList", "");
                }
                cfg.put("cloud", cloudObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "初始化参数cfg===>" + maskSecretKey(cfg));
            mCurrentEngine = SERVER_TYPE_CLOUD;
            engine = SkEgn.skegn_new(cfg.toString(), mContext);
            if (engine != 0) {
                Log.e(TAG, "初始化引擎成功");
                // After a successful creation with online provision, the flag lets the next init
                // reuse the file. In update mode, clearing isFirst stops checkProvisionFile from
                // deleting the file again.
                if (engineSetting.isUseOnlineProvision()) {
                    SharedPreferences sp = mContext.getSharedPreferences("17kouyu", Activity.MODE_PRIVATE);
                    sp.edit().putBoolean("isObtainProvisionSuccess", true).commit();
                    if (engineSetting.isNeedUpdateOnlineProvision()) {
                        sp.edit().putBoolean("isFirst", false).commit();
                    }
                }
                mHandler.sendEmptyMessage(CODE_INIT_ENGINE_SUCCESS);
            } else {
                Log.e(TAG, "初始化引擎失败");
                mHandler.sendEmptyMessage(CODE_INIT_ENGINE_FAILED);
            }
        }
    }

    /**
     * Initialize the engine for native services ,{@link SkEgn#skegn_new(String, Context) }
     *
     * @param appKey    Developer account
     * @param secretKey Developer secret key
     * @param userId    Custom user ID
     */
    public void initNativeEngine(String appKey, String secretKey, String userId) {
        if (!checkAppKeyAndSecretKey(appKey, secretKey)) {
            return;
        }
        getHandlerOnMainThread();
        Log.e(TAG, "mHandler===>" + mHandler);
        if (mCurrentEngine != null) {
            SkEgn.skegn_delete(engine);
            engine = 0;
            status1 = engine_status.STOP;
            mCurrentEngine = null;
        }
        EngineSetting.getInstance(mContext).setUserId(userId);
        // Fetches and stores the serial number that initParams adds to native requests.
        getSerialNumber(appKey, secretKey);
        // Uses the default native settings; like the default cloud overload, it posts only the
        // failure message.
        EngineSetting defaultEngineSetting = EngineSetting.getInstance(mContext).getDefaultNativeInstance();
        JSONObject cfg = new JSONObject();
        try {
            File provisionFile = defaultEngineSetting.getDefaultProvisionFile();
            if (provisionFile == null) {
                Log.e(TAG, "证书文件不存在");
                mHandler.sendEmptyMessage(CODE_INIT_ENGINE_FAILED);
                return;
            }
            cfg.put("provision", provisionFile.getAbsolutePath());
            cfg.put("appKey", appKey);
            cfg.put("secretKey", secretKey);
            JSONObject vadObj = new JSONObject();
            vadObj.put("enable", defaultEngineSetting.isVADEnabled() ? 1 : 0);
            vadObj.put("seek", defaultEngineSetting.getVadSeek());
            cfg.put("vad", vadObj);
            JSONObject sdkLogObj = new JSONObject();
            sdkLogObj.put("enable", defaultEngineSetting.isSDKLogEnabled() ? 1 : 0);
            sdkLogObj.put("output", AiUtil.externalFilesDir(mContext) + "/sdklog.txt");
            cfg.put("sdkLog", sdkLogObj);
            cfg.put("provision", defaultEngineSetting.getDefaultProvisionFile().getAbsolutePath());
            // The native resource path takes the place of the cloud block used by the cloud
            // overloads.
            cfg.put("native", defaultEngineSetting.getNativeResourcePath());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "初始化参数cfg===>" + maskSecretKey(cfg));
        mCurrentEngine = SERVER_TYPE_NATIVE;
        engine = SkEgn.skegn_new(cfg.toString(), mContext);
        if (engine != 0) {
            Log.e(TAG, "初始化引擎成功");
        } else {
            Log.e(TAG, "初始化引擎失败");
        }
    }

    /**
     * Initialize the engine for native services ,{@link SkEgn#skegn_new(String, Context) }
     *
     * @param appKey        Developer account
     * @param secretKey     Developer secret key
     * @param userId        Custom user ID
     * @param engineSetting {@link EngineSetting}
     */
    public void initNativeEngine(String appKey, String secretKey, String userId, EngineSetting engineSetting) {
        if (!checkAppKeyAndSecretKey(appKey, secretKey)) {
            return;
        }
        getHandlerOnMainThread();
        Log.e(TAG, "mHandler===>" + mHandler);
        if (engineSetting == null) {
            initNativeEngine(appKey, secretKey, userId);
        } else {
            if (mCurrentEngine != null) {
                SkEgn.skegn_delete(engine);
                engine = 0;
                status1 = engine_status.STOP;
                mCurrentEngine = null;
            }
            EngineSetting.getInstance(mContext).setUserId(userId);
            // In online mode the serial number is fetched inside saveProvision, and only when a
            // new provision is fetched. When the stored file is reused, the serial number saved in
            // preferences by an earlier fetch stays in use; the other branch fetches it directly.
            if (engineSetting.isUseOnlineProvision()) {
                SharedPreferences sp = mContext.getSharedPreferences("17kouyu", Activity.MODE_PRIVATE);
                isObtainProvisionSuccess = sp.getBoolean("isObtainProvisionSuccess", false);
                checkProvisionFile(appKey, secretKey, engineSetting.isNeedUpdateOnlineProvision());
            } else {
                this.provisionFile = engineSetting.getDefaultProvisionFile();
                getSerialNumber(appKey, secretKey);
            }
            mOnInitEngineListener = engineSetting.getOnInitEngineListener();
            mHandler.sendEmptyMessage(CODE_START_INIT_ENGINE);
            JSONObject cfg = new JSONObject();
            try {
                if (provisionFile == null || !provisionFile.exists()) {
                    Log.e(TAG, "证书文件不存在");
                    mHandler.sendEmptyMessage(CODE_INIT_ENGINE_FAILED);
                    return;
                }
                cfg.put("provision", provisionFile.getAbsolutePath());
                cfg.put("appKey", appKey);
                cfg.put("secretKey", secretKey);
                JSONObject vadObj = new JSONObject();
                vadObj.put("enable", engineSetting.isVADEnabled() ? 1 : 0);
                vadObj.put("seek", engineSetting.getVadSeek());
                cfg.put("vad", vadObj);
                JSONObject sdkLogObj = new JSONObject();
                sdkLogObj.put("enable", engineSetting.isSDKLogEnabled() ? 1 : 0);
                sdkLogObj.put("output", AiUtil.externalFilesDir(mContext) + "/sdklog.txt");
                cfg.put("sdkLog", sdkLogObj);
                cfg.put("native", engineSetting.getNativeResourcePath());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "初始化参数cfg===>" + maskSecretKey(cfg));
            mCurrentEngine = SERVER_TYPE_NATIVE;
            engine = SkEgn.skegn_new(cfg.toString(), mContext);
            if (engine != 0) {
                if (engineSetting.isUseOnlineProvision()) {
                    SharedPreferences sp = mContext.getSharedPreferences("17kouyu", Activity.MODE_PRIVATE);
                    sp.edit().putBoolean("isObtainProvisionSuccess", true).commit();
                    if (engineSetting.isNeedUpdateOnlineProvision()) {
                        sp.edit().putBoolean("isFirst", false).commit();
                    }
                }
                Log.e(TAG, "初始化引擎成功");
                mHandler.sendEmptyMessage(CODE_INIT_ENGINE_SUCCESS);
            } else {
                Log.e(TAG, "初始化引擎失败");
                mHandler.sendEmptyMessage(CODE_INIT_ENGINE_FAILED);
            }
        }
    }

    /**
     * Start recording
     *
     * @param coreType        Evaluation mode
     * @param refText         Reference text
     * @param qType           The question type
     * @param onRecordListener {@link OnRecordListener}
     */
    public void startRecord(String coreType, String refText, int qType, OnRecordListener onRecordListener) {
        // Reused across calls until recycle drops it.
        if (recorder == null) {
            recorder = STRecorder.getInstance();
        }
        mOnRecordListener = onRecordListener;
        // On a missing coreType this leaves params as an empty object, which is still passed to
        // skegn_start.
        initParams(coreType, refText, qType);
        // The engine writes the session's record ID into this 64-byte buffer.
        byte[] recordID = new byte[64];
        // Uses the static handle and the shared callback, which receives every result for this
        // session.
        int ret = SkEgn.skegn_start(engine, params.toString(), recordID, callback, mContext);
        // Only -1 counts as failure. stopRecord then resets the status, and no message reaches the
        // listener.
        if (ret == CODE_SKEGN_START_FAIL) {
            Log.e(TAG, "skegn_start failed");
            stopRecord();
            return;
        }
        status1 = engine_status.RECORDING;
        // String.trim removes every leading and trailing char at or below U+0020, which drops the
        // NUL padding left in the buffer. An ID of 20 bytes gives those 20 characters plus .wav in
        // the record folder of the app files directory.
        String fileName = AiUtil.getFilesDir(mContext).getPath() + "/record/" + new String(recordID).trim() + ".wav";
        // Without a prior init there is no handler, so the start message is skipped but recording
        // still begins.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(CODE_RECORD_START);
        }
        // Each buffer the recorder captures goes straight to the engine, using the handle read at
        // that call.
        recorder.start(fileName, new STRecorder.Callback() {
            @Override
            public void run(byte[] buf, int bufLen) {
                SkEgn.skegn_feed(engine, buf, bufLen);
            }
        });
    }

    /**
     * Start recording
     *
     * @param recordSetting   {@link RecordSetting}
     * @param onRecordListener {@link OnRecordListener}
     */
    public void startRecord(RecordSetting recordSetting, OnRecordListener onRecordListener) {
        if (recordSetting == null) {
            Log.e(TAG, "RecordSetting instance is required!");
            return;
        }
        if (recorder == null) {
            recorder = STRecorder.getInstance();
        }
        mOnRecordListener = onRecordListener;
        // Builds params with every RecordSetting option, including the top-level
        // soundIntensityEnable flag.
        initParams(recordSetting);
        byte[] recordID = new byte[64];
        int ret = SkEgn.skegn_start(engine, params.toString(), recordID, callback, mContext);
        if (ret == CODE_SKEGN_START_FAIL) {
            Log.e(TAG, "skegn_start failed");
            stopRecord();
            return;
        }
        status1 = engine_status.RECORDING;
        String fileName = AiUtil.getFilesDir(mContext).getPath() + "/record/" + new String(recordID).trim() + ".wav";
        if (mHandler != null) {
            mHandler.sendEmptyMessage(CODE_RECORD_START);
        }
        recorder.start(fileName, new STRecorder.Callback() {
            @Override
            public void run(byte[] buf, int bufLen) {
                SkEgn.skegn_feed(engine, buf, bufLen);
            }
        });
    }

    /**
     * Stop recording
     */
    public void stopRecord() {
        // Stops capture only, keeping the recorder for playback and for the next start; the engine
        // handle stays alive.
        if (recorder != null) {
            recorder.stop();
        }
        status1 = engine_status.STOP;
    }

    /**
     * Reclaim resources and stop recording, {@link SkEgn#skegn_delete(long)}
     */
    public void recycle() {
        // Times the teardown into start and end for the duration log.
        start = System.currentTimeMillis();
        Log.e(TAG, "start===>" + start);
        // Clearing the type and provision file means the next init neither deletes an engine nor
        // reuses a provision file from before.
        mCurrentEngine=null;
        provisionFile = null;
        // The recorder stops first, so that it no longer feeds the engine that is deleted next.
        if (recorder != null) {
            Log.e(TAG, "start to stop record");
            recorder.stop();
            // Dropping the reference makes the next startRecord fetch the recorder from
            // STRecorder.getInstance again.
            recorder = null;
            Log.e(TAG, "stop record success");
        }
        // Deletion is skipped for a zero handle, so a second recycle deletes nothing.
        if (engine != 0) {
            Log.e(TAG, "start delete");
            SkEgn.skegn_delete(engine);
            Log.e(TAG, "end delete");
            engine = 0;
            status1 = engine_status.STOP;
        }
        end = System.currentTimeMillis();
        Log.e(TAG, "duration===>" + (end - start));
    }

    /**
     * Delegates to the recorder, and does nothing before the first startRecord or after recycle.
     */
    public void playback() {
        if (recorder != null) {
            recorder.playback();
        }
    }

    /**
     * Receives every engine message for all sessions. It ignores types other than JSON and always
     * returns 0.
     */
    private SkEgn.skegn_callback callback = new SkEgn.skegn_callback() {
        @Override
        public int run(byte[] recordID, int retType, byte[] retVal, int retValLen) {
            if (retType == SkEgn.SKEGN_MESSAGE_TYPE_JSON) {
                // Only the first retValLen bytes are decoded, and trimming drops surrounding
                // whitespace and NULs.
                String chunkStr = new String(retVal, 0, retValLen).trim();
                if (mHandler != null && chunkStr != null) {
                    // Chunks are sorted by substring on the raw text. Both keys mean a VAD
                    // progress chunk, intensity alone means a progress chunk without VAD, and
                    // anything else is the final result.
                    if (chunkStr.contains("vad_status") && chunkStr.contains("sound_intensity")) {
                        try {
                            vadObj = new JSONObject(chunkStr);
                            Message msg = new Message();
                            msg.what = CODE_RECORD_RECORDING;
                            Bundle bundle = new Bundle();
                            // Both fields are read as ints. A chunk lacking either integer makes
                            // getInt throw, and the chunk is dropped after the stack trace is
                            // printed.
                            bundle.putInt("vad_status", vadObj.getInt("vad_status"));
                            bundle.putInt("sound_intensity", vadObj.getInt("sound_intensity"));
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                            Log.e(TAG, "vad_status===>" + vadObj.getInt("vad_status") + "; sound_intensity===>" + vadObj.getInt("sound_intensity"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (chunkStr.contains("sound_intensity")) {
                        try {
                            vadObj = new JSONObject(chunkStr);
                            Message msg = new Message();
                            msg.what = CODE_RECORD_RECORDING;
                            Bundle bundle = new Bundle();
                            // With no VAD field, the status is reported as 1 and the intensity is
                            // read as a double and truncated, so 42.9 becomes 42 and -3.7 becomes
                            // -3.
                            bundle.putInt("vad_status", 1);
                            bundle.putInt("sound_intensity", (int) vadObj.getDouble("sound_intensity"));
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                            Log.e(TAG, "sound_intensity===>" + (int) vadObj.getDouble("sound_intensity"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The whole text goes to the listener unparsed as the result.
                        Message msg = new Message();
                        msg.what = CODE_RECORD_END;
                        msg.obj = chunkStr;
                        mHandler.sendMessage(msg);
                    }
                }
            }
            return 0;
        }
    };
    /**
     * Each call makes a new dispatcher through HandlerUtils and replaces mHandler with it.
     */
    private void getHandlerOnMainThread() {
        mHandler = HandlerUtils.getInstance().getUIHandlerCB(new HandlerUtils.HandlerDispose() {
            @Override
            public void handleMessage(Message msg) {
                // Codes with no case, such as CODE_CREATE_ENGINE_FAIL, fall through silently; each
                // listener call is skipped while its listener is null.
                switch (msg.what) {
                    case CODE_START_INIT_ENGINE:
                        if (mOnInitEngineListener != null) {
                            mOnInitEngineListener.onStartInitEngine();
                        }
                        break;
                    case CODE_INIT_ENGINE_SUCCESS:
                        if (mOnInitEngineListener != null) {
                            mOnInitEngineListener.onInitEngineSuccess();
                        }
                        break;
                    case CODE_INIT_ENGINE_FAILED:
                        if (mOnInitEngineListener != null) {
                            mOnInitEngineListener.onInitEngineFailed();
                        }
                        break;
                    case CODE_RECORD_START:
                        Log.e(TAG, "SkEgnManager.CODE_RECORD_START");
                        if (mOnRecordListener != null) {
                            mOnRecordListener.onRecordStart();
                        }
                        break;
                    case CODE_RECORD_RECORDING:
                        Log.e(TAG, "SkEgnManager.CODE_RECORD_RECORDING");
                        Bundle data = msg.getData();
                        // getData creates an empty Bundle when none was set, and getInt on a
                        // missing key yields 0.
                        if (data != null) {
                            int vadStatus = data.getInt("vad_status");
                            int soundIntensity = data.getInt("sound_intensity");
                            if (mOnRecordListener != null) {
                                mOnRecordListener.onRecording(vadStatus, soundIntensity);
                            }
                        }
                        break;
                    case CODE_RECORD_END:
                        Log.e(TAG, "SkEgnManager.CODE_RECORD_END");
                        if (mOnRecordListener != null) {
                            // The object is the raw result text posted by the callback's final
                            // branch.
                            mOnRecordListener.onRecordEnd((String) msg.obj);
                        }
                        break;
                }
            }
        });
    }

    /**
     * To check the AppKey and SecretKey
     *
     * @param appKey    Developer account
     * @param secretKey Developer secret key
     * @return Is eligible
     */
    private boolean checkAppKeyAndSecretKey(String appKey, String secretKey) {
        // Whitespace-only keys pass; only null and empty strings fail, each with its own log line.
        if (appKey == null || "".equals(appKey)) {
            Log.e(TAG, "appkey is required!");
            return false;
        }
        if (secretKey == null || "".equals(secretKey)) {
            Log.e(TAG, "secretkey is required!");
            return false;
        }
        return true;
    }

    /**
     * To check the provision file
     *
     * @param appKey           Developer account
     * @param secretKey        Developer secret key
     * @param isNeedUpdateOnlineProvision To Update the provision file online
     */
    private void checkProvisionFile(String appKey, String secretKey, boolean isNeedUpdateOnlineProvision) {
        // Lists the app's external files directory, where the provision file is kept under a fixed
        // name.
        File[] files = mContext.getExternalFilesDir(null).listFiles();
        // In update mode, while isFirst is unset (default true), the stored file is always deleted
        // and a new one fetched; once isFirst is false, the stored file is reused when found.
        if (isNeedUpdateOnlineProvision) {
            if (mContext.getSharedPreferences("17kouyu", Activity.MODE_PRIVATE).getBoolean("isFirst", true)) {
                for (File file : files) {
                    if ("skegn.provision".equals(file.getName())) {
                        file.delete();
                    }
                }
                saveProvision(appKey, secretKey);
            } else {
                for (File file : files) {
                    if ("skegn.provision".equals(file.getName())) {
                        provisionFile = file;
                    }
                }
                // This tests the field, which may still hold a file from an earlier init if
                // recycle has not run since.
                if (provisionFile == null) {
                    isObtainProvisionSuccess = false;
                    saveProvision(appKey, secretKey);
                }
            }
        } else if (isObtainProvisionSuccess) {
            for (File file : files) {
                if ("skegn.provision".equals(file.getName())) {
                    provisionFile = file;
                }
            }
            if (provisionFile == null) {
                isObtainProvisionSuccess = false;
                saveProvision(appKey, secretKey);
            }
        } else {
            // With no earlier success, a stored file is deleted only when
            // MyUtil.isExistsProvisionFileInDD returns true, and a new provision is fetched in
            // either case.
            if (MyUtil.isExistsProvisionFileInDD(mContext)) {
                for (File file : files) {
                    if ("skegn.provision".equals(file.getName())) {
                        file.delete();
                    }
                }
            }
            saveProvision(appKey, secretKey);
        }
    }

    /**
     * To save the provision.
     *
     * @param appKey    Developer account
     * @param secretKey Developer secret key
     */
    private void saveProvision(String appKey, String secretKey) {
        // Sends the same key pair request as getSerialNumber.
        JSONObject jo = new JSONObject();
        try {
            jo.put("appKey", appKey);
            jo.put("secretKey", secretKey);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            // MyUtil.getSerialNumber must return JSON text holding serialNumber and a Base64
            // provision. A missing key throws JSONException before the file is written, leaving
            // provisionFile as it was.
            JSONObject json = new JSONObject(MyUtil.getSerialNumber(mContext, jo.toString()));
            mSerialNumber = json.getString("serialNumber");
            String provision = json.getString("provision");
            SharedPreferences sp = mContext.getSharedPreferences("17kouyu", Activity.MODE_PRIVATE);
            // Saved so that initParams can add it to native requests.
            sp.edit().putString("serialNumber", mSerialNumber).commit();
            // The field points at the target path before the write, so a failed write leaves it
            // naming a file that may not exist; the init methods check exists() afterwards.
            provisionFile = new File(mContext.getExternalFilesDir(null), "skegn.provision");
            try {
                // Decoded with Base64.DEFAULT, and the bytes replace any earlier content at that
                // path, since FileOutputStream truncates the file.
                byte[] decode = Base64.decode(provision.getBytes(), Base64.DEFAULT);
                FileOutputStream fos = new FileOutputStream(provisionFile);
                fos.write(decode);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the serial number.
     *
     * @param appKey    Developer account
     * @param secretKey Developer secret key
     */
    private void getSerialNumber(String appKey, String secretKey) {
        // Requests only the serial number and stores it in the field and in preferences; the
        // provision part of the reply is not used.
        JSONObject jo = new JSONObject();
        try {
            jo.put("appKey", appKey);
            jo.put("secretKey", secretKey);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject json = new JSONObject(MyUtil.getSerialNumber(mContext, jo.toString()));
            mSerialNumber = json.getString("serialNumber");
            SharedPreferences sp = mContext.getSharedPreferences("17kouyu", Activity.MODE_PRIVATE);
            sp.edit().putString("serialNumber", mSerialNumber).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * To encapsulate the parameters that need to be uploaded
     *
     * @param coreType Evaluation mode
     * @param refText  Reference text
     * @param qType    The question type
     */
    public void initParams(String coreType, String refText, int qType) {
        // Reset first, so an early return leaves an empty object for startRecord rather than the
        // previous request.
        params = new JSONObject();
        RecordSetting recordSetting;
        if (coreType == null || "".equals(coreType)) {
            Log.e(TAG, "coreType is required!");
            return;
        }
        // A null reference text is sent as an empty string.
        if (refText == null) {
            refText = "";
        }
        // The coreType picks the RecordSetting constructor, which supplies the audio format and
        // the reference text or audio.
        if ("open.eval".equals(coreType)) {
            recordSetting = new RecordSetting(refText, qType);
        } else if ("align.eval".equals(coreType)) {
            recordSetting = new RecordSetting(refText);
        } else {
            recordSetting = new RecordSetting(coreType, refText);
        }
        try {
            // Before any init this is null, and JSONObject.put with a null value leaves the key
            // out.
            params.put("coreProvideType", mCurrentEngine);
            JSONObject appObj = new JSONObject();
            appObj.put("userId", EngineSetting.getInstance(mContext).getUserId());
            params.put("app", appObj);
            JSONObject audioObj = new JSONObject();
            audioObj.put("audioType", recordSetting.getAudioType());
            audioObj.put("sampleRate", recordSetting.getSampleRate());
            audioObj.put("channel", recordSetting.getChannel());
            // Sample width and compression are fixed here rather than taken from the setting.
            audioObj.put("sampleBytes", 2);
            audioObj.put("compress", "speex");
            params.put("audio", audioObj);
            JSONObject requestObj = new JSONObject();
            requestObj.put("coreType", coreType);
            if ("open.eval".equals(coreType)) {
                requestObj.put("qType", qType);
            }
            if ("align.eval".equals(coreType)) {
                requestObj.put("refAudio", recordSetting.getRefAudio());
            } else {
                requestObj.put("refText", recordSetting.getRefText());
            }
            // Only native requests carry the serial number, read from preferences with an empty
            // default.
            if (SERVER_TYPE_NATIVE.equals(mCurrentEngine)) {
                SharedPreferences sp = mContext.getSharedPreferences("17kouyu", Activity.MODE_PRIVATE);
                params.put("serialNumber", sp.getString("serialNumber", ""));
            }
            params.put("request", requestObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "上传参数params===>" + params.toString());
    }

    /**
     * To encapsulate the parameters that need to be uploaded
     *
     * @param recordSetting {@link RecordSetting}
     */
    public void initParams(RecordSetting recordSetting) {
        // Reset first, as in the other overload; recordSetting must be non-null here.
        params = new JSONObject();
        if (recordSetting.getCoreType() == null || "".equals(recordSetting.getCoreType())) {
            Log.e(TAG, "coreType is required!");
            return;
        }
        try {
            params.put("coreProvideType", mCurrentEngine);
            JSONObject appObj = new JSONObject();
            appObj.put("userId", EngineSetting.getInstance(mContext).getUserId());
            params.put("app", appObj);
            JSONObject audioObj = new JSONObject();
            audioObj.put("audioType", recordSetting.getAudioType());
            audioObj.put("sampleRate", recordSetting.getSampleRate());
            audioObj.put("channel", recordSetting.getChannel());
            audioObj.put("sampleBytes", 2);
            audioObj.put("compress", "speex");
            params.put("audio", audioObj);
            JSONObject requestObj = new JSONObject();
            requestObj.put("coreType", recordSetting.getCoreType());
            if ("open.eval".equals(recordSetting.getCoreType())) {
                requestObj.put("qType", recordSetting.getqType());
                requestObj.put("keywords", recordSetting.getKeywords());
            }
            if ("align.eval".equals(recordSetting.getCoreType())) {
                requestObj.put("refAudio", recordSetting.getRefAudio());
            } else {
                requestObj.put("refText", recordSetting.getRefText());
            }
            // Boolean options are sent as 1 or 0.
            requestObj.put("getParam", recordSetting.isNeedRequestParamsInResult() ? 1 : 0);
            requestObj.put("paragraph_need_word_score", recordSetting.isNeedWordScoreInParagraph() ? 1 : 0);
            requestObj.put("attachAudioUrl", recordSetting.isNeedAttachAudioUrlInResult() ? 1 : 0);
            requestObj.put("phoneme_output", recordSetting.isNeedPhonemeOutputInWord() ? 1 : 0);
            requestObj.put("dict_type", recordSetting.getDict_type());
            requestObj.put("scale", recordSetting.getScale());
            requestObj.put("precision", recordSetting.getPrecision());
            requestObj.put("slack", recordSetting.getSlack());
            requestObj.put("agegroup", recordSetting.getAgegroup());
            params.put("request", requestObj);
            if (SERVER_TYPE_NATIVE.equals(mCurrentEngine)) {
                SharedPreferences sp = mContext.getSharedPreferences("17kouyu", Activity.MODE_PRIVATE);
                params.put("serialNumber", sp.getString("serialNumber", ""));
            }
            // Sent at the top level of params rather than inside request.
            params.put("soundIntensityEnable", recordSetting.isNeedSoundIntensity() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "上传参数params===>" + params.toString());
    }

    /**
     * Teardown timestamps in milliseconds, used only by recycle's duration log.
     */
    private long start = 0;
    private long end = 0;

    /**
     * Values assigned to status1.
     */
    public enum engine_status {
        IDLE, RECORDING, STOP
    }
}
