/*
 * Fetches the list of featured commodities for one commodity type. The constructor takes the type,
 * execute posts it, and parseResponse reads the reply as a ShopListResponse.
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

/**
 * 根据商品类型获取精品商品列表
 */
public class GetJPBoutiqueRequest extends BaseHttpResponse {

    /**
     * Filled from the constructor parameter named resourcestype and sent under the key
     * commodityType.
     */
    private String commodityType;

    public GetJPBoutiqueRequest(Context context,String resourcestype) {
        super(context);
        this.commodityType = resourcestype;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> requestTypeMaps = new HashMap<>();
        // The map holds only this one entry; a null type is still put and passed on.
        requestTypeMaps.put("commodityType", commodityType);

        String url = "http://app.example/app/getBoutiqueCommoditiesByUserId.json";
        HttpUtil.toPost(url,tag,requestTypeMaps,this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // If the conversion throws, the trace is printed and null is returned.
            responseBase = GsonUtils.jsonToObject(result,ShopListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
