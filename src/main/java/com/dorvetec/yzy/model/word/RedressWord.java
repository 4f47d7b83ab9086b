/*
 * Holds seven string fields for one word as a mutable Java-serializable bean: the word, its sound
 * mark, explanation, type, audio and read paths, and a gaveup marker. UnderstandWord has the same
 * fields but no shared supertype, so values must be copied field by field to move between the two.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;

public class RedressWord implements Serializable{
    private String audioPath;
    private String soundmark;
    private String word;
    private String wordExplain;
    private String wordType;
    private String readPath;
    /**
     * gaveup is kept as a String rather than a boolean, so callers compare its text. It is null
     * until set.
     */
    private String gaveup;

    /**
     * Prints all seven fields, each in quotes, so a null field shows as 'null' and an empty one as
     * ''.
     */
    @Override
    public String toString() {
        return "RedressWord{" +
                "audioPath='" + audioPath + '\'' +
                ", soundmark='" + soundmark + '\'' +
                ", word='" + word + '\'' +
                ", wordExplain='" + wordExplain + '\'' +
                ", wordType='" + wordType + '\'' +
                ", readPath='" + readPath + '\'' +
                ", gaveup='" + gaveup + '\'' +
                '}';
    }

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
