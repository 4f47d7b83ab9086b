/*
 * Logs in with a name and password, also sending the device's IMEI and phone model, all through
 * toLogin. The reply is read as LoginShuoBaResponse, whose status and userInfo the caller
 * inspects.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.LoginShuoBaResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户名密码登录（status 200 时返回 userInfo）
 */
public class loginShuobaRequest extends BaseHttpResponse {

    private String loginName;
    private String password;
    private String imei;
    private String phoneModel;

    /**
     * All four values are stored as given and sent in execute. None is checked or transformed, so
     * the password is posted exactly as the caller supplies it.
     */
    public loginShuobaRequest(Context context, String loginName, String password,
                              String imei, String phoneModel) {
        super(context);
        this.loginName = loginName;
        this.password = password;
        this.imei = imei;
        this.phoneModel = phoneModel;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("loginName", loginName);
        params.put("password", password);
        params.put("imei", imei);
        params.put("phoneModel", phoneModel);
        HttpUtil.toLogin("http://app.example/app/login.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // This is null when parsing fails, and then there is no status to read.
        LoginShuoBaResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, LoginShuoBaResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
