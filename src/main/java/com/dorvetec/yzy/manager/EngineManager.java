/*
 * Wraps a speech-scoring engine from the com.xs SDK. Either constructor starts a background thread
 * that creates the engine, sets it up for cloud scoring of WAV recordings in real-time mode, and
 * stores it in mEngine. Each start method then builds a JSON request with a scoring core type and
 * the reference text, and calls start. The SDK reports through engineLisener, which logs every
 * event but forwards only onResult and onReady to the listener set by setOnAudioPlayerListener. A
 * start call made while mEngine is still null throws inside its try block and is only printed, so
 * nothing is recorded.
 */
package com.dorvetec.yzy.manager;

import android.content.Context;

import com.constraint.AudioTypeEnum;
import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;
import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.FullApplication;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.model.testdetails.ZgJsonBean;
import com.tencent.mm.opensdk.utils.Log;
import com.xs.BaseSingEngine;
import com.xs.SingEngine;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EngineManager {

    /**
     * One SDK callback object shared by every request and handed to the engine during
     * initialization. Only onResult and onReady reach mEngineLisener, and each checks for null, so
     * events that arrive before a listener is registered or after deleteSafeXS are dropped.
     */
    private BaseSingEngine.ResultListener engineLisener = new BaseSingEngine.OnRealTimeResultListener() {
        public void onRealTimeEval(JSONObject message) {
            Log.e(TAG, "onRealTimeEval" + message.toString());
        }

        public void onBegin() {
            Log.e(TAG, "onBegin");
        }

        // The SDK's result JSON is passed through unchanged; reading scores out of it is left to
        // the registered listener.
        public void onResult(JSONObject result) {
            Log.e(TAG, "onResult");
            if (mEngineLisener != null) {
                mEngineLisener.onResult(result);
            }

        }

        public void onEnd(int i, String s) {
            Log.e(TAG, "i:" + i + "-s:" + s);
        }

        public void onRecordStop() {
            Log.e(TAG, "onRecordStop");
        }

        public void onReady() {
            Log.e(TAG, "onReady");
            if (mEngineLisener != null) {
                mEngineLisener.onReady();
            }
        }

        public void onFrontVadTimeOut() {
            Log.e(TAG, "onFrontVadTimeOut");
        }

        public void onBackVadTimeOut() {
            Log.e(TAG, "onBackVadTimeOut");
        }

        public void onRecordLengthOut() {
            Log.e(TAG, "onRecordLengthOut");
        }

        // Volume updates and raw recording buffers are ignored.
        public void onUpdateVolume(int i) {

        }

        public void onPlayCompeleted() {
            Log.e(TAG, "onPlayCompeleted");
        }

        public void onRecordingBuffer(byte[] buffer, int size) {
        }
    };
    /**
     * Set by setOnAudioPlayerListener and cleared by deleteSafeXS; while it is null, results are
     * only logged.
     */
    private EngineLisener mEngineLisener;
    /**
     * Written by the init thread and read by the start, stop and cancel methods. It is null before
     * initialization assigns it and after deleteSafeXS.
     */
    private SingEngine mEngine;
    /**
     * Kept so cancelThread can interrupt initialization that is still running.
     */
    private Thread thread;
    private String TAG = "EngineManager";

    public EngineManager() {
        //初始化
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    mEngine = SingEngine.newInstance(FullApplication.getInstance());
                    mEngine.setOffLineSource(OffLineSourceEnum.SOURCE_EN);
                    mEngine.setWavPath(AppConstants.SDK_RECORD_AUDIO_PATH);
                    mEngine.setListener(engineLisener);
                    mEngine.setAudioErrorCallback(errorCode -> Logger.e("onAudioError=" + errorCode));
                    mEngine.setAudioType(AudioTypeEnum.WAV);
                    mEngine.setServerType(CoreProvideTypeEnum.CLOUD);
                    mEngine.setLogLevel(4L);
                    mEngine.disableVolume();
                    mEngine.setOpenVad(false, null);
                    // All configuration, including the init JSON built from the two key arguments
                    // and real-time mode, is applied before createEngine, which is the last step.
                    JSONObject cfgObj = mEngine.buildInitJson("YOUR_APP_KEY", "YOUR_SECRET_KEY");
                    mEngine.setNewCfg(cfgObj);
                    mEngine.enableRealTimeMode();
                    mEngine.createEngine();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();

    }

    /**
     * Runs the same background initialization as the no-argument constructor.
     */
    public EngineManager(Context context) {
        //初始化
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    mEngine = SingEngine.newInstance(FullApplication.getInstance());
                    mEngine.setOffLineSource(OffLineSourceEnum.SOURCE_EN);
                    mEngine.setWavPath(AppConstants.SDK_RECORD_AUDIO_PATH);
                    mEngine.setListener(engineLisener);
                    mEngine.setAudioErrorCallback(errorCode -> Logger.e("onAudioError=" + errorCode));
                    mEngine.setAudioType(AudioTypeEnum.WAV);
                    mEngine.setServerType(CoreProvideTypeEnum.CLOUD);
                    mEngine.setLogLevel(4L);
                    mEngine.disableVolume();
                    mEngine.setOpenVad(false, null);
                    JSONObject cfgObj = mEngine.buildInitJson("YOUR_APP_KEY", "YOUR_SECRET_KEY");
                    mEngine.setNewCfg(cfgObj);
                    mEngine.enableRealTimeMode();
                    mEngine.createEngine();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();

    }

    /**
     * Replaces any earlier listener, so only the latest one receives onResult and onReady.
     */
    public void setOnAudioPlayerListener(EngineLisener engineLisener) {
        mEngineLisener = engineLisener;
    }


    /**
     * 句子打分
     */
    public void startjuzi(String refReplace) {

        // Sentence request with core type en.sent.score. It differs from startxsSentence by also
        // setting outputPhones to 1.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("coreType", "en.sent.score"); //句子的打分key
            jsonObject.put("refText", refReplace);
            jsonObject.put("outputPhones", 1);
            jsonObject.put("rank", 100); //满分是100 不要动
            jsonObject.put("rateScale", 1.0);
            jsonObject.put("attachAudioUrl", 1);
            jsonObject.put("sampleRate", "wav");
            jsonObject.put("channel", "1");
            jsonObject.put("sampleBytes", "2");
            // buildStartJson wraps the parameters with a user id, and its return value replaces
            // the local object. So the wrapped request is what setStartCfg applies before start.
            jsonObject = mEngine.buildStartJson("YOUR_USER_ID", jsonObject);
            mEngine.setStartCfg(jsonObject);
            mEngine.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单词跟读打分
     */
    public void startXS(String refReplace) {

        // Example: startXS("apple") sends core type en.word.score with refText "apple", rank 100,
        // rateScale 1.0, attachAudioUrl 1, channel "1" and sampleBytes "2".
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("coreType", "en.word.score"); //单词的打分key
            jsonObject.put("refText", refReplace);//参考文本
            jsonObject.put("rank", 100); //满分是100 不要动
            jsonObject.put("rateScale", 1.0);
            jsonObject.put("attachAudioUrl", 1);
            jsonObject.put("sampleRate", "wav");
            jsonObject.put("channel", "1");
            jsonObject.put("sampleBytes", "2");
            jsonObject = mEngine.buildStartJson("YOUR_USER_ID", jsonObject);
            mEngine.setStartCfg(jsonObject);
            mEngine.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 句子跟读打分
     */
    public void startxsSentence(String refReplace) {
        // Same request shape as startXS, but with the en.pred.score core type.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("coreType", "en.pred.score"); //句子的打分key
            jsonObject.put("refText", refReplace);
            jsonObject.put("rank", 100); //满分是100 不要动
            jsonObject.put("rateScale", 1.0);
            jsonObject.put("attachAudioUrl", 1);
            jsonObject.put("sampleRate", "wav");
            jsonObject.put("channel", "1");
            jsonObject.put("sampleBytes", "2");
            jsonObject = mEngine.buildStartJson("YOUR_USER_ID", jsonObject);
            mEngine.setStartCfg(jsonObject);
            mEngine.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自然拼读打分
     */
    public void starZrpd(String refReplace) {
        // Same request shape as startXS, with the en.nsp.score core type.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("coreType", "en.nsp.score"); //自然拼读的打分key
            jsonObject.put("refText", refReplace);
            jsonObject.put("rank", 100); //满分是100 不要动
            jsonObject.put("rateScale", 1.0);
            jsonObject.put("attachAudioUrl", 1);
            jsonObject.put("sampleRate", "wav");
            jsonObject.put("channel", "1");
            jsonObject.put("sampleBytes", "2");
            jsonObject = mEngine.buildStartJson("YOUR_USER_ID", jsonObject);
            mEngine.setStartCfg(jsonObject);
            mEngine.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 看图说话打分
     */
    public void startxsZg(ArrayList<ZgJsonBean> zgJsonBeans) {

        try {
            JSONObject jsonObject = new JSONObject();
            // 设置评测语言  "en.pict.score"
            jsonObject.put("coreType", "en.pict.score");
            // Each bean adds one {"text": ...} entry to the lm array. Beans with texts "a red bus"
            // and "the bus is red" give [{"text":"a red bus"},{"text":"the bus is red"}]. An empty
            // list sends an empty array; a null list throws inside the try, and no recording
            // starts.
            JSONArray jsonArray = new JSONArray();

            for (ZgJsonBean zgJsonBean : zgJsonBeans) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("text", zgJsonBean.getText());
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("lm", jsonArray);


            jsonObject.put("rank", 100); //满分是100 不要动
            jsonObject.put("rateScale", 1.0);
            jsonObject.put("attachAudioUrl", 1);
            jsonObject.put("sampleRate", "wav");
            jsonObject.put("channel", "1");
            jsonObject.put("sampleBytes", "2");
            jsonObject = mEngine.buildStartJson("YOUR_USER_ID", jsonObject);
            mEngine.setStartCfg(jsonObject);
            mEngine.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both stop and cancel do nothing while mEngine is null.
     */
    public void stopXS() {
        if (mEngine != null) mEngine.stop();
    }

    public void cancelXS() {
        if (mEngine != null) mEngine.cancel();
    }

    /**
     * Releases the engine and drops both listeners. Nothing in this class recreates mEngine
     * afterwards, so scoring again needs a new EngineManager.
     */
    public void deleteSafeXS() {
        if (mEngine != null) {
            mEngine.deleteSafe();
            if (engineLisener != null) {
                engineLisener = null;
            }
            if (mEngineLisener != null) {
                mEngineLisener = null;
            }
            mEngine = null;
        }
    }

    /**
     * Interrupts initialization only while that thread is still alive; once it has finished, the
     * reference is kept and nothing happens. Interrupting does not remove an engine already
     * assigned to mEngine.
     */
    public void cancelThread() {
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
            thread = null;
        }
    }

    /**
     * Returns the engine's recording path, or an empty string when there is no engine.
     */
    public String getWavPath() {
        if (mEngine != null) {
            return mEngine.getWavPath();
        } else return "";
    }

    /**
     * Callback contract for callers; these are the only two SDK events forwarded.
     */
    public interface EngineLisener {

        void onResult(JSONObject result);

        void onReady();
    }
}
