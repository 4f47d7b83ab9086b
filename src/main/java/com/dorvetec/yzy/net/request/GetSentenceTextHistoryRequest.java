/*
 * Fetches the sentence and text history for one resource bundle within one commodity. Both ids
 * given at construction are posted, and the reply is read as a SentenceTextHistoryResponse.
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
 * 获取句子课文历史记录
 */
public class GetSentenceTextHistoryRequest extends BaseHttpResponse {

    private String commodityId;
    private String resourceBundleId;

    /**
     * The commodity id comes before the bundle id; swapping them sends each value under the other
     * key.
     */
    public GetSentenceTextHistoryRequest(Context context, String commodityId, String resourceBundleId) {
        super(context);
        this.commodityId = commodityId;
        this.resourceBundleId = resourceBundleId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> requestTypeMaps = new HashMap<>();
        // Both entries are always put, so a null id is still sent as a null value.
        requestTypeMaps.put("commodityId", commodityId);
        requestTypeMaps.put("resourceBundleId", resourceBundleId);

        HttpUtil.toPost("http://admin.example/pcClient/statistic/getSentenceTextHistory",
                tag,requestTypeMaps,this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        // If the conversion throws, the trace is printed and null is returned, so callers must
        // check for null before reading the result.
        try {
            responseBase = GsonUtils.jsonToObject(result, SentenceTextHistoryResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
