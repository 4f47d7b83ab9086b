/*
 * Posts a login name and a card password as form fields to an activation endpoint, then maps the
 * reply JSON onto ActivationCodeResponse. The caller sets both values in the constructor and then
 * calls execute. The object passes itself to HttpUtil.toPost as the BaseHttpResponse for the call,
 * and parseResponse is its override for turning the body text into an entity.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.ActivationCodeResponse;

import java.util.HashMap;
import java.util.Map;

public class ActivationCodeRequest extends BaseHttpResponse {


    private String loginname;
    /**
     * Sent under card_password. Neither field is checked here, and a HashMap stores a null value
     * as it is.
     */
    private String pawd;

    public ActivationCodeRequest(Context context, String loginname, String pawd) {
        super(context);
        this.loginname = loginname;
        this.pawd = pawd;
    }

    @Override
    public void execute(Object tag) {

        String url = "http://manageapi.example/pcClient/statistic/appActivateCard";
        Map<String, String> params = new HashMap<>();
        params.put("login_name", loginname);
        params.put("card_password", pawd);

        HttpUtil.toPost(url, tag, params, this);

    }

    @Override
    public ActivationCodeResponse parseResponse(String response) {
        // This stays null when the JSON can't be parsed, because the catch below only prints the
        // stack trace.
        ActivationCodeResponse entity = null;
        try {
            entity = (ActivationCodeResponse)
                    GsonUtils.jsonToObject(response, ActivationCodeResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;

    }
}
