/*
 * Stores one sentence-practice record as a mutable Java-serializable bean. It holds the text of a
 * word and its example sentences, identifiers, audio and image locations, and int timing and count
 * settings. It has no logic beyond getters, setters and a toString, so the code that fills it
 * decides what each value means.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;

public class OneBiteData implements Serializable {

    /**
     * Of these five fields, only parseContent appears in toString. imgUrl, newEnglishSentence,
     * newExampleSentence and readPath are never printed, so they are missing from any log built
     * from toString.
     */
    private String imgUrl;
    private String parseContent;
    private String newEnglishSentence;
    private String newExampleSentence;
    private String readPath;

    private String sentenceId;
    private String word;
    private String wordClass;
    private String sentenceType;
    private String exampleSentence;
    private String exampleSentenceExplain;
    private String keyMark;
    private String audioId;
    /**
     * playTotal and the three record-time ints default to 0 when never set. Nothing here keeps
     * minRecordTime below maxRecordTime or any value non-negative, so callers that rely on such
     * ranges must check them themselves.
     */
    private int playTotal;
    private int minRecordTime;
    private int maxRecordTime;
    private int decreaseTime;
    /**
     * createTime is a String, unlike the Object-typed updateTime, so it is stored and returned as
     * text without any date parsing.
     */
    private String createTime;
    private String createBy;
    /**
     * updateTime, updateBy and description are typed Object and keep whatever value is assigned,
     * possibly null. Java serialization of the whole object throws NotSerializableException if one
     * of them holds a non-serializable value.
     */
    private Object updateTime;
    private Object updateBy;
    /**
     * count and audioType are ints, so 0 is returned both for a value that was never set and for
     * an explicit 0.
     */
    private int count;
    private int audioType;
    private String audioPath;
    private Object description;

    /**
     * Prints the lower block in declaration order, followed by parseContent. String fields are
     * quoted except audioPath and parseContent, which are printed bare, so a null there reads as
     * null without quotes and an empty value shows nothing.
     */
    @Override
    public String toString() {
        return "OneBiteData{" +
                "sentenceId='" + sentenceId + '\'' +
                ", word='" + word + '\'' +
                ", wordClass='" + wordClass + '\'' +
                ", sentenceType='" + sentenceType + '\'' +
                ", exampleSentence='" + exampleSentence + '\'' +
                ", exampleSentenceExplain='" + exampleSentenceExplain + '\'' +
                ", keyMark='" + keyMark + '\'' +
                ", audioId='" + audioId + '\'' +
                ", playTotal=" + playTotal +
                ", minRecordTime=" + minRecordTime +
                ", maxRecordTime=" + maxRecordTime +
                ", decreaseTime=" + decreaseTime +
                ", createTime='" + createTime + '\'' +
                ", createBy='" + createBy + '\'' +
                ", updateTime=" + updateTime +
                ", updateBy=" + updateBy +
                ", count=" + count +
                ", audioType=" + audioType +
                ", audioPath=" + audioPath +
                ", description=" + description +
                ", parseContent=" + parseContent +
                '}';
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getParseContent() {
        return parseContent;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public String getNewEnglishSentence() {
        return newEnglishSentence;
    }

    public void setNewEnglishSentence(String newEnglishSentence) {
        this.newEnglishSentence = newEnglishSentence;
    }

    public String getNewExampleSentence() {
        return newExampleSentence;
    }

    public void setNewExampleSentence(String newExampleSentence) {
        this.newExampleSentence = newExampleSentence;
    }

    public String getReadPath() {
        return readPath;
    }

    public void setReadPath(String readPath) {
        this.readPath = readPath;
    }

    /**
     * sentenceId and audioId are Strings, so identifiers are compared as text; "07" and "7" are
     * different values.
     */
    public String getSentenceId() {
        return sentenceId;
    }

    public void setSentenceId(String sentenceId) {
        this.sentenceId = sentenceId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWordClass() {
        return wordClass;
    }

    public void setWordClass(String wordClass) {
        this.wordClass = wordClass;
    }

    public String getSentenceType() {
        return sentenceType;
    }

    public void setSentenceType(String sentenceType) {
        this.sentenceType = sentenceType;
    }

    public String getExampleSentence() {
        return exampleSentence;
    }

    public void setExampleSentence(String exampleSentence) {
        this.exampleSentence = exampleSentence;
    }

    public String getExampleSentenceExplain() {
        return exampleSentenceExplain;
    }

    public void setExampleSentenceExplain(String exampleSentenceExplain) {
        this.exampleSentenceExplain = exampleSentenceExplain;
    }

    public String getKeyMark() {
        return keyMark;
    }

    public void setKeyMark(String keyMark) {
        this.keyMark = keyMark;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public int getPlayTotal() {
        return playTotal;
    }

    public void setPlayTotal(int playTotal) {
        this.playTotal = playTotal;
    }

    public int getMinRecordTime() {
        return minRecordTime;
    }

    public void setMinRecordTime(int minRecordTime) {
        this.minRecordTime = minRecordTime;
    }

    public int getMaxRecordTime() {
        return maxRecordTime;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public int getDecreaseTime() {
        return decreaseTime;
    }

    public void setDecreaseTime(int decreaseTime) {
        this.decreaseTime = decreaseTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Returns the raw Object, so callers must cast it or call toString themselves and handle null.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }
}
