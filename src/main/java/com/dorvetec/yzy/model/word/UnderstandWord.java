/*
 * Stores the same seven string fields as RedressWord in a mutable Java-serializable bean, without
 * a shared supertype between the two.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;

/**
 * There is no toString override, so printing an instance gives Object's class-name-and-hash form
 * rather than the field values.
 */
public class UnderstandWord implements Serializable {
    private String audioPath;
    private String soundmark;
    private String word;
    private String wordExplain;
    private String wordType;
    private String readPath;
    /**
     * Every field, including gaveup, is a String that stays null until its setter runs.
     */
    private String gaveup;

    public String getGaveup() {
        return gaveup;
    }

    public void setGaveup(String gaveup) {
        this.gaveup = gaveup;
    }

    public String getReadPath() {
        return readPath;
    }

    public void setReadPath(String readPath) {
        this.readPath = readPath;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public void setSoundmark(String soundmark) {
        this.soundmark = soundmark;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWordExplain() {
        return wordExplain;
    }

    public void setWordExplain(String wordExplain) {
        this.wordExplain = wordExplain;
    }

    public String getWordType() {
        return wordType;
    }

    public void setWordType(String wordType) {
        this.wordType = wordType;
    }
}
