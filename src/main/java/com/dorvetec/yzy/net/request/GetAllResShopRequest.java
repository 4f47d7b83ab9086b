/*
 * Lists the commodities for a source type and a grade by POST and maps the reply onto
 * AllResShopListResponse. The caller gives srcType and gradeId. execute adds a fixed commodity
 * type and passes the three entries, with this object, to HttpUtil.toPost.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.AllResShopListResponse;

import java.util.HashMap;
import java.util.Map;

public class GetAllResShopRequest extends BaseHttpResponse {

    private String srcType;
    private String gradeId;

    public GetAllResShopRequest(Context context, String srcType, String gradeId) {
        super(context);
        this.srcType = srcType;
        this.gradeId = gradeId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        // commodityType is always the string 1 here. Only srcType and gradeId vary from one
        // request to the next.
        params.put("commodityType", "1");
        params.put("srcType", srcType);
        params.put("gradeId", gradeId);
        HttpUtil.toPost("http://mfts.example/app/getVipCommodities.json", tag, params, this);

    }

    @Override
    public ResponseBase parseResponse(String response) {
        // Null when parsing throws, because the catch only prints the stack trace.
        AllResShopListResponse entiy = null;
        try {
            entiy = GsonUtils.jsonToObject(response, AllResShopListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entiy;
    }
}
