/*
 * Holds a word entry with its text, sound mark, explanation, type and audio locations as a mutable
 * Java-serializable bean with getters, setters and a toString. It can nest further PracticeWord
 * entries in newwordlist, forming a tree of the same type.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;
import java.util.List;

public class PracticeWord implements Serializable {
    private String audioPath;
    private String soundmark;
    private String word;
    private String wordExplain;
    private String wordType;
    private String readPath;
    private String gaveup;
    private String wordClass;
    private String newWord;
    private String newSoundMark;
    /**
     * Holds entries of this same class, so serializing a PracticeWord writes the whole nested list
     * recursively. The list's runtime class must itself be Serializable, as ArrayList is, or
     * writeObject fails.
     */
    private List<PracticeWord> newwordlist;

    public List<PracticeWord> getNewwordlist() {
        return newwordlist;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * object.
     */
    public void setNewwordlist(List<PracticeWord> newwordlist) {
        this.newwordlist = newwordlist;
    }

    /**
     * Prints only the first seven fields. wordClass, newWord, newSoundMark and newwordlist are
     * left out, so logging never walks into nested entries.
     */
    @Override
    public String toString() {
        return "PracticeWord{" +
                "audioPath='" + audioPath + '\'' +
                ", soundmark='" + soundmark + '\'' +
                ", word='" + word + '\'' +
                ", wordExplain='" + wordExplain + '\'' +
                ", wordType='" + wordType + '\'' +
                ", readPath='" + readPath + '\'' +
                ", gaveup='" + gaveup + '\'' +
                '}';
    }

    public String getWordClass() {
        return wordClass;
    }

    public void setWordClass(String wordClass) {
        this.wordClass = wordClass;
    }

    public String getNewWord() {
        return newWord;
    }

    public void setNewWord(String newWord) {
        this.newWord = newWord;
    }

    public String getNewSoundMark() {
        return newSoundMark;
    }

    public void setNewSoundMark(String newSoundMark) {
        this.newSoundMark = newSoundMark;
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
