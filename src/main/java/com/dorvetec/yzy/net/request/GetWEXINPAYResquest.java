/*
 * Posts the amount, commodity id, price type and discount flag given at construction to an online
 * payment endpoint and maps the reply onto WeiXinPayEntity.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.model.payentity.WeiXinPayEntity;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class GetWEXINPAYResquest extends BaseHttpResponse {

    /**
     * Held as a double and turned into text by Double.toString through concatenation: 9.9 becomes
     * "9.9", 10 becomes "10.0", and 10000000 becomes "1.0E7".
     */
    private double amount;
    private String commodityId;
    private String priceType;
    private String isDiscountPrice;

    public GetWEXINPAYResquest(Context context, double amount, String commodityId, String isDiscountPrice, String priceType) {
        super(context);
        this.amount = amount;
        this.commodityId = commodityId;
        this.isDiscountPrice = isDiscountPrice;
        this.priceType = priceType;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        mStringMap.put("amount", amount + "");
        // The single commodityId is sent under the plural key commodityIds.
        mStringMap.put("commodityIds", commodityId);
        mStringMap.put("priceType", priceType);
        mStringMap.put("isDiscountPrice", isDiscountPrice);
        HttpUtil.toPost("http://app-server.example/onlinepay/wepay/app/send.json", tag, mStringMap, this);
    }

    /**
     * Returns null when the reply cannot be parsed.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WeiXinPayEntity entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WeiXinPayEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

}
