/*
 * Holds one word-library record as plain mutable state. Every field is private and reached only
 * through its own getter and setter pair, with no validation, no defaults beyond Java's own and no
 * logic linking one field to another. Counters use int or double, a few labels use String, and the
 * rest are typed Object so any value can be stored. WordLibraryNumResponse keeps a list of these
 * records. Because the class is Serializable, an instance can go through Java serialization as
 * long as its Object fields hold serializable values.
 */
package com.dorvetec.yzy.net.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a member changes it, and streams written before the change then fail to read back with
 * InvalidClassException.
 */
public class WordLibraryNum implements Serializable {

    /**
     * The int fields start at 0 when never set, so a record whose source left a value out cannot
     * be told apart from one that carried an explicit 0.
     */
    private int pxType;
    private int fyType;
    private int ggNum;
    private int mxNum;
    private int bsNum;
    private int useType;
    private int practiceWordCount;
    private int vocabularyResourceId;
    private String textbookVersion;
    private String resourceLibraryNum;
    private String resourceLibraryName;
    /**
     * Fields typed Object give no static type, so a reader must check the runtime type before
     * casting; a wrong cast throws ClassCastException at the reader, not here. Writing an instance
     * with ObjectOutputStream throws NotSerializableException if any of these fields holds a
     * non-serializable value.
     */
    private Object resourceLibraryTitle;
    private Object lessionName;
    private Object gradeId;
    private Object term;
    private Object phase;
    private Object createTime;
    private Object resourceBundleTitle;
    private Object vocabularyResourceHomeworkViewList;
    private Object wordList;
    /**
     * Stored independently of wordList and practiceWordCount. Nothing here recomputes it from a
     * list size, so setting wordList leaves this count unchanged.
     */
    private int wordTotal;
    private Object vocabularyWordList;
    private Object gradeName;
    private Object errorWordList;
    private Object versionName;
    private int useCount;
    /**
     * Never derived from useCount or wordTotal. Whatever scale the setter receives, whether 0.5 or
     * 50.0, is returned as is.
     */
    private double percentComplete;
    /**
     * A separate field from createTime above. The two are stored and returned independently, so
     * setting one leaves the other at null.
     */
    private Object create_time;

    public int getPxType() {
        return pxType;
    }

    public void setPxType(int pxType) {
        this.pxType = pxType;
    }

    public int getFyType() {
        return fyType;
    }

    public void setFyType(int fyType) {
        this.fyType = fyType;
    }

    public int getGgNum() {
        return ggNum;
    }

    public void setGgNum(int ggNum) {
        this.ggNum = ggNum;
    }

    public int getMxNum() {
        return mxNum;
    }

    public void setMxNum(int mxNum) {
        this.mxNum = mxNum;
    }

    public int getBsNum() {
        return bsNum;
    }

    public void setBsNum(int bsNum) {
        this.bsNum = bsNum;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getPracticeWordCount() {
        return practiceWordCount;
    }

    public void setPracticeWordCount(int practiceWordCount) {
        this.practiceWordCount = practiceWordCount;
    }

    public int getVocabularyResourceId() {
        return vocabularyResourceId;
    }

    public void setVocabularyResourceId(int vocabularyResourceId) {
        this.vocabularyResourceId = vocabularyResourceId;
    }

    public String getTextbookVersion() {
        return textbookVersion;
    }

    public void setTextbookVersion(String textbookVersion) {
        this.textbookVersion = textbookVersion;
    }

    public String getResourceLibraryNum() {
        return resourceLibraryNum;
    }

    public void setResourceLibraryNum(String resourceLibraryNum) {
        this.resourceLibraryNum = resourceLibraryNum;
    }

    public String getResourceLibraryName() {
        return resourceLibraryName;
    }

    public void setResourceLibraryName(String resourceLibraryName) {
        this.resourceLibraryName = resourceLibraryName;
    }

    public Object getResourceLibraryTitle() {
        return resourceLibraryTitle;
    }

    public void setResourceLibraryTitle(Object resourceLibraryTitle) {
        this.resourceLibraryTitle = resourceLibraryTitle;
    }

    public Object getLessionName() {
        return lessionName;
    }

    public void setLessionName(Object lessionName) {
        this.lessionName = lessionName;
    }

    public Object getGradeId() {
        return gradeId;
    }

    public void setGradeId(Object gradeId) {
        this.gradeId = gradeId;
    }

    public Object getTerm() {
        return term;
    }

    public void setTerm(Object term) {
        this.term = term;
    }

    public Object getPhase() {
        return phase;
    }

    public void setPhase(Object phase) {
        this.phase = phase;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getResourceBundleTitle() {
        return resourceBundleTitle;
    }

    public void setResourceBundleTitle(Object resourceBundleTitle) {
        this.resourceBundleTitle = resourceBundleTitle;
    }

    public Object getVocabularyResourceHomeworkViewList() {
        return vocabularyResourceHomeworkViewList;
    }

    public void setVocabularyResourceHomeworkViewList(Object vocabularyResourceHomeworkViewList) {
        this.vocabularyResourceHomeworkViewList = vocabularyResourceHomeworkViewList;
    }

    public Object getWordList() {
        return wordList;
    }

    public void setWordList(Object wordList) {
        this.wordList = wordList;
    }

    public int getWordTotal() {
        return wordTotal;
    }

    public void setWordTotal(int wordTotal) {
        this.wordTotal = wordTotal;
    }

    public Object getVocabularyWordList() {
        return vocabularyWordList;
    }

    public void setVocabularyWordList(Object vocabularyWordList) {
        this.vocabularyWordList = vocabularyWordList;
    }

    public Object getGradeName() {
        return gradeName;
    }

    public void setGradeName(Object gradeName) {
        this.gradeName = gradeName;
    }

    public Object getErrorWordList() {
        return errorWordList;
    }

    public void setErrorWordList(Object errorWordList) {
        this.errorWordList = errorWordList;
    }

    public Object getVersionName() {
        return versionName;
    }

    public void setVersionName(Object versionName) {
        this.versionName = versionName;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }
}
