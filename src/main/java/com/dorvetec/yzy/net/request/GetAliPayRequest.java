/*
 * Asks the server for the parameters of an Alipay payment for a commodity and maps them onto
 * AliPayEntity. The amount, commodity id, discount flag and price type are fixed at construction.
 * execute turns them into form strings and posts them.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.model.payentity.AliPayEntity;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/** 获取支付宝输出参数 */
public class GetAliPayRequest extends BaseHttpResponse {

    /**
     * Kept as a double, so its text form comes from Java's double-to-string conversion: 12.5 goes
     * out as 12.5, and 30 goes out as 30.0.
     */
    private double amount;
    private String commodityId;
    private String isDiscountPrice;
    private String priceType;

    public GetAliPayRequest(Context context, double amount, String commodityId, String isDiscountPrice, String priceType) {
        super(context);
        this.amount = amount;
        this.commodityId = commodityId;
        this.isDiscountPrice = isDiscountPrice;
        this.priceType = priceType;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount + "");
        // A single id is sent under the plural key commodityIds.
        params.put("commodityIds", commodityId);
        // The discount flag and the price type are strings and go out exactly as passed.
        params.put("isDiscountPrice", isDiscountPrice);
        params.put("priceType", priceType);
        HttpUtil.toPost("http://mfts.example/onlinepay/alipay/app/send.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // Null on a parse or cast failure, in which case the caller gets no payment parameters.
        AliPayEntity entity = null;
        try {
            entity = (AliPayEntity) GsonUtils.jsonToObject(response, AliPayEntity.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
