/*
 * Sends a POST with no parameters to a drop-out endpoint and reads the reply as ResponseBase. The
 * request carries no state beyond the context passed to BaseHttpResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class ExitClassRequest extends BaseHttpResponse {

    public ExitClassRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // An empty map is passed rather than null, so HttpUtil receives a map with zero entries.
        Map<String, String> params = new HashMap<String, String>();
        // 传出参数
        HttpUtil.toPost("http://mfts.example/app/dropOutClass.json", tag, params, this);

    }

    @Override
    public ResponseBase parseResponse(String response) {
        // Null only when parsing the reply throws.
        ResponseBase entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, ResponseBase.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
