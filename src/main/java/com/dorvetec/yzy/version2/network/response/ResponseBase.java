/*
 * Holds the common result envelope that Retrofit's converter fills from replies; HomeWorkInterface
 * returns it directly from studentSubmit. The integer code drives the is... helpers. Each helper
 * is a single equality test, so at most one of them is true for a given reply. The other fields
 * are plain strings with getters and setters.
 */
package com.dorvetec.yzy.version2.network.response;

import java.io.Serializable;

/**
 * 请求结果基础类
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
     * A field separate from message; toString prints only message, so a reply that fills just msg
     * shows message='null'.
     */
    private String msg;


    private String subscribe;
    private String effortsToIndex;
    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getEffortsToIndex() {
        return effortsToIndex;
    }

    public void setEffortsToIndex(String effortsToIndex) {
        this.effortsToIndex = effortsToIndex;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }



    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Success means exactly code 1. An int left unset stays 0, so a reply without a code is not a
     * success.
     */
    public boolean isRequestSuccess() {
        return code == 1;
    }

    /**
     * Only -1 counts here, so for a code such as 1000 both this and isRequestSuccess return false.
     */
    public boolean isRequestFail() {
        return code == -1;
    }

    public boolean isUserNotExist() {
        return code == 1000;
    }

    public boolean isMobileRegistered() {
        return code == 1012;
    }

    public boolean isAuthCodeError() {
        return code == 1021;
    }

    public boolean isAccountPasswordMismatch() {
        return code == 1001;
    }

    @Override
    public String toString() {
        // The label reads status but prints code; msg and the other string fields are left out.
        return "ResponseBase{" +
                "status=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
