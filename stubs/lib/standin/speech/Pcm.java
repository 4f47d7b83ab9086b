/*
 * Stand-in support code (not a published library), shared by the speech-scoring stand-ins:
 * loudness of 16-bit little-endian mono PCM.
 */
package standin.speech;

public final class Pcm {

    /** Frames quieter than this (dBFS) count as silence. */
    public static final double SILENCE_DB = -45.0;
    /** Speech this loud (dBFS) or louder gets full marks for loudness. */
    public static final double FULL_DB = -15.0;

    private Pcm() {
    }

    /** dBFS of samples [from, to) (sample indexes); -120 for nothing or digital silence. */
    public static double db(byte[] pcm, int from, int to) {
        if (to <= from) return -120.0;
        double sum = 0;
        for (int i = from; i < to; i++) {
            int s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        double rms = Math.sqrt(sum / (to - from));
        return rms < 1 ? -120.0 : 20 * Math.log10(rms / 32768.0);
    }

    /** Loudness of a block as 0..100 (silence 0, FULL_DB and louder 100). */
    public static int level(byte[] buf, int length) {
        return (int) Math.round(loudness(db(buf, 0, length / 2)));
    }

    /** dBFS mapped to 0..100 between SILENCE_DB and FULL_DB. */
    public static double loudness(double db) {
        double v = (db - SILENCE_DB) / (FULL_DB - SILENCE_DB) * 100.0;
        return Math.max(0, Math.min(100, v));
    }
}
