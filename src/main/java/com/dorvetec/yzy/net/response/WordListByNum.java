/*
 * Represents one word entry: its spellings, sound marks, explanation, example sentence, audio
 * paths and per-answer counters, all kept as mutable bean state. Four text getters (sentence,
 * sentenceExplain, wordClass and wordExplain) turn a stored null into an empty string so callers
 * can display them without null checks. Every other getter returns its field exactly as stored.
 * The newwordlist field nests further instances of the same class, so one entry can carry a tree
 * of words. Being Serializable, the class passes that requirement on to the nested list and to the
 * Object-typed fields.
 */
package com.dorvetec.yzy.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, changing the set of fields alters the computed one and
 * makes previously serialized instances unreadable.
 */
public class WordListByNum implements Serializable {

    private int wordId;
    private String word;
    private String newWord;
    private String soundmark;
    private String newSoundMark;
    /**
     * Typed Object, like the other sound-mark, path and metadata fields below that are declared
     * Object. Serializing an instance throws NotSerializableException if one of them holds a
     * non-serializable value.
     */
    private Object inputSoundMark;
    private String wordClass;
    private int weight;
    private Object phaseCode;
    private String wordExplain;
    private Object createTime;
    private Object createBy;
    private Object description;
    private String audioPath;
    private Object americaSoundMark;
    private Object newAmericaSoundMark;
    private Object inputAmericaSoundmark;
    private Object americaAudioPath;
    private Object uploadImgPath;
    private Object easyErrorWord;
    private int type;
    private String sentence;
    private String sentenceExplain;
    /**
     * falseNum, isRight and isFirstFalse are plain counters or flags with no logic here. Callers
     * set their values and nothing checks them against any range.
     */
    private int falseNum;
    private String readPath;
    private int isRight;
    /**
     * Each element is again a WordListByNum, so serializing one entry walks the whole nested tree.
     * Java serialization handles a reference back to an ancestor through its back-references, but
     * deep nesting grows both the stream and the recursion depth.
     */
    private List<WordListByNum> newwordlist;
    /**
     * Initialized to 0, the same value an int field gets by default; the setter may overwrite it
     * freely.
     */
    private int isFirstFalse = 0;

    public int getIsFirstFalse() {
        return isFirstFalse;
    }

    public void setIsFirstFalse(int isFirstFalse) {
        this.isFirstFalse = isFirstFalse;
    }

    public List<WordListByNum> getNewwordlist() {
        return newwordlist;
    }

    public void setNewwordlist(List<WordListByNum> newwordlist) {
        this.newwordlist = newwordlist;
    }

    public int getFalseNum() {
        return falseNum;
    }

    public void setFalseNum(int falseNum) {
        this.falseNum = falseNum;
    }

    public String getSentence() {
        // A stored null comes back as "", and a non-null string is returned unchanged. The setter
        // still stores null as given, so the field itself can stay null.
        return sentence == null ? "" : sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getSentenceExplain() {
        return sentenceExplain == null ? "" : sentenceExplain;
    }

    public void setSentenceExplain(String sentenceExplain) {
        this.sentenceExplain = sentenceExplain;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public String getReadPath() {
        return readPath;
    }

    public void setReadPath(String readPath) {
        this.readPath = readPath;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getNewWord() {
        return newWord;
    }

    public void setNewWord(String newWord) {
        this.newWord = newWord;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public void setSoundmark(String soundmark) {
        this.soundmark = soundmark;
    }

    public String getNewSoundMark() {
        return newSoundMark;
    }

    public void setNewSoundMark(String newSoundMark) {
        this.newSoundMark = newSoundMark;
    }

    public Object getInputSoundMark() {
        return inputSoundMark;
    }

    public void setInputSoundMark(Object inputSoundMark) {
        this.inputSoundMark = inputSoundMark;
    }

    public String getWordClass() {
        // Same null-to-empty conversion as getSentence. getWord, getSoundmark and the other String
        // getters here do not convert and can return null.
        return wordClass == null ? "" : wordClass;
    }

    public void setWordClass(String wordClass) {
        this.wordClass = wordClass;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public Object getPhaseCode() {
        return phaseCode;
    }

    public void setPhaseCode(Object phaseCode) {
        this.phaseCode = phaseCode;
    }

    public String getWordExplain() {
        return wordExplain == null ? "" : wordExplain;
    }

    public void setWordExplain(String wordExplain) {
        this.wordExplain = wordExplain;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public Object getAmericaSoundMark() {
        return americaSoundMark;
    }

    public void setAmericaSoundMark(Object americaSoundMark) {
        this.americaSoundMark = americaSoundMark;
    }

    public Object getNewAmericaSoundMark() {
        return newAmericaSoundMark;
    }

    public void setNewAmericaSoundMark(Object newAmericaSoundMark) {
        this.newAmericaSoundMark = newAmericaSoundMark;
    }

    public Object getInputAmericaSoundmark() {
        return inputAmericaSoundmark;
    }

    public void setInputAmericaSoundmark(Object inputAmericaSoundmark) {
        this.inputAmericaSoundmark = inputAmericaSoundmark;
    }

    public Object getAmericaAudioPath() {
        return americaAudioPath;
    }

    public void setAmericaAudioPath(Object americaAudioPath) {
        this.americaAudioPath = americaAudioPath;
    }

    public Object getUploadImgPath() {
        return uploadImgPath;
    }

    public void setUploadImgPath(Object uploadImgPath) {
        this.uploadImgPath = uploadImgPath;
    }

    public Object getEasyErrorWord() {
        return easyErrorWord;
    }

    public void setEasyErrorWord(Object easyErrorWord) {
        this.easyErrorWord = easyErrorWord;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
