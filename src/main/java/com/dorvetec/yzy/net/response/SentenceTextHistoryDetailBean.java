/*
 * One sentence of a reading record. Every value, the scores included, is a String as received, so
 * it must be parsed before comparing or averaging. resultSentence is markup to be rendered, not
 * plain text.
 */
package com.dorvetec.yzy.net.response;

/**
 * 课文朗读记录的一句：标记后的句子（HTML span，class 为 right-color/ungraded-color/wrong-color/leakage-color）、
 * 总分、流畅度、完整度、准确度和录音地址。
 */
public class SentenceTextHistoryDetailBean {

    private String resultSentence;
    private String score;
    private String fluencyScore;
    private String integrity;
    private String accuracy;
    private String audioUrl;

    public String getResultSentence() {
        return resultSentence;
    }

    public String getScore() {
        return score;
    }

    public String getFluencyScore() {
        return fluencyScore;
    }

    public String getIntegrity() {
        return integrity;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getAudioUrl() {
        return audioUrl;
    }
}
