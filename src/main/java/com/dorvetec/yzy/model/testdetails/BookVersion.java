/*
 * SelectBookVersionFragment lists versionName and hands the whole object to its listener on
 * selection.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

/**
 * 教材版本（textbookVersion/findAll 返回的一项）
 */
public class BookVersion implements Serializable {
    private int id;
    private String versionName;

    public int getId() {
        return id;
    }

    public String getVersionName() {
        return versionName;
    }
}
