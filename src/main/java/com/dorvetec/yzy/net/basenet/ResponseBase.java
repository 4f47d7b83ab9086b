package com.dorvetec.yzy.net.basenet;

import java.io.Serializable;

/**
 * 请求结果基础类: base of every response parsed by a BaseHttpResponse. Only code and message live
 * here; subclasses declare their own msg / data / status fields (Gson rejects a field name that
 * is declared twice in one hierarchy).
 */
public class ResponseBase implements Serializable {

    /**
     * 请求结果码
     */
    private int code;
    /**
     * 请求描述
     */
    private String message;

    /**
     * An int left at 0 when the JSON has no code.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Success is code 1.
     */
    public boolean isRequestSuccess() {
        // Only code 1 counts as success. A missing code (0) is neither a success nor a failure.
        return code == 1;
    }

    /**
     * Only -1 counts as failure. Other codes make neither isRequestSuccess nor isRequestFail true.
     */
    public boolean isRequestFail() {
        return code == -1;
    }

    /**
     * 1000 to 1021 are specific login and registration errors, each checked by its own method.
     */
    public boolean isUserNotExist() {
        return code == 1000;
    }

    public boolean isAccountPasswordMismatch() {
        return code == 1001;
    }

    public boolean isMobileRegistered() {
        return code == 1012;
    }

    public boolean isAuthCodeError() {
        return code == 1021;
    }

    @Override
    public String toString() {
        return "ResponseBase{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
