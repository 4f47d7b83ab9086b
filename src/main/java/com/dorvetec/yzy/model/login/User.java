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
    private List<Object> commodities;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTextbookVersionName() {
        return textbookVersionName;
    }

    public void setTextbookVersionName(String textbookVersionName) {
        this.textbookVersionName = textbookVersionName;
    }

    public List<Object> getCommodities() {
        return commodities;
    }

    public void setCommodities(List<Object> commodities) {
        this.commodities = commodities;
    }

    @Override
    public String toString() {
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
