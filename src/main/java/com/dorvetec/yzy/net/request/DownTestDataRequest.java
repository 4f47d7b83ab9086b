/*
 * Fetches the details for one exam id with a GET rather than a POST, and maps the reply onto
 * TestDataResponse. The caller supplies the exam id, a mode string and a commodity id. execute
 * adds two fixed values and passes everything to HttpUtil.toGet.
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

/** 获取详细数据 */
public class DownTestDataRequest extends BaseHttpResponse {

    private String examId;
    private String mMoshiType;
    private String commodityId;

    public DownTestDataRequest(Context context, String examId, String moshiType, String commodityId) {
        super(context);
        this.examId = examId;
        this.mMoshiType = moshiType;
        this.commodityId = commodityId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        // Two of the caller's values are renamed on the way: the mode string is sent as kind, and
        // examId is sent as spokenId.
        params.put("kind", mMoshiType);
        params.put("spokenId", examId);
        // deviceType is always app and batchId is always the string 0, whatever the constructor
        // received.
        params.put("deviceType", "app");
        params.put("batchId", "0");
        params.put("commodityId", commodityId);
        // 请求数据
        HttpUtil.toGet("http://mfts.example/app/shuoba1/spoken/detail.json", tag, params, this);

    }

    @Override
    public ResponseBase parseResponse(String response) {
        // Null on any parse or cast failure.
        TestDataResponse entity = null;
        try {
            entity = (TestDataResponse) GsonUtils.jsonToObject(response, TestDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

}
