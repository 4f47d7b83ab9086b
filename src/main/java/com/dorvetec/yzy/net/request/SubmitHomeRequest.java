/*
 * Submits a finished homework by posting its id as the only form field, and reads the reply as a
 * bare ResponseBase.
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
 * 提交作业 (the older form of HomeWorkModel.submitHomeWork: same address and fields; success is
 * code 200)
 */
public class SubmitHomeRequest extends BaseHttpResponse {

    private String homeworkId;

    public SubmitHomeRequest(Context context, String homeworkId) {
        super(context);
        this.homeworkId = homeworkId;
    }

    @Override
    public void execute(Object tag) {
        // homeworkId is sent as given; an empty or null id is not rejected here.
        Map<String, String> mStringMap = new HashMap<>();
        mStringMap.put("homeworkId", homeworkId);
        HttpUtil.toPost("http://mfts.example/app/studentSubmit.json", tag, mStringMap, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // This is null if parsing fails, so the caller must test for null before reading the code.
        ResponseBase entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, ResponseBase.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
