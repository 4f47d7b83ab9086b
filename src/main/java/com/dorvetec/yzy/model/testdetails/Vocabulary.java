/*
 * Holds one word entry: the word, its explanation, sound marks, audio and read paths, a weight and
 * an id. Several fields are typed Object and take whatever value is assigned. Accessors read and
 * write fields directly with no checks, so an unset field reads as null, or 0 for weight and
 * wordId.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

/**
 * The serialization identifier is computed from the declared members, so field changes break
 * earlier serialized data, and any Object field holding a non-serializable value makes
 * serialization fail.
 */
public class Vocabulary implements Serializable {
    /**
     * Object-typed fields such as these hold any assigned type or null; callers check the type
     * before casting.
     */
    private Object americaAudioPath;
    private Object americaSoundMark;

    /**
     * Accessors precede the readPath declaration; Java resolves fields regardless of position.
     */
    public String getReadPath() {
        return readPath;
    }

    public void setReadPath(String readPath) {
        this.readPath = readPath;
    }

    private String audioPath;
    private Object createBy;
    /**
     * Object here, while the item beans store createTime as a long, so values are not
     * interchangeable without a type check.
     */
    private Object createTime;
    private Object description;
    private Object phaseCode;
    private String soundmark;
    private String readPath;
    /**
     * Stored as given; nothing in this class sorts or compares entries by weight.
     */
    private int weight;
    private String word;
    private Object wordClass;
    private String wordExplain;
    /**
     * Reads 0 until set, so an unset id cannot be told apart from an id of 0.
     */
    private int wordId;

    public Object getAmericaAudioPath() {
        return americaAudioPath;
    }

    public void setAmericaAudioPath(Object americaAudioPath) {
        this.americaAudioPath = americaAudioPath;
    }

    public Object getAmericaSoundMark() {
        return americaSoundMark;
    }

    public void setAmericaSoundMark(Object americaSoundMark) {
        this.americaSoundMark = americaSoundMark;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    /**
     * Returns the assigned Object unchanged, or null; cast only after checking its type.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getPhaseCode() {
        return phaseCode;
    }

    public void setPhaseCode(Object phaseCode) {
        this.phaseCode = phaseCode;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public void setSoundmark(String soundmark) {
        this.soundmark = soundmark;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public Object getWordClass() {
        return wordClass;
    }

    public void setWordClass(Object wordClass) {
        this.wordClass = wordClass;
    }

    public String getWordExplain() {
        return wordExplain;
    }

    public void setWordExplain(String wordExplain) {
        this.wordExplain = wordExplain;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
}
