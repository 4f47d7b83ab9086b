/*
 * Homework list response built on ResponseBase: works holds one Work per assignment, next to the
 * server's currentTime string and the hasHomework flag. Each Work carries status strings, rates
 * and scores, and a list of ExampaperScore entries.
 */
package com.dorvetec.yzy.version2.bean;

import com.dorvetec.yzy.version2.network.response.ResponseBase;

import java.util.List;

/**
 * 作业
 */
public class HomeWorkBean extends ResponseBase {

    public List<Work> works;
    public String currentTime;
    public boolean hasHomework;// 是否有作业

    public class Work {
        public String rate;// 前三次成绩中的最好成绩
        /**
         * Starts false and stays false unless it is set after the object is built.
         */
        public boolean isAllMoleThanScore = false;   // 前三次成绩中是否所有成绩都是达标的
        public String lastestTimeStr;// 没有人进行本次作业的时候进行提示作用
        public int doRate;
        public String isDisable;// 根据时间计算是否可以做作业
        /**
         * Kept as a string, with "Y" meaning complete, not as a boolean.
         */
        public String isComplete;// 是否完成   Y 为完成
        public String homework_name;
        public String homeworkId;
        public String exampaperId;
        public int doScore;
        public List<ExampaperScore> homeworkExampaperScoreList;

        public int isCompleteAll;// 全部作业是否全部完成
        public String type;// 1.资源加试卷  0.老师
        public String userId;
        public String userName;

        //提交之后亮灯
        public boolean isSubmit = false;


        public String examStartTime;//考试开始时间
        public String examDuration;//考试一共多少分钟

        public String lastestTime;//最新的限制时间
        public int moreThanScore;//作业是否改进了

    }

    /**
     * Pairs an exam paper id with an integer score.
     */
    public class ExampaperScore {
        public String exampaperId;
        public int score;
    }
}
