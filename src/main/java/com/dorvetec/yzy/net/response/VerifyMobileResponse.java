/*
 * status is a primitive int, so it reads 0 when no value was set, which matches neither documented
 * code.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 手机号校验：status 200 表示该号码未注册，401 表示已注册
 */
public class VerifyMobileResponse extends ResponseBase {

    private int status;

    public int getStatus() {
        return status;
    }
}
