/*
 * Sets a new password for an account identified by mobile number through an HTTPS POST, and reads
 * the reply as ResponseBase. There are two entry points: execute sends mobile, password and code,
 * while changePassword sends only mobile and password to the same endpoint. Both need the
 * four-argument constructor, because the context-only constructor leaves all three fields null.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordRequest extends BaseHttpResponse {
    /**
     * Although the field is named loginName, it is sent under the mobile key.
     */
    private String loginName;
    private String password;
    private String code;

    public ChangePasswordRequest(Context context, String loginName,
            String password, String code) {
        super(context);
        this.loginName = loginName;
        this.password = password;
        this.code = code;
    }

    public ChangePasswordRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", loginName);
        params.put("password", password);
        params.put("code", code);
        // 输出参数
        HttpUtil.toPost("https://mfts.example/app/edit/password.json", tag, params, this);

    }

    /**
     * Sends the same request as execute without the code parameter. It is not an override, so
     * callers must invoke it directly.
     */
    public void changePassword(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", loginName);
        params.put("password", password);
        HttpUtil.toPost("https://mfts.example/app/edit/password.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // Null is returned when parsing fails. The caught exception is only printed.
        ResponseBase entity = null;

        try {
            entity = GsonUtils
                    .jsonToObject(response, ResponseBase.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
