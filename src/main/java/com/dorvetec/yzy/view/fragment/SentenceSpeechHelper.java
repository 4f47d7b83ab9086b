/*
 * Records a spoken sentence through EngineManager for scoring, stops it after a timer, and plays
 * either the reference audio or the user's own recording through one AudioPlayer created on first
 * use. startRecord clears the previous recording, starts the engine and posts a delayed stopTask
 * on a main-thread Handler. The engine's result is posted to the same handler, so deliverResult
 * runs on the main thread. It only reports a result while waitingSerial equals recordSerial, and
 * cancelRecord, release and each delivered result set waitingSerial to -1. The result's location
 * and scores are kept for later playback and for getScoreResult.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.dorvetec.yzy.apputils.FileUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.manager.EngineManager;

import org.json.JSONObject;

/**
 * 句子/课文练习页的录音评分与播放：
 * 原音（已下载的本地文件优先，否则在线播放）、录音（EngineManager 句子打分，录满 seconds 秒自动结束）、
 * 回放自己的录音。评分结果回到主线程的 ScoreListener。
 */
public class SentenceSpeechHelper {

    /**
     * Called from deliverResult on the main thread once the engine's answer for a recording is
     * accepted.
     */
    public interface ScoreListener {
        /**
         * @param score    0~100
         * @param audioUrl 评测引擎给出的录音地址，可能为空
         */
        void onScore(int score, String audioUrl);

        void onScoreError();
    }

    private final Context context;
    private final SharedPreferences sprefs;
    /**
     * The auto-stop timer and the engine results both run through this main-looper handler, so the
     * recording fields are read and written on one thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EngineManager engineManager;
    private AudioPlayer audioPlayer;
    private ScoreListener scoreListener;
    private boolean recording = false;
    /**
     * 每次录音加一；取消后迟到的评分结果按编号丢弃
     */
    private int recordSerial = 0;
    /**
     * Serial of the recording whose result is still wanted, or -1 when none is; deliverResult
     * passes a result on only while it equals recordSerial.
     */
    private int waitingSerial = -1;
    /**
     * Address the engine returned for the last scored recording; getRecordPath prefers it over
     * recordWav.
     */
    private String recordUrl;
    /**
     * 本次录音的本地 wav（引擎没给地址时回放它）
     */
    private String recordWav;
    /**
     * 最近一次评分的引擎结果（overall、fluency、integrity、accuracy、details）
     */
    private JSONObject scoreResult;
    /**
     * A single Runnable instance, so that removeCallbacks can find and drop the pending auto-stop.
     */
    private final Runnable stopTask = this::stopRecord;

    public SentenceSpeechHelper(Context context) {
        this.context = context;
        sprefs = PreferenceManager.getDefaultSharedPreferences(context);
        engineManager = new EngineManager(context);
        engineManager.setOnAudioPlayerListener(new EngineManager.EngineLisener() {
            @Override
            public void onResult(JSONObject result) {
                // The engine's callback is posted rather than handled in place, so deliverResult
                // and the listener always run on the main thread.
                handler.post(() -> deliverResult(result));
            }

            @Override
            public void onReady() {
                Logger.d("SentenceSpeechHelper engine ready");
            }
        });
    }

    /**
     * 录音时长（秒）：按单词数估算，至少 3 秒，至多 60 秒
     */
    public static int getRecordSeconds(String text) {
        if (TextUtils.isEmpty(text)) {
            return 3;
        }
        int words = text.trim().split("\\s+").length;
        int seconds = (int) Math.ceil(words * 0.6) + 2;
        return Math.max(3, Math.min(60, seconds));
    }

    /**
     * 播放原音：资源下载时首选项里记录了 url → 本地路径，文件还在就放本地文件
     */
    public void playAudio(String url, AudioPlayer.AudioPlayerListener listener) {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(context);
        }
        // One player is shared by the reference audio and the recording playback, so whatever is
        // sounding is stopped first.
        audioPlayer.stop();
        audioPlayer.setOnAudioPlayerListener(listener);
        // The preferences map a download's URL to its local path; a missing key yields "", and a
        // path whose file is gone also falls back to streaming the URL.
        String localPath = sprefs.getString(url, "");
        if (!TextUtils.isEmpty(localPath) && FileUtils.fileIsExists(localPath)) {
            audioPlayer.playPath(localPath);
        } else {
            audioPlayer.playPath(url);
        }
    }

    public void stopPlay() {
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean hasRecord() {
        // True once deliverResult has stored an engine address or a wav path; startRecord clears
        // both, so it is false again while a new recording is being scored.
        return !TextUtils.isEmpty(getRecordPath());
    }

    /**
     * 开始录音评分，seconds 秒后自动停止；结果交给 listener
     */
    public void startRecord(String refText, int seconds, ScoreListener listener) {
        stopPlay();
        // Drops an earlier pending auto-stop, so an old timer cannot end this new recording early.
        handler.removeCallbacks(stopTask);
        scoreListener = listener;
        recording = true;
        recordSerial++;
        // Matching serials let deliverResult accept the next result; cancelRecord resets
        // waitingSerial to -1 to refuse it.
        waitingSerial = recordSerial;
        recordUrl = null;
        recordWav = null;
        engineManager.startjuzi(refText);
        // The long literal keeps the milliseconds product in long arithmetic.
        handler.postDelayed(stopTask, seconds * 1000L);
    }

    /**
     * 结束录音，等待评分
     */
    public void stopRecord() {
        // Removing first means a manual stop also cancels the pending auto-stop; when the timer
        // itself runs this, nothing is left to remove.
        handler.removeCallbacks(stopTask);
        // A second call, or the timer firing after a manual stop, does not stop the engine again.
        if (!recording) {
            return;
        }
        recording = false;
        // waitingSerial is left as it is, so the score that follows the stop is still delivered.
        engineManager.stopXS();
    }

    /**
     * 放弃正在进行的录音，它的结果不再回调（已 stopRecord 等待评分的不受影响）
     */
    public void cancelRecord() {
        if (recording) {
            handler.removeCallbacks(stopTask);
            // With -1, deliverResult ignores whatever the engine sends after the cancel.
            waitingSerial = -1;
            recording = false;
            engineManager.cancelXS();
        }
    }

    /**
     * 回放自己的录音（引擎给出的地址，否则本地 wav）
     */
    public boolean playRecord(AudioPlayer.AudioPlayerListener listener) {
        String path = getRecordPath();
        // Nothing recorded yet: the player is left untouched and the caller is told through false.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(context);
        }
        audioPlayer.stop();
        audioPlayer.setOnAudioPlayerListener(listener);
        audioPlayer.playPath(path);
        return true;
    }

    public JSONObject getScoreResult() {
        return scoreResult;
    }

    private String getRecordPath() {
        if (!TextUtils.isEmpty(recordUrl)) {
            return recordUrl;
        }
        return recordWav;
    }

    private void deliverResult(JSONObject jo) {
        // Drops the result when no recording is awaited, including after cancelRecord, or when
        // release has cleared the listener.
        if (waitingSerial != recordSerial || scoreListener == null) {
            return;
        }
        // Reset before the listener is called, so a second result from the engine for the same
        // recording is ignored.
        waitingSerial = -1;
        recording = false;
        // A result that arrives before the timer has fired also cancels the auto-stop.
        handler.removeCallbacks(stopTask);
        ScoreListener listener = scoreListener;
        try {
            if (jo != null && jo.has("audioUrl")) {
                recordUrl = jo.getString("audioUrl");
            }
            // The engine's wav path is stored on success and on failure alike, so playRecord can
            // still replay a recording whose scoring failed.
            recordWav = engineManager.getWavPath();
            JSONObject result = jo == null ? null : jo.optJSONObject("result");
            // Missing "result", or a result without "overall", counts as a failed score, and
            // scoreResult keeps the previous result.
            if (result == null || !result.has("overall")) {
                Logger.e("评测失败：" + jo);
                listener.onScoreError();
                return;
            }
            // Example: overall 87.5 rounds to 88 and is passed on; 104 is passed as 100, and -3 as
            // 0.
            int score = (int) Math.round(result.getDouble("overall"));
            scoreResult = result;
            listener.onScore(Math.max(0, Math.min(100, score)), recordUrl);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onScoreError();
        }
    }

    public void release() {
        // Removes the pending auto-stop together with any engine results already posted but not
        // yet run.
        handler.removeCallbacksAndMessages(null);
        scoreListener = null;
        waitingSerial = -1;
        if (audioPlayer != null) {
            audioPlayer.finish();
            audioPlayer = null;
        }
        if (engineManager != null) {
            // Only a recording still in progress is cancelled before the engine is torn down and
            // dropped.
            if (recording) {
                engineManager.cancelXS();
            }
            recording = false;
            engineManager.deleteSafeXS();
            engineManager.cancelThread();
            engineManager = null;
        }
    }
}
