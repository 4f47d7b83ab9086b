package com.dorvetec.yzy.progress.listener;

/**
 * Told how far a response body has been read.
 */
public interface ProgressListener {

    /**
     * @param bytesRead     bytes read so far
     * @param contentLength length of the body, -1 when unknown
     * @param done          true once the body has been read to its end
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
