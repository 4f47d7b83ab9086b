/*
 * Stand-in for iFlytek's speech SDK (com.iflytek.cloud, not served by any registry here): an
 * evaluation failure (here: the microphone or the audio file).
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }
}
