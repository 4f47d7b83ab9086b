/*
 * Carries one row of a vocabulary resource listing as a mutable, Java-serializable value object
 * with no behaviour beyond storing fields. Every private field is reached through a getter and
 * setter pair, while the public fields have no accessors and are read and written directly.
 * Several values appear twice under different spellings, such as createTime and create_time,
 * srcType and src_type, and doRate and do_rate. Each copy is its own field, and nothing here keeps
 * a pair in step.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

public class VocabularyResourceLibraryList implements Serializable {

    private String resourceBundleTitle;
    private int vocabularyResourceId;
    /**
     * createTime and create_time are separate longs, so code that fills one and reads the other
     * gets 0, the default for an unset long.
     */
    private long createTime;
    private long create_time;
    /**
     * These public String fields have no getters or setters, so callers use them directly. An
     * unset one is null, including score and avg_score, which are kept as text rather than as
     * numbers.
     */
    public String lastWord;
    public String answer_last_time;
    public String do_rate;
    public String score;
    public String avg_score;

    private String phase;
    private String gradeId;
    private String textbookVersion;
    private String term;
    public String resource_bundle_name;
    public String resourceName;
    public String resourceId;
    /**
     * The int fields start at 0 when never set, so a 0 from a getter cannot tell an unset value
     * from a real zero.
     */
    private int type;
    private int isCompleteAll;
    private String srcType;
    /**
     * lessionName and resourceLibraryTitle are typed Object, so they keep whatever value was
     * assigned. For Java serialization to succeed, that value must itself be Serializable, or
     * writeObject throws NotSerializableException.
     */
    private Object lessionName;
    private int moreThanScore;
    public String resource_bundle_id;
    private int homeworkId;
    private int completeRate;
    private Object resourceLibraryTitle;
    public String src_type;
    private String resourceLibraryNum;
    private String resourceLibraryName;

    public String doRate;
    public String scoreRate;
    public String resourceResultList;
    public String batchNumber;
    public int getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(int completeRate) {
        this.completeRate = completeRate;
    }

    public int getIsCompleteAll() {
        return isCompleteAll;
    }

    public void setIsCompleteAll(int isCompleteAll) {
        this.isCompleteAll = isCompleteAll;
    }

    public int getMoreThanScore() {
        return moreThanScore;
    }

    public void setMoreThanScore(int moreThanScore) {
        this.moreThanScore = moreThanScore;
    }

    public String getResourceBundleTitle() {
        return resourceBundleTitle;
    }

    public void setResourceBundleTitle(String resourceBundleTitle) {
        this.resourceBundleTitle = resourceBundleTitle;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public Object getLessionName() {
        return lessionName;
    }

    public void setLessionName(Object lessionName) {
        this.lessionName = lessionName;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getResourceLibraryName() {
        return resourceLibraryName;
    }

    public void setResourceLibraryName(String resourceLibraryName) {
        this.resourceLibraryName = resourceLibraryName;
    }

    public String getResourceLibraryNum() {
        return resourceLibraryNum;
    }

    public void setResourceLibraryNum(String resourceLibraryNum) {
        this.resourceLibraryNum = resourceLibraryNum;
    }

    public Object getResourceLibraryTitle() {
        return resourceLibraryTitle;
    }

    public void setResourceLibraryTitle(Object resourceLibraryTitle) {
        this.resourceLibraryTitle = resourceLibraryTitle;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getTextbookVersion() {
        return textbookVersion;
    }

    public void setTextbookVersion(String textbookVersion) {
        this.textbookVersion = textbookVersion;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVocabularyResourceId() {
        return vocabularyResourceId;
    }

    public void setVocabularyResourceId(int vocabularyResourceId) {
        this.vocabularyResourceId = vocabularyResourceId;
    }
}
