/*
 * Tells the server that word training was opened. It posts an empty form with no input from the
 * caller and reads the reply as SendTimeResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.SendTimeResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录一次进入单词训练
 */
public class UpdateWordNumRequest extends BaseHttpResponse {

    public UpdateWordNumRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // The map is left empty: this class contributes no field, and every instance sends the
        // same body.
        Map<String, String> params = new HashMap<String, String>();
        HttpUtil.toPost("http://manage-server.example/electronic/updateWordNum", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // Shares SendTimeResponse with SendTimeDataRequest. The result is null when parsing fails.
        SendTimeResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, SendTimeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
