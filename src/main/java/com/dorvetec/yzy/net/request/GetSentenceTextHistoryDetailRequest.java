/*
 * Fetches the detail of one sentence or text history record, identified by a batch number and a
 * resource bundle id, and reads the reply as a SentenceTextHistoryDetailResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.SentenceTextHistoryDetailResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取句子课文历史记录详情
 */
public class GetSentenceTextHistoryDetailRequest extends BaseHttpResponse {

    private String batchNumber;
    private String resourceBundleId;

    /**
     * The batch number comes before the bundle id; swapping them sends each value under the other
     * key.
     */
    public GetSentenceTextHistoryDetailRequest(Context context, String batchNumber, String resourceBundleId) {
        super(context);
        this.batchNumber = batchNumber;
        this.resourceBundleId = resourceBundleId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> requestTypeMaps = new HashMap<>();
        // Compared with GetSentenceTextHistoryRequest, the batch number takes the place of the
        // commodity id, while the bundle id is sent the same way.
        requestTypeMaps.put("batchNumber", batchNumber);
        requestTypeMaps.put("resourceBundleId", resourceBundleId);

        HttpUtil.toPost("http://admin.example/pcClient/statistic/getSentenceTextHistoryDetail",
                tag,requestTypeMaps,this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // If the conversion throws, the trace is printed and null is returned, so callers must
            // check for null.
            responseBase = GsonUtils.jsonToObject(result, SentenceTextHistoryDetailResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
