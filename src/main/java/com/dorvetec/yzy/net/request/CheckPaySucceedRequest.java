/*
 * Asks the server for the payment status of one commodity and maps the reply onto CheckResponse.
 * The commodity id given to the constructor is the only parameter. execute posts it, and
 * parseResponse converts the body, returning null if that fails.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.CheckResponse;

import java.util.HashMap;
import java.util.Map;

/** 检查购买结果 */
public class CheckPaySucceedRequest extends BaseHttpResponse {

    /**
     * Sent under the key commodityId. A null id is stored in the map as null.
     */
    private String commodityId;

    public CheckPaySucceedRequest(Context context,String commodityId) {
        super(context);
        this.commodityId=commodityId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("commodityId", commodityId);

        HttpUtil.toPost("http://mfts.example/app/shuoba1/spoken/getCommodityPayStatus.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // The explicit cast and the parse share one try, so a failure in either ends as null.
        CheckResponse entity = null;
        try {
            entity = (CheckResponse) GsonUtils.jsonToObject(response,
                    CheckResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
