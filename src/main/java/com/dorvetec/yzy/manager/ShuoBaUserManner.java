/*
 * Keeps the signed-in user's data in private SharedPreferences files. Login info (UserInfo) and
 * user-center info (User) are each stored as one JSON string via GsonUtils, in their own file
 * under a single key. The latest mobile number and latest username sit in two further files, and
 * the first-launch flag shares the mobile-number file. Getters without a Context read through
 * FullApplication and mostly return an empty string when nothing is stored. logout clears only the
 * login and user-center files, so the saved mobile number, username and first-launch flag are
 * kept.
 */
package com.dorvetec.yzy.manager;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorvetec.yzy.FullApplication;
import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.login.UserInfo;

/**
 * 应用用户管理
 */
public class ShuoBaUserManner {
    /**
     * Created eagerly when the class loads; with the private constructor, getInstance is the only
     * way to reach it.
     */
    private static ShuoBaUserManner ourInstance = new ShuoBaUserManner();
    /**
     * In each pair of constants, the first names a preference file and the _KEY one names the
     * entry inside it.
     */
    private final String SP_USER_INFO = "user_info_shuoba";//登录信息
    private final String SP_USER_INFO_KEY = "user_info_key_shuoba";//登录信息
    private final String SP_LATEST_MOBILE = "latest_mobile_shuoba";//最近访问的手机号
    private final String SP_LATEST_MOBILE_KEY = "latest_mobile_key_shuoba";//最近访问的手机号
    public final String SP_LATEST_AREA_KEY = "area_key_shuoba";//最近选择的国家地区
    public final String SP_LATEST_USERNAME = "latest_username_shuoba";//最近登录的用户名
    public final String SP_LATEST_USERNAME_KEY = "latest_username_key_shuoba";//最近登录的用户名
    public final String SP_USER_CENTER_INFO = "sp_user_center_info";//用户中心信息
    public final String SP_USER_CENTER_INFO_KEY = "sp_key_user_center_info";//用户中心信息
    /**
     * This key is read and written in the SP_LATEST_MOBILE file, not a file of its own.
     */
    private final String SP_IS_FIRST_ENTER_APP = "sp_is_first_enter_app";//是否是第一次进入app

    public static ShuoBaUserManner getInstance() {
        return ourInstance;
    }

    private ShuoBaUserManner() {
    }

    /**
     * 设置用户信息
     */
    public void setUserInfo(Context context, UserInfo userInfo) {
        SharedPreferences sp = context.getSharedPreferences(SP_USER_INFO, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The whole UserInfo is stored as one JSON string, replacing the previous one. commit
        // writes synchronously, whereas the simple values below use apply.
        editor.putString(SP_USER_INFO_KEY, GsonUtils.objectToJson(userInfo));
        editor.commit();
    }

    /**
     * 设置用户中心信息
     */
    public void setUserCenterInfo(Context context, User userCenterInfo) {
        SharedPreferences sp = context.getSharedPreferences(SP_USER_CENTER_INFO, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SP_USER_CENTER_INFO_KEY, GsonUtils.objectToJson(userCenterInfo));
        editor.commit();
    }

    /**
     * 获取用户中心信息
     */
    public User getUserCenterInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_USER_CENTER_INFO, MODE_PRIVATE);
        // A missing key and a stored empty string both give null, so callers must check for null.
        String userInfoStr = sp.getString(SP_USER_CENTER_INFO_KEY, "");
        if (TextUtils.isEmpty(userInfoStr)) {
            return null;
        } else {
            return GsonUtils.jsonToObject(userInfoStr, User.class);
        }
    }

    /**
     * 另存手机号
     */
    public void setLatestMobile(Context context, String mobileNumber) {
        SharedPreferences sp = context.getSharedPreferences(SP_LATEST_MOBILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SP_LATEST_MOBILE_KEY, mobileNumber);
        editor.apply();
    }

    /**
     * 是否是第一次进入APP
     */
    public boolean isFirstEnterApp(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_LATEST_MOBILE, MODE_PRIVATE);
        // Returns true until saveFirstEnterApp stores a value; logout does not reset it.
        return sp.getBoolean(SP_IS_FIRST_ENTER_APP, true);
    }

    /**
     * 保存并更新APP是否是第一次进入
     */
    public void saveFirstEnterApp(Context context, boolean isFirst) {
        SharedPreferences sp = context.getSharedPreferences(SP_LATEST_MOBILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SP_IS_FIRST_ENTER_APP, isFirst);
        editor.apply();
    }

    /**
     * 另存用户名
     */
    public void setLatestUsername(Context context, String username) {
        SharedPreferences sp = context.getSharedPreferences(SP_LATEST_USERNAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SP_LATEST_USERNAME_KEY, username);
        editor.apply();
    }

    /**
     * 获取最近登录的用户名
     */
    public String getLatestUsername(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_LATEST_USERNAME, MODE_PRIVATE);
        // Returns an empty string when no username has been saved.
        return sp.getString(SP_LATEST_USERNAME_KEY, "");
    }

    /**
     * 获取手机号
     */
    public String getLatestMobile(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_LATEST_MOBILE, MODE_PRIVATE);
        return sp.getString(SP_LATEST_MOBILE_KEY, "");
    }

    /**
     * 获取用户登录信息
     */
    public UserInfo getLoginedUser(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_USER_INFO, MODE_PRIVATE);
        String userInfoStr = sp.getString(SP_USER_INFO_KEY, "");
        if (TextUtils.isEmpty(userInfoStr)) {
            return null;
        } else {
            return GsonUtils.jsonToObject(userInfoStr, UserInfo.class);
        }
    }

    /**
     * 退出
     */
    public void logout(Context context) {
//        清除用户中心信息
        SharedPreferences sp = context.getSharedPreferences(SP_USER_CENTER_INFO, MODE_PRIVATE);
        // clear removes every key in the user-center file. The login file below is cleared the
        // same way, and both use apply, so the clearing is written asynchronously.
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.apply();
        }
//        清除基本信息
        SharedPreferences spBasic = context.getSharedPreferences(SP_USER_INFO, MODE_PRIVATE);
        if (spBasic != null){
            SharedPreferences.Editor editor1 = spBasic.edit();
            editor1.clear();
            editor1.apply();
        }
    }

    /**
     * 获取用户Id
     */
    public String getUserId() {
        // Reads and parses the login file on every call, so the latest setUserInfo is always
        // reflected. Returns an empty string when no user is stored or the id is null.
        UserInfo userInfo = getLoginedUser(FullApplication.getInstance());
        if (userInfo != null && userInfo.getUserId() != null) {
            return userInfo.getUserId();
        } else {
            return "";
        }
    }

    /**
     * 获取schoolName
     */
    public String getSchoolname() {
        // Reads the school name from login info (UserInfo), while getSchoolName below reads it
        // from user-center info (User), so the two can differ.
        UserInfo userInfo = getLoginedUser(FullApplication.getInstance());
        if (userInfo != null && userInfo.getSchoolName() != null) {
            return userInfo.getSchoolName();
        } else {
            return "";
        }
    }

    /**
     * 获取是否为App用户标识
     */
    public int getIsAppUser() {
        // Returns 1 when no login info is stored.
        UserInfo userInfo = getLoginedUser(FullApplication.getInstance());
        if (userInfo != null && !TextUtils.isEmpty("" + userInfo.getIsAppUser())) {
            return userInfo.getIsAppUser();
        } else {
            return 1;
        }
    }

    /**
     * 获取用户Token
     */
    public String getUserToken() {
        UserInfo userInfo = getLoginedUser(FullApplication.getInstance());
        if (userInfo != null && userInfo.getToken() != null) {
            return userInfo.getToken();
        } else {
            return "";
        }
    }

    /**
     * 获取用户schoolname
     */
    public String getSchoolName() {
        // Source is the user-center file written by setUserCenterInfo, not the login info.
        User userInfo = getUserCenterInfo(FullApplication.getInstance());
        if (userInfo != null && userInfo.getSchoolName() != null) {
            return userInfo.getSchoolName();
        } else {
            return "";
        }
    }

    /**
     * 获取用户的名称
     */
    public String getUserName() {
        User userInfo = getUserCenterInfo(FullApplication.getInstance());
        if (userInfo != null && userInfo.getUserName() != null) {
            return userInfo.getUserName();
        } else {
            return "";
        }
    }

    /**
     * 获取用户gradeName
     */
    public String getGradeName() {
        User userInfo = getUserCenterInfo(FullApplication.getInstance());
        if (userInfo != null && userInfo.getGradeName() != null) {
            return userInfo.getGradeName();
        } else {
            return "";
        }
    }

    /**
     * 获取用户bookVersion
     */
    public String getBookVersionName() {
        // Returns the textbook version name from the user-center info, or an empty string.
        User userInfo = getUserCenterInfo(FullApplication.getInstance());
        if (userInfo != null && userInfo.getTextbookVersionName() != null) {
            return userInfo.getTextbookVersionName();
        } else {
            return "";
        }
    }

    /**
     * 保存schoolId（加入班级后），getSchoolId 读取的就是这里
     */
    public void setSchoolId(Context context, String schoolId) {
        // Reads, changes and rewrites the stored login info. It does nothing when no user is
        // stored; otherwise setUserInfo writes back the whole JSON with the new school id.
        UserInfo userInfo = getLoginedUser(context);
        if (userInfo != null) {
            userInfo.setSchoolId(schoolId);
            setUserInfo(context, userInfo);
        }
    }

    /**
     * 获取schoolId
     */
    public String getSchoolId() {
        // Returns whatever setSchoolId or setUserInfo last stored, or an empty string when there
        // is none.
        UserInfo userInfo = getLoginedUser(FullApplication.getInstance());
        if (userInfo != null && userInfo.getSchoolId() != null) {
            return userInfo.getSchoolId();
        } else {
            return "";
        }
    }
}
