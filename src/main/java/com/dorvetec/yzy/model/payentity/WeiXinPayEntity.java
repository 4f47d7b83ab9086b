/*
 * Parses the reply to placing a WeChat order. It adds its own status to ResponseBase and holds, in
 * WXPAYEntity, the six values used to start WeChat Pay: app id, partner id, prepay id, nonce
 * string, timestamp and signature.
 */
package com.dorvetec.yzy.model.payentity;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 微信下单返回：status 为 200 时 appPayResponse 带着调起微信支付所需的参数
 */
public class WeiXinPayEntity extends ResponseBase {

    /**
     * This status is separate from the code that ResponseBase.isRequestSuccess checks, so a reply
     * can pass one test and fail the other, and callers must choose which one to check.
     */
    private int status;
    private WXPAYEntity appPayResponse;

    public int getStatus() {
        return status;
    }

    public WXPAYEntity getAppPayResponse() {
        return appPayResponse;
    }

    public static class WXPAYEntity {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        /**
         * Kept as a String and handed on as is; no number conversion happens here.
         */
        private String timeStamp;
        private String paySign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
