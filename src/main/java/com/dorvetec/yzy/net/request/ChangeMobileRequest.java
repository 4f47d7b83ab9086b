/*
 * Changes the mobile number by POSTing a new number and a code over HTTPS, and reads the reply as
 * a plain ResponseBase. One constructor sets both the mobile and the code; the other sets only the
 * context.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangeMobileRequest extends BaseHttpResponse {
    private String mobile;
    private String code;


    public ChangeMobileRequest(Context context, String mobile, String code) {
        super(context);
        this.mobile = mobile;
        this.code = code;
    }
    /**
     * 换绑手机
     * @param context
     */
    public ChangeMobileRequest(Context context) {
        // This constructor leaves mobile and code null, and execute then stores those nulls in the
        // map as they are.
        super(context);
    }
    @Override
    public void execute(Object tag) {
        // A fresh map is filled on each call, so repeated execute calls send the same pair.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("code", code);
        // 输出参数
        HttpUtil.toPost("https://mfts.example/app/edit/mobile.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        ResponseBase entity = null;
        try {
            entity = GsonUtils.jsonToObject(response,
                    ResponseBase.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
