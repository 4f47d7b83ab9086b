package com.dorvetec.yzy.record;

/**
 * Receives the PCM bytes of a running recording as they are read.
 */
public interface RecordStreamListener {
    /**
     * Runs on the recording thread. end is the byte count read, since begin is always 0.
     */
    void recordOfByte(byte[] data, int begin, int end);
}
