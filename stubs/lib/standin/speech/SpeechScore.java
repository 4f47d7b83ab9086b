/*
 * Stand-in support code (not a published library), shared by the speech-scoring stand-ins. There
 * is no recogniser behind it: the scores come from the recording itself, measured against the
 * reference text's length. Silence (or no samples) scores 0; louder and longer speech scores
 * higher, up to 100.
 *  - integrity: seconds of voiced audio against ~0.4 s per reference word;
 *  - accuracy: loudness of the voiced frames (-45 dBFS gives 0, -15 dBFS gives 100);
 *  - fluency: share of voiced frames between the first and the last voiced frame;
 *  - overall: 0.4 accuracy + 0.4 integrity + 0.2 fluency;
 *  - each reference word gets an equal slice of the speech span, scored by its loudness and how
 *    much of it is voiced.
 */
package standin.speech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpeechScore {

    private static final int FRAME_MS = 20;
    private static final double SECONDS_PER_WORD = 0.4;

    public static final class Word {
        public final String text;
        public final int score;
        public final long startMs;
        public final long endMs;

        Word(String text, int score, long startMs, long endMs) {
            this.text = text;
            this.score = score;
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }

    public final int overall;
    public final int accuracy;
    public final int integrity;
    public final int fluency;
    public final long durationMs;
    public final long speechStartMs;
    public final long speechEndMs;
    public final List<Word> words;

    private SpeechScore(int overall, int accuracy, int integrity, int fluency, long durationMs,
                        long speechStartMs, long speechEndMs, List<Word> words) {
        this.overall = overall;
        this.accuracy = accuracy;
        this.integrity = integrity;
        this.fluency = fluency;
        this.durationMs = durationMs;
        this.speechStartMs = speechStartMs;
        this.speechEndMs = speechEndMs;
        this.words = Collections.unmodifiableList(words);
    }

    /** The words of a reference text (letters, digits and apostrophes). */
    public static List<String> wordsOf(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String w : text.split("[^\\p{L}\\p{N}']+")) {
            if (!w.isEmpty()) out.add(w);
        }
        return out;
    }

    public static SpeechScore of(byte[] pcm, int sampleRate, List<String> refWords) {
        int samples = pcm == null ? 0 : pcm.length / 2;
        int frameLen = sampleRate * FRAME_MS / 1000;
        int frames = frameLen == 0 ? 0 : samples / frameLen;
        double[] db = new double[frames];
        int first = -1;
        int last = -1;
        int voiced = 0;
        double loudSum = 0;
        for (int f = 0; f < frames; f++) {
            db[f] = Pcm.db(pcm, f * frameLen, (f + 1) * frameLen);
            if (db[f] > Pcm.SILENCE_DB) {
                if (first < 0) first = f;
                last = f;
                voiced++;
                loudSum += Pcm.loudness(db[f]);
            }
        }
        long durationMs = (long) frames * FRAME_MS;
        List<Word> words = new ArrayList<>();
        if (voiced == 0) {
            for (String w : refWords) words.add(new Word(w, 0, 0, 0));
            return new SpeechScore(0, 0, 0, 0, durationMs, 0, 0, words);
        }
        double voicedSec = voiced * FRAME_MS / 1000.0;
        double expectedSec = Math.max(1.0, refWords.size() * SECONDS_PER_WORD);
        int integrity = clamp(100.0 * voicedSec / expectedSec);
        int accuracy = clamp(loudSum / voiced);
        int span = last - first + 1;
        int fluency = clamp(100.0 * voiced / span);
        int overall = clamp(0.4 * accuracy + 0.4 * integrity + 0.2 * fluency);

        int n = refWords.size();
        for (int i = 0; i < n; i++) {
            int from = first + span * i / n;
            int to = Math.max(from + 1, first + span * (i + 1) / n);
            int v = 0;
            double loud = 0;
            for (int f = from; f < to && f < frames; f++) {
                if (db[f] > Pcm.SILENCE_DB) {
                    v++;
                    loud += Pcm.loudness(db[f]);
                }
            }
            int score = v == 0 ? 0 : clamp(0.5 * (loud / v) + 0.5 * 100.0 * v / (to - from));
            words.add(new Word(refWords.get(i), score,
                    (long) from * FRAME_MS, (long) to * FRAME_MS));
        }
        return new SpeechScore(overall, accuracy, integrity, fluency, durationMs,
                (long) first * FRAME_MS, (long) (last + 1) * FRAME_MS, words);
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(100, Math.round(v)));
    }
}
