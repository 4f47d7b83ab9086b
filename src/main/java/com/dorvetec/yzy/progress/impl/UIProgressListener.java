package com.dorvetec.yzy.progress.impl;

import android.os.Handler;
import android.os.Looper;

import com.dorvetec.yzy.progress.listener.ProgressListener;

/**
 * A ProgressListener whose callbacks run on the main thread: onUIStart once before the first
 * progress, onUIProgress for every chunk, onUIFinish once the body has been read.
 */
public abstract class UIProgressListener implements ProgressListener {

    /**
     * Every callback is posted to the main looper, so the three run there in the order posted.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept per listener instance, not per download: a reused instance calls onUIStart only once.
     */
    private boolean isFirst = false;

    @Override
    public void onProgress(final long bytesRead, final long contentLength, final boolean done) {
        if (!isFirst) {
            isFirst = true;
            // The values are captured now, so each posted callback sees the numbers of its own
            // chunk.
            mHandler.post(() -> onUIStart(bytesRead, contentLength, done));
        }
        mHandler.post(() -> onUIProgress(bytesRead, contentLength, done));
        if (done) {
            // Posted after the last onUIProgress, so it runs after it.
            mHandler.post(() -> onUIFinish(bytesRead, contentLength, done));
        }
    }

    /**
     * Progress, on the main thread.
     */
    public abstract void onUIProgress(long bytesRead, long contentLength, boolean done);

    /**
     * Before the first progress, on the main thread.
     */
    public void onUIStart(long bytesRead, long contentLength, boolean done) {
    }

    /**
     * After the last progress, on the main thread.
     */
    public void onUIFinish(long bytesRead, long contentLength, boolean done) {
    }
}
