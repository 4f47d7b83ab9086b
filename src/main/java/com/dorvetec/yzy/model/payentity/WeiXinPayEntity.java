package com.dorvetec.yzy.model.payentity;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 微信下单返回：status 为 200 时 appPayResponse 带着调起微信支付所需的参数
 */
public class WeiXinPayEntity extends ResponseBase {

    private int status;
    private WXPAYEntity appPayResponse;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public WXPAYEntity getAppPayResponse() {
        return appPayResponse;
    }

    public void setAppPayResponse(WXPAYEntity appPayResponse) {
        this.appPayResponse = appPayResponse;
    }

    public static class WXPAYEntity {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String paySign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }
    }
}
