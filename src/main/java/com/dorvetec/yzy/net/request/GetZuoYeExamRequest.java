/*
 * Posts one homework id to an exam paper endpoint and maps the reply onto ZuoYeExamResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.ZuoYeExamResponse;

import java.util.HashMap;
import java.util.Map;

public class GetZuoYeExamRequest extends BaseHttpResponse {

    /**
     * The only parameter, sent as homeworkId; a null passes into the HashMap unchanged.
     */
    private String homeworkId;

    public GetZuoYeExamRequest(Context context, String homeworkId) {
        super(context);
        this.homeworkId = homeworkId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        mStringMap.put("homeworkId", homeworkId);
        HttpUtil.toPost("http://app-server.example/app/shuoba/pc/getExampaperByHomeworkId.json", tag, mStringMap, this);
    }

    /**
     * A parse failure is printed and returns null.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        ZuoYeExamResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, ZuoYeExamResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
