/*
 * Holds one word book's version, grade, name, number and cover address, plus three completion
 * ratios. There are no setters and no constructor, so values can only arrive by deserialization or
 * reflection.
 */
package com.dorvetec.yzy.model.kaoshi;

import java.io.Serializable;

/**
 * 单词书：版本、年级、书名、书号、封面和拼写/背诵/朗读的完成比例（0~1）
 */
public class WorkBookList implements Serializable {

    private String versionName;
    private String gradeId;
    private String bookName;
    private String bookNum;
    private String pictureUrl;
    /**
     * The three ratios are doubles between 0 and 1, so 0.5 means half done; a caller that shows a
     * percentage multiplies by 100.
     */
    private double writePercentComplete;
    private double recitePercentComplete;
    private double readPercentComplete;

    public String getVersionName() {
        return versionName;
    }

    public String getGradeId() {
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

    public double getWritePercentComplete() {
        return writePercentComplete;
    }

    public double getRecitePercentComplete() {
        return recitePercentComplete;
    }

    public double getReadPercentComplete() {
        return readPercentComplete;
    }
}
