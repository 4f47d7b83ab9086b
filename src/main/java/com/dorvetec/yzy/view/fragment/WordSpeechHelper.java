/*
 * Runs one word's press-to-talk scoring: a touch listener calls startRecord and stopRecord, which
 * show or hide VioceDialog and start or stop EngineManager's scoring of the word. The engine's
 * JSON result is parsed into a whole-number score and a recorded-audio URL. The recording flag
 * keeps start and stop paired, and it lets pause cancel a take instead of stopping it. Playing the
 * word's audio and playing the learner's recording both call stopPlay first, so starting either
 * one stops whatever this helper was playing. release runs pause first, then frees the players and
 * the engine.
 */
package com.dorvetec.yzy.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Button;

import com.dorvetec.yzy.AudioPlayerHelper;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.manager.EngineManager;
import com.dorvetec.yzy.widegt.VioceDialog;

import org.json.JSONObject;

/**
 * 单词发音 / 背诵页的录音评分：按住 btn_press_record 录音（VioceDialog 提示"手指松开，录音结束"），
 * 松开后由 EngineManager 按单词打分，分数回到 ScoreListener（主线程）。
 * 还负责播放单词原音（AudioPlayerHelper）和自己的录音（AudioPlayer）。
 */
public class WordSpeechHelper {

    /**
     * 未从服务器取到及格分（pingce_word_passscore）时的及格分
     */
    private static final int DEFAULT_PASS_SCORE = 60;
    /**
     * Prefix for audio paths that do not start with "http"; playWord joins it to the path with no
     * separator added.
     */
    private static final String AUDIO_HOST = "http://manageapi.example";

    /**
     * Called once per delivered result. The value is the engine's overall score truncated to int,
     * or 0 when the result object is missing or cannot be read.
     */
    public interface ScoreListener {
        /**
         * @param score 0~100
         */
        void onScore(int score);
    }

    private final Activity activity;
    private final String word;
    private final ScoreListener listener;
    private EngineManager engineManager;
    private AudioPlayer recordPlayer;
    private AudioPlayerHelper audioPlayerHelper;
    /**
     * Server URL of the last scored recording, taken from the engine result; while it is empty,
     * playRecord falls back to the engine's local wav path.
     */
    private String recordUrl;
    /**
     * True from startRecord until stopRecord or pause. It stops a second ACTION_DOWN from starting
     * another take, and it stops a stray ACTION_UP from stopping a take that never began.
     */
    private boolean recording = false;
    /**
     * When false, the touch listener consumes every event without acting, so presses neither
     * record nor change the pressed look.
     */
    private boolean enabled = true;

    public WordSpeechHelper(Activity activity, String word, ScoreListener listener) {
        this.activity = activity;
        this.word = word;
        this.listener = listener;
        engineManager = new EngineManager(activity);
        engineManager.setOnAudioPlayerListener(new EngineManager.EngineLisener() {
            @Override
            public void onResult(JSONObject jo) {
                // The score stays 0 if "result" is absent or "overall" cannot be read; a failure
                // after audioUrl was read still keeps the URL.
                int score = 0;
                try {
                    if (jo.has("audioUrl")) {
                        recordUrl = jo.getString("audioUrl");
                    }
                    JSONObject result = jo.optJSONObject("result");
                    if (result != null) {
                        // The cast truncates toward zero, so 87.9 becomes 87.
                        score = (int) result.getDouble("overall");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final int finalScore = score;
                // Delivery moves to the UI thread from whatever thread EngineManager calls back
                // on, and it is skipped once the activity is finishing.
                activity.runOnUiThread(() -> {
                    if (WordSpeechHelper.this.listener != null && !activity.isFinishing()) {
                        WordSpeechHelper.this.listener.onScore(finalScore);
                    }
                });
            }

            @Override
            public void onReady() {
                Logger.d("EngineManager onReady");
            }
        });
    }

    /**
     * 及格分：首页从服务器取到的 pingce_word_passscore
     */
    public int getPassScore() {
        SharedPreferences sprefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Falls back to 60 when the key was never written.
        return sprefs.getInt("pingce_word_passscore", DEFAULT_PASS_SCORE);
    }

    /**
     * 按下开始录音，松开（或手势取消）结束录音并评分
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindPressButton(Button button) {
        button.setOnTouchListener((v, event) -> {
            if (!enabled) {
                // Returning true still consumes the event, so the button's own touch and click
                // handling does not run while the helper is disabled.
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startRecord();
                    // The pressed state is set by hand because the listener consumes events before
                    // the button's own handling could set it.
                    v.setPressed(true);
                    break;
                case MotionEvent.ACTION_UP:
                // A cancelled gesture ends the take through stopRecord just as a finger lift does,
                // so the engine is not left recording.
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    stopRecord();
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        // Any audio this helper is playing is stopped before the engine starts recording.
        stopPlay();
        recording = true;
        VioceDialog.show(activity);
        engineManager.startXS(word);
    }

    public void stopRecord() {
        if (!recording) {
            return;
        }
        // The flag is cleared before the engine call, so a repeat ACTION_UP returns early above.
        recording = false;
        VioceDialog.dismiss(activity);
        engineManager.stopXS();
    }

    /**
     * 播放自己的录音
     */
    public void playRecord() {
        // Prefers the server URL from the last result, then the engine's local wav; with neither,
        // nothing plays.
        String path = !TextUtils.isEmpty(recordUrl) ? recordUrl : engineManager.getWavPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        stopPlay();
        // One recording player is created on first use and reused until release.
        if (recordPlayer == null) {
            recordPlayer = new AudioPlayer(activity);
        }
        recordPlayer.playPath(path);
    }

    /**
     * 播放单词原音；相对路径补全服务器地址
     */
    public void playWord(String audioPath, AudioPlayerHelper.AudioPlayListener playListener) {
        if (TextUtils.isEmpty(audioPath)) {
            return;
        }
        stopPlay();
        // A new helper is built for every call, so the listener passed in belongs to this play
        // only; the previous helper was stopped just above.
        audioPlayerHelper = new AudioPlayerHelper(activity, playListener);
        // A relative path such as "/a.mp3" gets the host prefix; a path starting with "http",
        // including "https", is used as is.
        audioPlayerHelper.play(audioPath.startsWith("http") ? audioPath : AUDIO_HOST + audioPath);
    }

    public void stopPlay() {
        if (audioPlayerHelper != null && audioPlayerHelper.isPlaying()) {
            audioPlayerHelper.stopPlay();
        }
        if (recordPlayer != null && recordPlayer.isPlaying()) {
            recordPlayer.stop();
        }
    }

    /**
     * 页面离开时：正在录音则取消，停止播放
     */
    public void pause() {
        // An unfinished take is cancelled through cancelXS rather than stopped through stopXS as
        // stopRecord does.
        if (recording) {
            recording = false;
            VioceDialog.dismiss(activity);
            engineManager.cancelXS();
        }
        stopPlay();
    }

    public void release() {
        pause();
        if (recordPlayer != null) {
            recordPlayer.finish();
            recordPlayer = null;
        }
        audioPlayerHelper = null;
        // The engine is torn down last, after pause has already cancelled any take in progress.
        engineManager.cancelThread();
        engineManager.deleteSafeXS();
    }
}
