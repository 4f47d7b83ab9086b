/*
 * Holds the login record of a user: id, names, token, role, school and an int flag. Only schoolId
 * has a setter, so it is the one field that can change after the object is filled. toString prints
 * every field.
 */
package com.dorvetec.yzy.model.login;

import java.io.Serializable;

/**
 * 登录用户信息 (userInfo of the login / ticket responses); cached as JSON by ShuoBaUserManner.
 */
public class UserInfo implements Serializable {

    private String userId;
    private String loginName;
    private String userName;
    private String token;
    private String userRole;
    private String schoolId;
    private String schoolName;
    /**
     * An int, not a boolean; nothing here maps its values to true or false, so callers compare the
     * raw number.
     */
    private int isAppUser;

    public String getUserId() {
        return userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getSchoolId() {
        return schoolId;
    }

    /**
     * This is the only setter here; every other field keeps the value it was deserialized with.
     */
    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getIsAppUser() {
        return isAppUser;
    }

    @Override
    public String toString() {
        // Same format as User.toString: values without quotes, and null fields printed as null.
        return "UserInfo{" +
                "userId=" + userId +
                ", loginName=" + loginName +
                ", userName=" + userName +
                ", token=" + token +
                ", userRole=" + userRole +
                ", schoolId=" + schoolId +
                ", schoolName=" + schoolName +
                ", isAppUser=" + isAppUser +
                '}';
    }
}
