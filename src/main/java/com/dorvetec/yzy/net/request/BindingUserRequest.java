/*
 * POSTs a user id, a user name and a password over HTTPS and maps the answer onto
 * BindingUserResponse. The constructor is the only place the three values are set, so every
 * execute sends the same triple. parseResponse returns null instead of throwing when the body
 * isn't valid JSON for that type.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.BindingUserResponse;

import java.util.HashMap;
import java.util.Map;

public class BindingUserRequest extends BaseHttpResponse {


    /**
     * Sent under the key ygUserId. None of the three fields is changed after construction.
     */
    private String ygUserId;
    private String userName;
    private String password;

    public BindingUserRequest(Context context, String ygUserId, String userName,
            String password) {
        super(context);
        this.ygUserId = ygUserId;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void execute(Object tag) {

        String url = "https://mfts.example/app/yg/api/bindingUser.json";

        Map<String, String> params = new HashMap<>();
        params.put("ygUserId", ygUserId);
        params.put("userName", userName);
        params.put("password", password);

        HttpUtil.toPost(url, tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // This stays null if deserialization throws. The stack trace is printed and nothing is
        // rethrown.
        BindingUserResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, BindingUserResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
