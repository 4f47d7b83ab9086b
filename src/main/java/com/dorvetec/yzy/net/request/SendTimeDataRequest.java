/*
 * Reports one study session for a resource: a start and end time as strings, plus the homework and
 * batch they belong to. These are posted as five form fields, and the reply becomes a
 * SendTimeResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.SendTimeResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传学习用时（开始、结束时间为毫秒）
 */
public class SendTimeDataRequest extends BaseHttpResponse {

    private String resourceId;
    private String startTime;
    private String endTime;
    private String homeworkId;
    private String batchNumber;

    /**
     * The times are Strings, so the caller does the conversion. For example, startTime "1000" and
     * endTime "61000" describe a 60-second session. This class does not check that endTime comes
     * after startTime.
     */
    public SendTimeDataRequest(Context context, String resourceId, String startTime, String endTime, String homeworkId, String batchNumber) {
        super(context);
        this.resourceId = resourceId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.homeworkId = homeworkId;
        this.batchNumber = batchNumber;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("resourceId", resourceId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("homeworkId", homeworkId);
        params.put("batchNumber", batchNumber);
        HttpUtil.toPost("http://app.example/statistic/saveStudyTime.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // SendTimeResponse is also the reply type of UpdateWordNumRequest. The result is null on a
        // parse failure.
        SendTimeResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, SendTimeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
