/*
 * Singleton recorder with one background writer thread. createDefaultAudio builds the AudioRecord
 * and names the recording. startRecord starts the device and a thread that copies blocks into the
 * PCM file and to an optional listener. stopRecord or canel then ends it. stopRecord copies the
 * PCM data behind a 44-byte WAV header, and canel deletes both files. Calls must follow that
 * order; after a stop or cancel, createDefaultAudio is needed again.
 */
package com.dorvetec.yzy.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records the microphone with android.media.AudioRecord (16 kHz, mono, 16-bit PCM) into
 * {@link FileUtils#getPcmFileAbsolutePath}(name); {@link #stopRecord()} then writes the same
 * samples as {@link FileUtils#getWavFileAbsolutePath}(name). One recording at a time.
 */
public class AudioRecorder {

    private static final String TAG = "AudioRecorder";

    private static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    private static final int AUDIO_SAMPLE_RATE = 16000;
    private static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AudioRecorder audioRecorder;

    private AudioRecord audioRecord;
    /**
     * Size in bytes of both the AudioRecord buffer and each block read from it; set by
     * createDefaultAudio.
     */
    private int bufferSizeInBytes = 0;
    /**
     * The writer thread tests this on every loop pass. Because it is volatile, a change made by
     * stopRecord or canel on another thread ends the loop.
     */
    private volatile Status status = Status.STATUS_NO_READY;
    private String fileName;
    private Thread recordThread;

    private AudioRecorder() {
    }

    /**
     * Checks once without the lock for the common case, then again inside it, so two first callers
     * cannot each create an instance.
     */
    public static AudioRecorder getInstance() {
        if (audioRecorder == null) {
            synchronized (AudioRecorder.class) {
                if (audioRecorder == null) {
                    audioRecorder = new AudioRecorder();
                }
            }
        }
        return audioRecorder;
    }

    /**
     * Prepares a recording named fileName (status READY).
     */
    public void createDefaultAudio(String fileName) {
        // An earlier AudioRecord is released first so its native recorder is freed. This also
        // clears fileName and resets status, which are then set again below.
        releaseRecord();
        bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING);
        // getMinBufferSize returns a negative error code when it fails. The fallback is a tenth of
        // a second of 16-bit mono audio: 16000 × 2 / 10 = 3200 bytes.
        if (bufferSizeInBytes <= 0) {
            bufferSizeInBytes = AUDIO_SAMPLE_RATE * 2 / 10;
        }
        audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING, bufferSizeInBytes);
        this.fileName = fileName;
        status = Status.STATUS_READY;
    }

    /**
     * Starts reading the microphone into the PCM file; listener (may be null) gets each block.
     */
    public void startRecord(final RecordStreamListener listener) {
        // After a stop, cancel or failed start, status is NO_READY, so recording again needs
        // createDefaultAudio first.
        if (status == Status.STATUS_NO_READY || fileName == null || audioRecord == null) {
            throw new IllegalStateException("录音尚未初始化,请检查是否禁止了录音权限~");
        }
        if (status == Status.STATUS_START) {
            throw new IllegalStateException("正在录音");
        }
        // The path is resolved here on the caller's thread, before a stop could clear fileName.
        final String pcmPath = FileUtils.getPcmFileAbsolutePath(fileName);
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            // no microphone or no RECORD_AUDIO permission: nothing is recorded
            Log.e(TAG, "startRecording", e);
            // Releasing resets status to NO_READY, so a later startRecord throws until
            // createDefaultAudio runs again.
            releaseRecord();
            return;
        }
        // Set before the thread starts because writeDataToFile loops only while status is START;
        // otherwise the loop could see READY and exit at once.
        status = Status.STATUS_START;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeDataToFile(pcmPath, listener);
            }
        }, "AudioRecorder");
        recordThread.start();
    }

    private void writeDataToFile(String pcmPath, RecordStreamListener listener) {
        // One array is reused for every block, so a listener must copy any bytes it keeps past its
        // call.
        byte[] audiodata = new byte[bufferSizeInBytes];
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(new File(pcmPath)));
            while (status == Status.STATUS_START) {
                // read blocks until audio arrives; 0 means nothing was read and the loop retries,
                // and a negative error code ends the loop.
                int readsize = audioRecord.read(audiodata, 0, bufferSizeInBytes);
                if (readsize > 0) {
                    out.write(audiodata, 0, readsize);
                    if (listener != null) {
                        listener.recordOfByte(audiodata, 0, readsize);
                    }
                } else if (readsize < 0) {
                    Log.e(TAG, "AudioRecord.read returned " + readsize);
                    break;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "writeDataToFile", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG, "close", e);
                }
            }
        }
    }

    /**
     * Ends the recording and writes the WAV file; status goes back to NO_READY.
     */
    public void stopRecord() {
        if (status == Status.STATUS_NO_READY || status == Status.STATUS_READY) {
            throw new IllegalStateException("录音尚未开始");
        }
        // Leaving START ends the writer loop. finishThread then stops the device, so a blocked
        // read returns, and waits for the thread.
        status = Status.STATUS_STOP;
        finishThread();
        // fileName is saved first because releaseRecord clears it and the paths are still needed.
        String name = fileName;
        releaseRecord();
        if (name != null) {
            // The conversion runs on the caller's thread and copies the whole PCM file, so its
            // time grows with the recording's length.
            makePcmFileToWavFile(FileUtils.getPcmFileAbsolutePath(name), FileUtils.getWavFileAbsolutePath(name));
        }
    }

    /**
     * Drops the recording: stops it and deletes its files.
     */
    public void canel() {
        String name = fileName;
        // Only a running recording has a thread to stop; a recorder that is only READY is simply
        // released.
        if (status == Status.STATUS_START) {
            status = Status.STATUS_STOP;
            finishThread();
        }
        releaseRecord();
        if (name != null) {
            // Both deletes are tried; File.delete returns false for a missing file rather than
            // throwing.
            new File(FileUtils.getPcmFileAbsolutePath(name)).delete();
            new File(FileUtils.getWavFileAbsolutePath(name)).delete();
        }
    }

    private void finishThread() {
        if (audioRecord != null) {
            try {
                // stop throws IllegalStateException on a recorder that is not initialized; it is
                // logged so the join below still runs.
                audioRecord.stop();
            } catch (IllegalStateException e) {
                Log.e(TAG, "stop", e);
            }
        }
        if (recordThread != null) {
            try {
                // Waits at most two seconds for the writer to finish its last block and close the
                // file.
                recordThread.join(2000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller's thread still sees the interruption.
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
    }

    /**
     * Frees the device, clears fileName and resets status to NO_READY. It does not stop the writer
     * thread, so stopRecord and canel run finishThread before it.
     */
    private void releaseRecord() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        fileName = null;
        status = Status.STATUS_NO_READY;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Writes the PCM samples of pcmPath as a 16 kHz mono 16-bit WAV file.
     */
    private static boolean makePcmFileToWavFile(String pcmPath, String wavPath) {
        File pcm = new File(pcmPath);
        if (!pcm.exists()) {
            return false;
        }
        // The PCM length becomes the data-chunk size in the header; 10 s at 16 kHz mono 16-bit is
        // 320000 bytes.
        long dataLength = pcm.length();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new BufferedInputStream(new FileInputStream(pcm));
            out = new BufferedOutputStream(new FileOutputStream(wavPath));
            // One channel and 16 bits per sample match the AudioRecord settings, so the header
            // describes the samples as recorded.
            out.write(wavHeader(dataLength, AUDIO_SAMPLE_RATE, 1, 16));
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "makePcmFileToWavFile", e);
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "close", e);
            }
        }
    }

    private static byte[] wavHeader(long dataLength, int sampleRate, int channels, int bitsPerSample) {
        // Bytes per second: 16000 × 1 × 16 / 8 = 32000 for this recorder's format.
        long byteRate = (long) sampleRate * channels * bitsPerSample / 8;
        // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
        // plus the samples.
        long riffLength = dataLength + 36;
        byte[] header = new byte[44];
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        putInt(header, 4, riffLength);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        // The fmt chunk body for PCM is 16 bytes long.
        putInt(header, 16, 16);
        header[20] = 1; // PCM
        header[21] = 0;
        header[22] = (byte) channels;
        header[23] = 0;
        putInt(header, 24, sampleRate);
        putInt(header, 28, byteRate);
        // Block align, the bytes per sample frame: 1 × 16 / 8 = 2.
        header[32] = (byte) (channels * bitsPerSample / 8);
        header[33] = 0;
        header[34] = (byte) bitsPerSample;
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        putInt(header, 40, dataLength);
        return header;
    }

    /**
     * Writes the low 32 bits little-endian, as WAV requires; 32000 (0x7D00) becomes 00 7D 00 00.
     */
    private static void putInt(byte[] b, int offset, long value) {
        b[offset] = (byte) (value & 0xff);
        b[offset + 1] = (byte) ((value >> 8) & 0xff);
        b[offset + 2] = (byte) ((value >> 16) & 0xff);
        b[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    public enum Status {
        STATUS_NO_READY,
        STATUS_READY,
        STATUS_START,
        STATUS_PAUSE,
        STATUS_STOP
    }
}
