/*
 * Gson fills status and userInfo. An absent status stays at the int default 0, so it never matches
 * the success value 200.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.login.UserInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 绑定第三方账号的返回：status 为 200 时 userInfo 是绑定后的登录用户，否则 message 说明原因
 */
public class BindingUserResponse extends ResponseBase {

    private int status;
    private UserInfo userInfo;

    public int getStatus() {
        return status;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
