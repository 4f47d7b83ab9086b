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
    private double percentComplete;
    private double recitePercentComplete;
    private double writePercentComplete;
    private double chosePercentComplete;

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookNum() {
        return bookNum;
    }

    public void setBookNum(String bookNum) {
        this.bookNum = bookNum;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public double getRecitePercentComplete() {
        return recitePercentComplete;
    }

    public void setRecitePercentComplete(double recitePercentComplete) {
        this.recitePercentComplete = recitePercentComplete;
    }

    public double getWritePercentComplete() {
        return writePercentComplete;
    }

    public void setWritePercentComplete(double writePercentComplete) {
        this.writePercentComplete = writePercentComplete;
    }

    public double getChosePercentComplete() {
        return chosePercentComplete;
    }

    public void setChosePercentComplete(double chosePercentComplete) {
        this.chosePercentComplete = chosePercentComplete;
    }
}
