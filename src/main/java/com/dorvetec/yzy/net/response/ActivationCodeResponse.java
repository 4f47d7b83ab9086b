/*
 * Adds only a msg field to ResponseBase; Gson leaves it null when it is absent.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 激活卡返回：code 为 1 表示激活成功，否则 msg 说明原因
 */
public class ActivationCodeResponse extends ResponseBase {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
