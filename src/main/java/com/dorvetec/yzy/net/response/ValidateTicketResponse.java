/*
 * Data holds both outcomes of the ticket check in one type: userInfo for an existing account, and
 * ygUserId with ygName for an account still to be bound. Which fields are set depends on the
 * returned code, so the others are null. msg has its own field and getter here.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.login.UserInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 第三方平台票据校验：code 600104 表示已有账号（data.userInfo），600103 表示需要绑定（data.ygUserId、ygName）
 */
public class ValidateTicketResponse extends ResponseBase {

    private String msg;
    private Data data;

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private UserInfo userInfo;
        private String ygUserId;
        private String ygName;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public String getYgUserId() {
            return ygUserId;
        }

        public String getYgName() {
            return ygName;
        }
    }
}
