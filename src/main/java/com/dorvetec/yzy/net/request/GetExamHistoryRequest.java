/*
 * Fetches the exam history of one paper within one commodity, posting both ids given at
 * construction. It reads the reply as a SentenceTextHistoryResponse, the same type
 * GetSentenceTextHistoryRequest uses.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.SentenceTextHistoryResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取试卷的历史记录
 */
public class GetExamHistoryRequest extends BaseHttpResponse {

    /**
     * Both ids are fixed at construction and sent on every execute.
     */
    private String commodityId;
    private String exampaperId;

    public GetExamHistoryRequest(Context context, String commodityId, String exampaperId) {
        super(context);
        this.commodityId = commodityId;
        this.exampaperId = exampaperId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> requestTypeMaps = new HashMap<>();
        requestTypeMaps.put("commodityId", commodityId);
        // Each key is put once, so the map always holds exactly these two entries, even when a
        // value is null.
        requestTypeMaps.put("exampaperId", exampaperId);

        String url = "http://admin.example/pcClient/statistic/getExamHistory";
        HttpUtil.toPost(url,tag,requestTypeMaps,this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // If an exception occurs, the trace is printed and null is returned, so callers must
            // check for null before reading fields.
            responseBase = GsonUtils.jsonToObject(result,SentenceTextHistoryResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
