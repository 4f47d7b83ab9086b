/*
 * Stand-in for the SingSound engine's com.xs.BaseSingEngine (not served by any registry here):
 * the listener interfaces the engine reports through. See SingEngine for what the stand-in does.
 */
package com.xs;

import org.json.JSONObject;

public abstract class BaseSingEngine {

    /** Engine events; called on the engine's own thread, not the main thread. */
    public interface ResultListener {
        /** Recording has begun. */
        void onBegin();

        /** The score of the recording just stopped (see SingEngine for the shape). */
        void onResult(JSONObject result);

        /** The evaluation is over: code 0 and "" when it succeeded, else an error code and text. */
        void onEnd(int code, String message);

        void onRecordStop();

        /** createEngine() has finished; start() may be called. */
        void onReady();

        /** VAD only (the stand-in's VAD is off): no speech at the start. */
        void onFrontVadTimeOut();

        /** VAD only: silence after speech. */
        void onBackVadTimeOut();

        /** The recording reached the longest length; it is scored as if stopped. */
        void onRecordLengthOut();

        /** Loudness 0..100 of the latest block (unless disableVolume()). */
        void onUpdateVolume(int volume);

        /** Playback of the last recording finished (the stand-in does not play back). */
        void onPlayCompeleted();

        void onRecordingBuffer(byte[] buffer, int size);
    }

    /** A ResultListener that also gets interim scores while recording (enableRealTimeMode). */
    public interface OnRealTimeResultListener extends ResultListener {
        void onRealTimeEval(JSONObject message);
    }

    /** The microphone could not be used. */
    public interface AudioErrorCallback {
        void onAudioError(int errorCode);
    }
}
