/*
 * Models one test section: instruction text with audio and video paths, identifiers, an image, a
 * score, type codes and its list of QuestionsBean entries. Fields are private with direct
 * accessors and no checks. isloaded is a flag set through setIsloaded that nothing in this class
 * reads.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing succeeds only if the questions list and every QuestionsBean in it are serializable;
 * the identifier is computed from the declared members, so changing fields breaks reading earlier
 * serialized data.
 */
public class Testbody implements Serializable {

    private String direction;
    private String direction_audio;
    private String direction_video;
    private String examId;
    private int high_school;
    private String id;
    private int isObjective;
    private double score;
    private String titleName;
    private int type;
    private List<QuestionsBean> questions;
    private String image;
    /**
     * False until setIsloaded(true) is called; its getter is named isIsloaded.
     */
    private boolean isloaded;
    private  String shuobaExamTypeName;

    /**
     * Of the two setScore overloads, a double argument such as 7.5 binds here and is stored
     * unchanged.
     */
    public void setScore(double score) {
        this.score = score;
    }

    public String getShuobaExamTypeName() {
        return shuobaExamTypeName;
    }

    public void setShuobaExamTypeName(String shuobaExamTypeName) {
        this.shuobaExamTypeName = shuobaExamTypeName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isIsloaded() {
        return isloaded;
    }

    public void setIsloaded(boolean isloaded) {
        this.isloaded = isloaded;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection_video() {
        return direction_video;
    }

    public void setDirection_video(String direction_video) {
        this.direction_video = direction_video;
    }

    public String getDirection_audio() {
        return direction_audio;
    }

    public void setDirection_audio(String direction_audio) {
        this.direction_audio = direction_audio;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getHigh_school() {
        return high_school;
    }

    public void setHigh_school(int high_school) {
        this.high_school = high_school;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsObjective() {
        return isObjective;
    }

    public void setIsObjective(int isObjective) {
        this.isObjective = isObjective;
    }

    public double getScore() {
        return score;
    }

    /**
     * An int argument binds here by exact match and widens to double, so setScore(7) stores 7.0,
     * which getScore returns.
     */
    public void setScore(int i) {
        this.score = i;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, or null if setQuestions was never called.
     */
    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }
}
