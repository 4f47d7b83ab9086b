/*
 * Posts one type string to an error-word endpoint on the manage server and maps the reply onto
 * WrongWordBean.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WrongWordBean;

import java.util.HashMap;
import java.util.Map;

public class GetWrongWordsByTypeRequest extends BaseHttpResponse {

    private String type;

    public GetWrongWordsByTypeRequest(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        // Unlike in GetWordFileByTypeRequest, every type value, "6" included, is sent as given.
        mStringMap.put("type", type);
        HttpUtil.toPost("http://manage-server.example/app/jf/word/selectErrorWord", tag, mStringMap, this);
    }

    /**
     * Returns null when the reply cannot be mapped.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WrongWordBean entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WrongWordBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
