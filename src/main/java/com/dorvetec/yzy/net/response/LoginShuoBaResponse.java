/*
 * Gson fills status and userInfo from the login reply. status stays 0 when it is absent, so it
 * never equals 200.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.login.UserInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 登录返回：status 为 200 时 userInfo 是登录用户（含 token），否则 message 说明原因
 */
public class LoginShuoBaResponse extends ResponseBase {

    private int status;
    private UserInfo userInfo;

    public int getStatus() {
        return status;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
