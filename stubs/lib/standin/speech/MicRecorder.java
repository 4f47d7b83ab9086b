/*
 * Stand-in support code (not a published library), shared by the speech-scoring stand-ins for
 * iFlytek (com.iflytek.cloud) and SingSound (com.xs): records 16 kHz 16-bit mono from the
 * microphone with android.media.AudioRecord on its own thread, keeps the samples for scoring and
 * writes them as a WAV file.
 */
package standin.speech;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class MicRecorder {

    public static final int SAMPLE_RATE = 16000;

    /** Error codes given to Callback.onError. */
    public static final int ERROR_MIC = 1;
    public static final int ERROR_FILE = 2;

    public interface Callback {
        /** Recording has begun (recording thread). */
        void onStart();

        /** A block of samples; level is its loudness 0..100 (recording thread). */
        void onBuffer(byte[] buffer, int length, int level);

        /** Recording stopped (by stop() or the length limit) and the WAV is written (recording thread). */
        void onEnd(Recording recording, boolean lengthLimitReached);

        /** The microphone or the file failed; no onEnd follows (recording thread). */
        void onError(int code, String message);
    }

    /** The finished recording. */
    public static final class Recording {
        public final File wav;
        public final byte[] pcm;
        public final int sampleRate;

        Recording(File wav, byte[] pcm, int sampleRate) {
            this.wav = wav;
            this.pcm = pcm;
            this.sampleRate = sampleRate;
        }
    }

    private final File wavFile;
    private final long maxMillis;
    private volatile boolean stopRequested;
    private volatile boolean cancelled;
    private volatile Thread thread;

    /** maxMillis <= 0: no limit. */
    public MicRecorder(File wavFile, long maxMillis) {
        this.wavFile = wavFile;
        this.maxMillis = maxMillis;
    }

    public boolean isRecording() {
        Thread t = thread;
        return t != null && t.isAlive() && !stopRequested;
    }

    public synchronized void start(final Callback callback) {
        if (thread != null) {
            throw new IllegalStateException("already started");
        }
        thread = new Thread(() -> run(callback), "stand-in-mic");
        thread.start();
    }

    /** Ends the recording; onEnd follows with the samples. */
    public void stop() {
        stopRequested = true;
    }

    /** Ends the recording without onEnd and deletes the file. */
    public void cancel() {
        cancelled = true;
        stopRequested = true;
    }

    private void run(Callback callback) {
        int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int bufSize = Math.max(min > 0 ? min : 0, SAMPLE_RATE / 10 * 2); // at least 100 ms
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufSize);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                callback.onError(ERROR_MIC, "microphone not available");
                return;
            }
            record.startRecording();
        } catch (RuntimeException e) { // SecurityException without RECORD_AUDIO, or a busy mic
            callback.onError(ERROR_MIC, "microphone not available: " + e.getMessage());
            return;
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        boolean limitReached = false;
        try {
            callback.onStart();
            byte[] buf = new byte[SAMPLE_RATE / 25 * 2]; // 40 ms blocks
            long startedAt = System.currentTimeMillis();
            long maxBytes = maxMillis > 0 ? maxMillis * SAMPLE_RATE / 1000 * 2 : Long.MAX_VALUE;
            while (!stopRequested) {
                int n = record.read(buf, 0, buf.length);
                if (n < 0) {
                    callback.onError(ERROR_MIC, "microphone read failed: " + n);
                    return;
                }
                if (n == 0) {
                    continue;
                }
                pcm.write(buf, 0, n);
                callback.onBuffer(buf, n, Pcm.level(buf, n));
                // keep to real time where reads return at once (hosts without a microphone)
                long ahead = pcm.size() * 1000L / (SAMPLE_RATE * 2) - (System.currentTimeMillis() - startedAt);
                if (ahead > 0) {
                    try {
                        Thread.sleep(ahead);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                if (pcm.size() >= maxBytes) {
                    limitReached = true;
                    break;
                }
            }
        } finally {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
                // already stopped
            }
            record.release();
        }
        if (cancelled) {
            //noinspection ResultOfMethodCallIgnored
            wavFile.delete();
            return;
        }
        byte[] samples = pcm.toByteArray();
        try {
            writeWav(wavFile, samples, SAMPLE_RATE);
        } catch (IOException e) {
            callback.onError(ERROR_FILE, "cannot write " + wavFile + ": " + e.getMessage());
            return;
        }
        callback.onEnd(new Recording(wavFile, samples, SAMPLE_RATE), limitReached);
    }

    /** 16-bit mono PCM as a RIFF/WAVE file. */
    public static void writeWav(File file, byte[] pcm, int sampleRate) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            int byteRate = sampleRate * 2;
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            writeInt(out, 36 + pcm.length);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            writeInt(out, 16);
            writeShort(out, 1);          // PCM
            writeShort(out, 1);          // mono
            writeInt(out, sampleRate);
            writeInt(out, byteRate);
            writeShort(out, 2);          // block align
            writeShort(out, 16);         // bits per sample
            out.write(new byte[]{'d', 'a', 't', 'a'});
            writeInt(out, pcm.length);
            out.write(pcm);
        } finally {
            out.close();
        }
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 24) & 0xff);
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
