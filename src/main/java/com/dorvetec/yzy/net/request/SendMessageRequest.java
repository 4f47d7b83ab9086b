/*
 * Submits one piece of free-text feedback as a single content field and parses the reply as a bare
 * ResponseBase, whose code the caller checks.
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
 * 意见反馈（code 200 为提交成功）
 */
public class SendMessageRequest extends BaseHttpResponse {

    private String content;

    public SendMessageRequest(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<>();
        // Content is sent as given; empty or null text is not rejected here.
        params.put("content", content);
        HttpUtil.toPost("http://app-server.example/app/feedback.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // This is null when the reply is not parseable, so a caller must test for null before
        // reading the code.
        ResponseBase entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, ResponseBase.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
