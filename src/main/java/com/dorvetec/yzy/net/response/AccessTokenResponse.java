/*
 * Carries an access-token reply: a return code, its description and an AccessToken body.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class AccessTokenResponse extends ResponseBase {

    /**
     * A non-static inner class, so creating one needs an enclosing AccessTokenResponse instance.
     */
    public class AccessToken {
        private String appId;
        private String appName;
        private String appType;
        private String appLvl;
        private String userId;
        private String accessToken;
        private String validTime;
    }

    private String retDesc;     //返回结果描述
    private String retCode;     //返回码
    private AccessToken data;
}
