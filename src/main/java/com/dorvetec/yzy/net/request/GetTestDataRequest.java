/*
 * Sends a GET query with the exam id and mode to a detail endpoint, unlike the POST requests
 * around it, then maps the reply onto TestDataResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.model.testdetails.TestDataResponse;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取测试数据
 */

public class GetTestDataRequest extends BaseHttpResponse {

    /**
     * Sent as the kind parameter, while examId goes out as spokenId.
     */
    private String mMoshiType;
    private String examId;

    public GetTestDataRequest(Context context, String examId, String moshiType) {
        super(context);
        this.examId = examId;
        this.mMoshiType = moshiType;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> map = new HashMap<>();
        map.put("kind", mMoshiType);
        map.put("spokenId", examId);
        // Fixed values: every call sends deviceType=app and batchId=0, whatever the constructor
        // was given.
        map.put("deviceType", "app");
        map.put("batchId", "0");
        HttpUtil.toGet("http://app-server.example/app/shuoba1/spoken/detail.json", tag, map, this);
    }

    /**
     * A parse failure is printed and yields null rather than an exception.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        TestDataResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, TestDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
