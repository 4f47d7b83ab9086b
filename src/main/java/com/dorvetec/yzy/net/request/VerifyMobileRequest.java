/*
 * Asks whether a mobile number is already registered by posting it as the only field through
 * toLogin. The reply is parsed as VerifyMobileResponse for the caller to branch on.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.VerifyMobileResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 校验手机号是否已注册（status 200 未注册，401 已注册）
 */
public class VerifyMobileRequest extends BaseHttpResponse {

    private String mobile;

    public VerifyMobileRequest(Context context, String mobile) {
        super(context);
        this.mobile = mobile;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<>();
        // The number is sent as typed; no format check happens here.
        params.put("mobile", mobile);
        // 未登录时调用，不带 token
        HttpUtil.toLogin("http://app.example/app/verifyMobile.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // This is null when parsing fails, a case that is neither the registered nor the
        // unregistered answer.
        VerifyMobileResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, VerifyMobileResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
