/*
 * Posts a fixed commodityType of "0" to a VIP commodities endpoint and maps the reply onto
 * ShopListResponse, the same reply type GetShopListByUserIdRequest uses.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.ShopListResponse;

import java.util.HashMap;
import java.util.Map;

public class GetViplistRequest extends BaseHttpResponse {

    public GetViplistRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        // Hard-coded, since the constructor takes no type, so every instance asks for the same
        // list.
        mStringMap.put("commodityType", "0");
        HttpUtil.toPost("http://app-server.example/app/getVipCommodities.json", tag, mStringMap, this);
    }

    /**
     * Null on any parse exception, after printing it.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        ShopListResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, ShopListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
