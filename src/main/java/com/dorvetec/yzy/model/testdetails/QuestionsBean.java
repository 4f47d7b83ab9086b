/*
 * Holds one question as a Serializable data holder: its content, answers, audio and video
 * directions, timing values, and a nested list of further QuestionsBean objects, so a question can
 * carry sub-questions of the same type. Every field has a getter and setter with no checks, and
 * the nested list is reached as getList/setList rather than by its field name. toString prints
 * only content, so two beans with different ids but equal content print the same.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问题实体类
 */
public class QuestionsBean implements Serializable {
    private double score;
    /**
     * No initializer, so getAnswers() returns null until setAnswers runs, unlike the nested list,
     * which starts empty; newAnswers and englishNumberAnswers start null the same way.
     */
    private List<String> answers;
    private String content;
    private String id;
    /**
     * An int that the class never checks against the size of answers, so a value such as 5 with
     * three answers is stored as is.
     */
    private int right_answer;
    private String answerDirection; // 音频 答案方向
    private String direction_audio; // 音频 听力
    private String direction_video; // 视频
    private int v_play_count; //视频播放次数
    private int a_play_count; //音频播放次数
    private String examInputId;
    private int isExaminput;
    private int overTime;
    private int afterWaitTime;
    private int recordTime;//默认录音时间
    private int waitTime;//录音开始前等待时间
    private boolean makeFlag;//是否允许编辑
    private String image;
    private String newContent; // 去词汇分组之后的content
    private String newEnglishContent; // 去分字母之后的content
    private List<String> newAnswers; // 去词汇分组之后的答案组
    private List<String> englishNumberAnswers; // 去分字母之后的答案组

    /**
     * Starts as an empty ArrayList, so getList() returns a list that can be added to at once; it
     * is null only after setList(null).
     */
    private List<QuestionsBean> mList = new ArrayList<>(); // 听力音频选择对象

    public List<String> getEnglishNumberAnswers() {
        return englishNumberAnswers;
    }

    public void setEnglishNumberAnswers(List<String> englishNumberAnswers) {
        this.englishNumberAnswers = englishNumberAnswers;
    }

    public List<String> getNewAnswers() {
        return newAnswers;
    }

    public void setNewAnswers(List<String> newAnswers) {
        this.newAnswers = newAnswers;
    }

    public String getNewEnglishContent() {
        return newEnglishContent;
    }

    public void setNewEnglishContent(String newEnglishContent) {
        this.newEnglishContent = newEnglishContent;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public List<QuestionsBean> getList() {
        return mList;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getList(), and the reverse.
     */
    public void setList(List<QuestionsBean> list) {
        mList = list;
    }
    private String exam_module_id;


    /**
     * A null content prints as content='null'.
     */
    @Override
    public String toString() {
        return "QuestionsBean{" +
                "content='" + content + '\'' +
                '}';
    }

    public int getAfterWaitTime() {
        return afterWaitTime;
    }

    public void setAfterWaitTime(int afterWaitTime) {
        this.afterWaitTime = afterWaitTime;
    }

    public String getExam_module_id() {
        return exam_module_id;
    }

    public void setExam_module_id(String exam_module_id) {
        this.exam_module_id = exam_module_id;
    }

    public int getRight_answer() {
        return right_answer;
    }

    public void setRight_answer(int right_answer) {
        this.right_answer = right_answer;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public String getDirection_video() {
        return direction_video;
    }

    public void setDirection_video(String direction_video) {
        this.direction_video = direction_video;
    }

    public int getA_play_count() {
        return a_play_count;
    }

    public void setA_play_count(int a_play_count) {
        this.a_play_count = a_play_count;
    }

    public String getAnswerDirection() {
        return answerDirection;
    }

    public void setAnswerDirection(String answerDirection) {
        this.answerDirection = answerDirection;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDirection_audio() {
        return direction_audio;
    }

    public void setDirection_audio(String direction_audio) {
        this.direction_audio = direction_audio;
    }

    public String getExamInputId() {
        return examInputId;
    }

    public void setExamInputId(String examInputId) {
        this.examInputId = examInputId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsExaminput() {
        return isExaminput;
    }

    public void setIsExaminput(int isExaminput) {
        this.isExaminput = isExaminput;
    }

    /**
     * The only boolean field, so its getter uses the is prefix; it defaults to false.
     */
    public boolean isMakeFlag() {
        return makeFlag;
    }

    public void setMakeFlag(boolean makeFlag) {
        this.makeFlag = makeFlag;
    }

    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public int getV_play_count() {
        return v_play_count;
    }

    public void setV_play_count(int v_play_count) {
        this.v_play_count = v_play_count;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public double getScore() {
        return score;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
