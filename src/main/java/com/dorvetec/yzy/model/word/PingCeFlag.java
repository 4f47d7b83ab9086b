/*
 * Carries a set of int switches and scores, together with an app key string, as a mutable
 * Java-serializable bean with plain getters and setters.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;

public class PingCeFlag implements Serializable{

    /**
     * Every int field is 0 until set, so code reading a flag cannot tell an unset value from a 0
     * sent by the source.
     */
    private int recitePassScore;
    private int apiFlag;
    /**
     * appKey is the only String field and stays null until set. It is written out as-is if the
     * object is Java-serialized.
     */
    private String appKey;
    private int examFlag;
    private int pronunciation;
    private int rateChat;
    private int sentenceFlag;
    private int textFlag;

    public int getRecitePassScore() {
        return recitePassScore;
    }

    public void setRecitePassScore(int recitePassScore) {
        this.recitePassScore = recitePassScore;
    }

    public int getApiFlag() {
        return apiFlag;
    }

    public void setApiFlag(int apiFlag) {
        this.apiFlag = apiFlag;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getExamFlag() {
        return examFlag;
    }

    public void setExamFlag(int examFlag) {
        this.examFlag = examFlag;
    }

    public int getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(int pronunciation) {
        this.pronunciation = pronunciation;
    }

    public int getRateChat() {
        return rateChat;
    }

    public void setRateChat(int rateChat) {
        this.rateChat = rateChat;
    }

    public int getSentenceFlag() {
        return sentenceFlag;
    }

    public void setSentenceFlag(int sentenceFlag) {
        this.sentenceFlag = sentenceFlag;
    }

    public int getTextFlag() {
        return textFlag;
    }

    public void setTextFlag(int textFlag) {
        this.textFlag = textFlag;
    }
}
