/*
 * Posts an empty parameter map and maps the reply onto UserCenterInfo; apart from the Context
 * handed to the base class, it takes no input.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.model.login.UserCenterInfo;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取个人信息
 */

public class GetUserInfoRequest extends BaseHttpResponse {
    public GetUserInfoRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // An empty map, not null, is passed, so toPost always gets a map, just one with no
        // entries.
        Map<String, String> map = new HashMap<>();
        HttpUtil.toPost("http://app-server.example/app/user/info.json", tag, map, this);
    }

    /**
     * Returns null when GsonUtils throws; the stack trace is only printed.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        UserCenterInfo entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, UserCenterInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
