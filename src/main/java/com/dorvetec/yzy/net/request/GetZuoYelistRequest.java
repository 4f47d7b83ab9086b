/*
 * Asks the server whether any homework is pending by posting one fixed field. The JSON reply is
 * turned into a ZuoYeListResponse and handed to the BaseHttpResponse callback.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.ZuoYeListResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查有没有作业 (the older form of HomeWorkModel.checkHomeworkState: same address, type 0)
 */
public class GetZuoYelistRequest extends BaseHttpResponse {

    public GetZuoYelistRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        // The type is always the literal "0". The request takes no input from the caller, so every
        // instance sends the same body.
        mStringMap.put("type", "0");
        HttpUtil.toPost("http://mfts.example/app/shuoba/pc/checkHomeworkState.json", tag, mStringMap, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // This stays null when jsonToObject throws, so a malformed reply reaches the callback as
        // null rather than as an exception.
        ZuoYeListResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, ZuoYeListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
