/*
 * Stand-in for iFlytek's speech SDK (com.iflytek.cloud.SpeechEvaluator, not served by any
 * registry here). This is a plain stand-in with no recogniser and no cloud behind it: it really
 * records from the microphone (standin.speech.MicRecorder) to the "ise_audio_path" WAV, and on
 * stop gives back an ISE-style XML result whose scores are computed from the recording
 * (standin.speech.SpeechScore: silence scores 0, louder/longer speech higher). Scores in the XML
 * are on ISE's 0..5 scale. Parameters read: ise_audio_path, vad_bos (ms of leading silence before
 * it stops by itself), vad_eos (ms of trailing silence after speech before it stops),
 * speech_timeout (longest recording, ms); the others are kept but change nothing.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.speech.MicRecorder;
import standin.speech.SpeechScore;

public class SpeechEvaluator {

    private static final int ERROR_AUDIO_RECORD = 20006;
    private static final int ERROR_FILE = 20007;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private MicRecorder recorder;

    private SpeechEvaluator(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SpeechEvaluator createEvaluator(Context context, final InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator(context);
        if (listener != null) {
            evaluator.main.post(() -> listener.onInit(0));
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) parameters.remove(key);
        else parameters.put(key, value);
        return true;
    }

    /** Starts recording; the result comes to listener after stopEvaluating() or a VAD stop. */
    public int startEvaluating(final String text, String params, final EvaluatorListener listener) {
        if (isEvaluating()) {
            recorder.cancel();
        }
        String path = parameters.get("ise_audio_path");
        File wav = path != null && !path.isEmpty() ? new File(path)
                : new File(context.getCacheDir(), "ise_" + System.currentTimeMillis() + ".wav");
        final long bos = longParam("vad_bos", 5000);
        final long eos = longParam("vad_eos", 1800);
        final MicRecorder rec = new MicRecorder(wav, longParam("speech_timeout", 60000));
        recorder = rec;
        rec.start(new MicRecorder.Callback() {
            private long recordedMs;
            private long lastVoiceMs = -1;

            @Override
            public void onStart() {
                main.post(listener::onBeginOfSpeech);
            }

            @Override
            public void onBuffer(byte[] buffer, int length, int level) {
                recordedMs += length * 1000L / (2 * MicRecorder.SAMPLE_RATE);
                if (level > 0) lastVoiceMs = recordedMs;
                final byte[] copy = new byte[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                final int volume = level * 30 / 100;
                main.post(() -> listener.onVolumeChanged(volume, copy));
                if (lastVoiceMs < 0 && bos > 0 && recordedMs >= bos) {
                    rec.stop(); // nothing said
                } else if (lastVoiceMs >= 0 && eos > 0 && recordedMs - lastVoiceMs >= eos) {
                    rec.stop(); // said and then silent
                }
            }

            @Override
            public void onEnd(MicRecorder.Recording recording, boolean lengthLimitReached) {
                List<String> words = SpeechScore.wordsOf(text);
                SpeechScore score = SpeechScore.of(recording.pcm, recording.sampleRate, words);
                final String xml = toXml(text, score);
                main.post(() -> {
                    listener.onEndOfSpeech();
                    listener.onResult(new EvaluatorResult(xml), true);
                });
            }

            @Override
            public void onError(int code, final String message) {
                final int err = code == MicRecorder.ERROR_MIC ? ERROR_AUDIO_RECORD : ERROR_FILE;
                main.post(() -> listener.onError(new SpeechError(err, message)));
            }
        });
        // Always 0 in this stub, and failures come only through onError; the SDK returns a nonzero
        // error code when it cannot start.
        return 0;
    }

    public boolean isEvaluating() {
        return recorder != null && recorder.isRecording();
    }

    /** Ends the recording; the result follows. */
    public void stopEvaluating() {
        if (recorder != null) recorder.stop();
    }

    /** Ends any recording with no result. */
    public boolean destroy() {
        if (recorder != null) recorder.cancel();
        recorder = null;
        return true;
    }

    private long longParam(String key, long def) {
        try {
            return Long.parseLong(parameters.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** ISE read_sentence layout: xml_result/read_sentence/rec_paper/read_chapter/sentence/word. */
    private static String toXml(String text, SpeechScore s) {
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < s.words.size(); i++) {
            SpeechScore.Word w = s.words.get(i);
            words.append("        <word beg_pos=\"").append(w.startMs / 10)
                    .append("\" end_pos=\"").append(w.endMs / 10)
                    .append("\" content=\"").append(escape(w.text))
                    .append("\" dp_message=\"").append(w.score == 0 ? 16 : 0)
                    .append("\" global_index=\"").append(i)
                    .append("\" index=\"").append(i)
                    .append("\" property=\"0\" total_score=\"").append(five(w.score))
                    .append("\"/>\n");
        }
        String content = escape(text == null ? "" : text);
        String head = " beg_pos=\"" + s.speechStartMs / 10 + "\" end_pos=\"" + s.speechEndMs / 10
                + "\" content=\"" + content + "\" word_count=\"" + s.words.size() + "\"";
        return "<?xml version=\"1.0\" ?>\n"
                + "<xml_result>\n"
                + "  <read_sentence lan=\"en\" type=\"study\" version=\"stand-in\">\n"
                + "    <rec_paper>\n"
                + "      <read_chapter" + head
                + " accuracy_score=\"" + five(s.accuracy) + "\""
                + " fluency_score=\"" + five(s.fluency) + "\""
                + " integrity_score=\"" + five(s.integrity) + "\""
                + " standard_score=\"" + five(s.accuracy) + "\""
                + " total_score=\"" + five(s.overall) + "\""
                + " except_info=\"0\" is_rejected=\"false\">\n"
                + "      <sentence" + head + " index=\"0\" total_score=\"" + five(s.overall) + "\">\n"
                + words
                + "      </sentence>\n"
                + "      </read_chapter>\n"
                + "    </rec_paper>\n"
                + "  </read_sentence>\n"
                + "</xml_result>\n";
    }

    /** 0..100 to ISE's 0..5. */
    private static String five(int score) {
        return String.format(Locale.US, "%.4f", score / 20.0);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
