/*
 * Serializable record that mixes two access styles. The public String fields are read and written
 * directly. The private fields, including the ints completeRate, isCompleteAll and moreThanScore,
 * go through getters and setters. No method checks or converts anything, so each value stays
 * exactly as it was assigned.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping a field changes that value, and older serialized copies will then fail to deserialize.
 */
public class AllShopTypeBean implements Serializable {
    public String resourceResultList;
    public String resource_bundle_id;
    public String scoreRate;
    public String exampaper_id;
    public String resource_bundle_name;
    public String grade_id;
    public String src_type;
    public String subject_id;
    public String resourceNum;
    public String answer_last_time;
    public String answer_type;
    public String do_rate;
    public String avg_score;
    public String lastWord;
    public String score;
    public String study_time;
    public String batchNumber;
    private String resourceBundleTitle;
    private int completeRate;
    private int isCompleteAll;
    private int moreThanScore;

    /**
     * answerType and the public answer_type are separate fields, as are srcType and src_type.
     * Setting one leaves the other as it was.
     */
    private String answerType;

    private String resourceName;
    private String srcType;
    /**
     * resourceId has no public counterpart here, so it is reachable only through getResourceId and
     * setResourceId.
     */
    private String resourceId;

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

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
