/*
 * Stand-in for iFlytek's speech SDK (com.iflytek.cloud, not served by any registry here): what a
 * SpeechEvaluator reports, on the main thread.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface EvaluatorListener {

    /** volume 0..30, data the latest block of 16-bit PCM. */
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    /** Called once, with isLast true. */
    void onResult(EvaluatorResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
