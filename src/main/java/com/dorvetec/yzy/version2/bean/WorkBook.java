/*
 * Serializable, so it can be put in an Intent extra or a Bundle. The class has only getters, so
 * nothing in the shown code sets its fields.
 */
package com.dorvetec.yzy.version2.bean;

import java.io.Serializable;

/**
 * 单词书（爆破单词）：年级、书名、书号、封面和各项完成率（0~1）
 */
public class WorkBook implements Serializable {

    private int gradeId;
    private String versionName;
    private String bookName;
    private String bookNum;
    private String pictureUrl;
    /**
     * Overall completion rate; as the class comment gives, 0.25 means a quarter done.
     */
    private double percentComplete;
    /**
     * The three rates below follow the same 0 to 1 scale, one for each practice mode.
     */
    private double recitePercentComplete;
    private double writePercentComplete;
    private double chosePercentComplete;

    public int getGradeId() {
        return gradeId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookNum() {
        return bookNum;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public double getPercentComplete() {
        return percentComplete;
    }

    public double getRecitePercentComplete() {
        return recitePercentComplete;
    }

    public double getWritePercentComplete() {
        return writePercentComplete;
    }

    public double getChosePercentComplete() {
        return chosePercentComplete;
    }
}
