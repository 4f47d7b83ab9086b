/*
 * Holds the mobile number, password and verification code given at construction. When executed, it
 * posts them as three form fields through HttpUtil.toLogin, the same call the login, mobile-check
 * and ticket-check requests use. The reply is read as a bare ResponseBase.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机号注册（验证码由 GetAuthCodeRequest.register 发送）
 */
public class RegisterRequest extends BaseHttpResponse {

    private String mobile;
    private String password;
    private String code;

    public RegisterRequest(Context context, String mobile, String password, String code) {
        super(context);
        this.mobile = mobile;
        this.password = password;
        this.code = code;
    }

    @Override
    public void execute(Object tag) {
        // Values go into the map unchanged, and HashMap accepts null, so nothing here checks that
        // a field was filled in.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        HttpUtil.toLogin("http://app.example/app/register.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // This is null when parsing fails; the exception is only printed.
        ResponseBase entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, ResponseBase.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
