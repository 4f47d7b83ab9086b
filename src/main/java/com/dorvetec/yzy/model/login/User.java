/*
 * Holds a read-only profile of a user: login and display names, avatar, region, school, grade,
 * class, textbook version and a list of commodities. There are no setters or constructor, so
 * fields are filled only by deserialization or reflection. toString prints every field.
 */
package com.dorvetec.yzy.model.login;

import java.io.Serializable;
import java.util.List;

/**
 * 用户中心信息 (data of GetUserInfoRequest's UserCenterInfo); cached as JSON by ShuoBaUserManner.
 */
public class User implements Serializable {

    private String loginName;
    private String userName;
    private String avatar;
    private String regionName;
    private String schoolName;
    private String gradeName;
    private String classId;
    private String className;
    private String textbookVersionName;
    /**
     * Elements are typed as Object, so each entry has to be cast or inspected before use. The
     * getter returns this list itself, which is null when the data left it out.
     */
    private List<Object> commodities;

    public String getLoginName() {
        return loginName;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getTextbookVersionName() {
        return textbookVersionName;
    }

    public List<Object> getCommodities() {
        return commodities;
    }

    @Override
    public String toString() {
        // Values are printed without quotes, so a null field shows as the word null and an empty
        // string leaves nothing after "=", for example "loginName=, userName=null".
        return "User{" +
                "loginName=" + loginName +
                ", userName=" + userName +
                ", avatar=" + avatar +
                ", regionName=" + regionName +
                ", schoolName=" + schoolName +
                ", gradeName=" + gradeName +
                ", classId=" + classId +
                ", className=" + className +
                ", textbookVersionName=" + textbookVersionName +
                ", commodities=" + commodities +
                '}';
    }
}
