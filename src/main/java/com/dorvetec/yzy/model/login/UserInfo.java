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
    private int isAppUser;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getIsAppUser() {
        return isAppUser;
    }

    public void setIsAppUser(int isAppUser) {
        this.isAppUser = isAppUser;
    }

    @Override
    public String toString() {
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
