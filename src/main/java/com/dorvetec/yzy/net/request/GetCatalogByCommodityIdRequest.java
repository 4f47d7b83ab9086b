/*
 * Loads the catalog of one commodity. The id given at construction is posted as commodityId, and
 * the reply is read as a MuluResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.MuluResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据商品id获取目录
 */
public class GetCatalogByCommodityIdRequest extends BaseHttpResponse {

    /**
     * Fixed at construction, so every execute sends this same value.
     */
    private String commodityid;

    public GetCatalogByCommodityIdRequest(Context context, String commodityid) {
        super(context);
        this.commodityid = commodityid;
    }

    @Override
    public void execute(Object tag) {
        // Built again on each execute, so no parameters carry over between calls.
        Map<String, String> requestTypeMaps = new HashMap<>();
        requestTypeMaps.put("commodityId", commodityid);

        String url = "http://app.example/app/getCatalogByCommodityId.json";
        // The tag is passed on unchanged; this method only builds the map and picks the address.
        HttpUtil.toPost(url,tag,requestTypeMaps,this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // If Gson throws, the trace is printed and null is returned.
            responseBase = GsonUtils.jsonToObject(result,MuluResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
