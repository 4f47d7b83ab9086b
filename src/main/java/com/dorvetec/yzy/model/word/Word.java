/*
 * Keeps a word with its reading and meaning texts, a type code and a pair of double coordinates,
 * as a mutable Java-serializable bean.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;

public class Word implements Serializable {
    /**
     * wordLeft and wordTop are doubles that start at 0.0, so an instance that never had them set
     * sits at the origin.
     */
    private double wordLeft;
    private double wordTop;
    private String name;
    private String readPath;
    private String phonoGram;//注音字母
    private String pron;//发音资料
    private String soundmark;//音标
    /**
     * type is an int with no defined set of values here, and 0 is its default.
     */
    private int type;
    private String word;//单词
    private String meaning;//词意
    private String content;//具体释义

    public String getReadPath() {
        return readPath;
    }

    public void setReadPath(String readPath) {
        this.readPath = readPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    /**
     * This is the only getter with a fallback: a null name comes back as an empty string, so
     * callers can use length() or equals on it without a null check. The other String getters may
     * return null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhonoGram() {
        return phonoGram;
    }

    public void setPhonoGram(String phonoGram) {
        this.phonoGram = phonoGram;
    }

    public String getPron() {
        return pron;
    }

    public void setPron(String pron) {
        this.pron = pron;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public void setSoundmark(String soundmark) {
        this.soundmark = soundmark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public double getWordLeft() {
        return wordLeft;
    }

    public void setWordLeft(double wordLeft) {
        this.wordLeft = wordLeft;
    }

    public double getWordTop() {
        return wordTop;
    }

    public void setWordTop(double wordTop) {
        this.wordTop = wordTop;
    }
}
