/*
 * Posts a fixed type of "1" to an electronic book endpoint and maps the reply onto
 * WordBookResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordBookResponse;

import java.util.HashMap;
import java.util.Map;

public class GetWordBookRequest extends BaseHttpResponse {
    public GetWordBookRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        // Fixed value: the constructor takes no type, so every instance asks for type 1.
        mStringMap.put("type", "1");
        HttpUtil.toPost("http://manage-server.example/electronic/getElectronicBookByType", tag, mStringMap, this);
    }

    /**
     * Any exception while mapping yields null.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WordBookResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordBookResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
