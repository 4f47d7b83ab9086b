/*
 * Stand-in for the SingSound engine's com.xs.SingEngine (not served by any registry here). This is
 * a plain stand-in with no recogniser and no cloud behind it: start() really records from the
 * microphone (standin.speech.MicRecorder) to <wav path>/<tokenId>.wav, and stop() gives back a
 * result computed from the recording (standin.speech.SpeechScore: silence scores 0, louder/longer
 * speech higher, 0..100), in this shape:
 *   {"tokenId", "recordId", "refText", "audioUrl": absolute path of the local WAV (no upload is
 *    made), "params": the start config,
 *    "result": {"overall", "accuracy", "integrity", "fluency", "pronunciation", "rank": 100,
 *               "duration" (ms), "details": [{"char", "score", "start", "end"}, ...]}}
 * The reference words come from request.refText, or for "lm" requests (en.pict.score) from the
 * longest lm[].text. Callbacks run on the engine's own thread.
 */
package com.xs;

import android.content.Context;

import com.constraint.AudioTypeEnum;
import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.speech.MicRecorder;
import standin.speech.SpeechScore;

public class SingEngine extends BaseSingEngine {

    private static final long MAX_RECORD_MS = 120_000;
    private static final long REAL_TIME_INTERVAL_MS = 1000;
    private static final int ERROR_NOT_CREATED = 70001;
    private static final int ERROR_AUDIO = 70002;

    private final Context context;
    private final ExecutorService events = Executors.newSingleThreadExecutor();
    private OffLineSourceEnum offLineSource;
    private AudioTypeEnum audioType = AudioTypeEnum.WAV;
    private CoreProvideTypeEnum serverType = CoreProvideTypeEnum.CLOUD;
    private long logLevel;
    private String wavDir;
    private String lastWavPath;
    private ResultListener listener;
    private AudioErrorCallback audioErrorCallback;
    private boolean volumeEnabled = true;
    private boolean vadEnabled;
    private boolean realTime;
    private JSONObject cfg;
    private JSONObject startCfg;
    private boolean created;
    private volatile MicRecorder recorder;

    private SingEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SingEngine newInstance(Context context) {
        return new SingEngine(context);
    }

    public void setOffLineSource(OffLineSourceEnum source) {
        this.offLineSource = source;
    }

    /** The folder recordings are written to. */
    public void setWavPath(String wavPath) {
        this.wavDir = wavPath;
    }

    /** The WAV of the last recording (the folder before any). */
    public String getWavPath() {
        return lastWavPath != null ? lastWavPath : wavDir;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setAudioErrorCallback(AudioErrorCallback callback) {
        this.audioErrorCallback = callback;
    }

    public void setAudioType(AudioTypeEnum audioType) {
        this.audioType = audioType;
    }

    public void setServerType(CoreProvideTypeEnum serverType) {
        this.serverType = serverType;
    }

    /**
     * logLevel is stored but never read in this stub, so the level set here changes nothing.
     */
    public void setLogLevel(long logLevel) {
        this.logLevel = logLevel;
    }

    public void disableVolume() {
        volumeEnabled = false;
    }

    /** The stand-in has no VAD: a recording ends only by stop() or the length limit. */
    public void setOpenVad(boolean open, String vadResourcePath) {
        this.vadEnabled = open;
    }

    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("appKey", appKey);
        o.put("secretKey", secretKey);
        o.put("server", serverType.name());
        o.put("offlineSource", offLineSource == null ? "" : offLineSource.name());
        return o;
    }

    public void setNewCfg(JSONObject cfg) {
        this.cfg = cfg;
    }

    /** onRealTimeEval gets an interim score about once a second while recording. */
    public void enableRealTimeMode() {
        realTime = true;
    }

    /**
     * In this stub, createEngine reports onReady at once without reading any key, cfg or offline
     * resource. buildInitJson, setNewCfg, setOffLineSource and setServerType only feed the JSON
     * that the builders return.
     */
    public void createEngine() {
        created = true;
        final ResultListener l = listener;
        events.execute(() -> {
            if (l != null) l.onReady();
        });
    }

    public JSONObject buildStartJson(String userId, JSONObject request) throws JSONException {
        JSONObject app = new JSONObject();
        app.put("userId", userId);
        app.put("applicationId", cfg == null ? "" : cfg.optString("appKey"));
        JSONObject audio = new JSONObject();
        audio.put("audioType", audioType.name().toLowerCase());
        audio.put("sampleRate", MicRecorder.SAMPLE_RATE);
        audio.put("channel", 1);
        audio.put("sampleBytes", 2);
        JSONObject o = new JSONObject();
        o.put("coreProvideType", serverType.name().toLowerCase());
        o.put("app", app);
        o.put("audio", audio);
        o.put("request", request);
        return o;
    }

    public void setStartCfg(JSONObject startCfg) {
        this.startCfg = startCfg;
    }

    /** Starts recording with the start config; stop() scores it. */
    public void start() {
        final ResultListener l = listener;
        if (!created || startCfg == null) {
            events.execute(() -> {
                if (l != null) l.onEnd(ERROR_NOT_CREATED, "engine not created or no start config");
            });
            return;
        }
        MicRecorder old = recorder;
        if (old != null) old.cancel();

        final JSONObject cfgAtStart = startCfg;
        JSONObject request = cfgAtStart.optJSONObject("request");
        final String refText = refTextOf(request);
        final List<String> words = SpeechScore.wordsOf(refText);
        final String tokenId = UUID.randomUUID().toString().replace("-", "");
        File dir = wavDir != null && !wavDir.isEmpty() ? new File(wavDir) : context.getCacheDir();
        final File wav = new File(dir, tokenId + ".wav");
        lastWavPath = wav.getAbsolutePath();

        final MicRecorder rec = new MicRecorder(wav, MAX_RECORD_MS);
        recorder = rec;
        final boolean volume = volumeEnabled;
        final boolean interim = realTime;
        final AudioErrorCallback audioError = audioErrorCallback;
        rec.start(new MicRecorder.Callback() {
            private final java.io.ByteArrayOutputStream soFar = new java.io.ByteArrayOutputStream();
            private long lastInterim;

            @Override
            public void onStart() {
                events.execute(() -> {
                    if (l != null) l.onBegin();
                });
            }

            @Override
            public void onBuffer(byte[] buffer, int length, int level) {
                final byte[] copy = new byte[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                if (interim) soFar.write(copy, 0, length);
                events.execute(() -> {
                    if (l == null) return;
                    l.onRecordingBuffer(copy, copy.length);
                    if (volume) l.onUpdateVolume(level);
                });
                long ms = soFar.size() * 1000L / (2 * MicRecorder.SAMPLE_RATE);
                if (interim && ms - lastInterim >= REAL_TIME_INTERVAL_MS) {
                    lastInterim = ms;
                    final byte[] pcm = soFar.toByteArray();
                    events.execute(() -> {
                        if (l instanceof OnRealTimeResultListener) {
                            SpeechScore s = SpeechScore.of(pcm, MicRecorder.SAMPLE_RATE, words);
                            try {
                                JSONObject msg = new JSONObject();
                                msg.put("tokenId", tokenId);
                                msg.put("result", resultJson(s));
                                ((OnRealTimeResultListener) l).onRealTimeEval(msg);
                            } catch (JSONException ignored) {
                                // cannot happen with these values
                            }
                        }
                    });
                }
            }

            @Override
            public void onEnd(final MicRecorder.Recording recording, final boolean limit) {
                events.execute(() -> {
                    if (l == null) return;
                    if (limit) l.onRecordLengthOut();
                    l.onRecordStop();
                    SpeechScore s = SpeechScore.of(recording.pcm, recording.sampleRate, words);
                    try {
                        JSONObject out = new JSONObject();
                        out.put("tokenId", tokenId);
                        out.put("recordId", tokenId);
                        out.put("refText", refText);
                        out.put("audioUrl", recording.wav.getAbsolutePath());
                        out.put("params", cfgAtStart);
                        out.put("result", resultJson(s));
                        l.onResult(out);
                        l.onEnd(0, "");
                    } catch (JSONException e) {
                        l.onEnd(ERROR_AUDIO, e.getMessage());
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                events.execute(() -> {
                    if (audioError != null) audioError.onAudioError(ERROR_AUDIO);
                    if (l != null) l.onEnd(ERROR_AUDIO, message);
                });
            }
        });
    }

    /** Ends the recording; the result follows. */
    public void stop() {
        MicRecorder rec = recorder;
        if (rec != null) rec.stop();
    }

    /** Ends the recording with no result. */
    public void cancel() {
        MicRecorder rec = recorder;
        if (rec != null) rec.cancel();
        recorder = null;
    }

    /** Cancels any recording and frees the engine; it cannot be used afterwards. */
    public void deleteSafe() {
        cancel();
        created = false;
        listener = null;
        // Once the executor is shut down it rejects new tasks, so a later createEngine() or
        // start() here throws RejectedExecutionException rather than reporting through onEnd.
        events.shutdown();
    }

    private static String refTextOf(JSONObject request) {
        if (request == null) return "";
        String ref = request.optString("refText", "");
        if (!ref.isEmpty()) return ref;
        JSONArray lm = request.optJSONArray("lm");
        String longest = "";
        if (lm != null) {
            for (int i = 0; i < lm.length(); i++) {
                JSONObject o = lm.optJSONObject(i);
                String t = o == null ? "" : o.optString("text", "");
                if (SpeechScore.wordsOf(t).size() > SpeechScore.wordsOf(longest).size()) longest = t;
            }
        }
        return longest;
    }

    private static JSONObject resultJson(SpeechScore s) throws JSONException {
        JSONObject r = new JSONObject();
        r.put("overall", s.overall);
        r.put("accuracy", s.accuracy);
        r.put("pronunciation", s.accuracy);
        r.put("integrity", s.integrity);
        r.put("fluency", s.fluency);
        r.put("rank", 100);
        r.put("duration", s.durationMs);
        JSONArray details = new JSONArray();
        for (SpeechScore.Word w : s.words) {
            JSONObject d = new JSONObject();
            d.put("char", w.text);
            d.put("score", w.score);
            d.put("start", w.startMs);
            d.put("end", w.endMs);
            details.put(d);
        }
        r.put("details", details);
        return r;
    }
}
