package com.dorvetec.yzy.apputils;

import android.text.TextUtils;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.regex.Pattern;

/**
 * Checks of user input and of failed server answers.
 */
public class VerifyUtils {

    /**
     * A 1, then 3-9, then nine more digits. A number starting with 12 or of 10 digits fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern AUTH_CODE = Pattern.compile("^\\d{4,6}$");
    /**
     * No spaces allowed. The dash is escaped, so it is a literal and not a range.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9_!@#$%^&*.\\-]{6,16}$");

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    /**
     * A verification code of 4 to 6 digits.
     */
    public static boolean isAuthCode(String authCode) {
        return !TextUtils.isEmpty(authCode) && AUTH_CODE.matcher(authCode).matches();
    }

    /**
     * A password of 6 to 16 letters, digits or common symbols.
     */
    public static boolean isPassWord(String password) {
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }

    /**
     * Shows the message that belongs to a failed answer.
     *
     * @return true when a message was shown, false when there was nothing to say (null answer,
     * or a code without a known meaning and no message from the server)
     */
    public static boolean handleResponseCode(ResponseBase response) {
        if (response == null) {
            return false;
        }
        String text;
        // Known codes take priority over the server's message; any other code shows the server's
        // own text.
        if (response.isUserNotExist()) {
            text = "用户不存在";
        } else if (response.isAccountPasswordMismatch()) {
            text = "账号或密码错误";
        } else if (response.isMobileRegistered()) {
            text = "该手机号已注册";
        } else if (response.isAuthCodeError()) {
            text = "验证码错误";
        } else {
            text = response.getMessage();
        }
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // showMessage posts to the main thread when needed, so this may run on any thread.
        ViewUtils.showMessage(text);
        return true;
    }
}
