package com.dorvetec.yzy.version2.bean;

import java.io.Serializable;

/**
 * 作业历史记录
 */
public class HomeWorkHistoryBean implements Serializable {
    public String homeworkId;
    public int doRate;// 正确率
    public int doScore;// 成绩
    public String completeTime;// 完成时间
    public String homeworkName;// 作业名称
    public String type;// 资源加试卷  0.老师
    public String isComplete;
}
