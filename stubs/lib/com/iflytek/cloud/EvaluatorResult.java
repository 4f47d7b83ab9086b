/*
 * Stand-in for iFlytek's speech SDK (com.iflytek.cloud, not served by any registry here): the
 * evaluation result, an ISE-style XML document (see SpeechEvaluator).
 */
package com.iflytek.cloud;

public class EvaluatorResult {

    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
