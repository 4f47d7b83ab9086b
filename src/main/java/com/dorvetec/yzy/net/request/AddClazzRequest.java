/*
 * Joins the class whose code the caller supplies, using one POST, and reads the reply as
 * AddClazzResponse. execute builds a one-entry form map and passes this object to HttpUtil.toPost,
 * and parseResponse deserializes the body.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.AddClazzResponse;

import java.util.HashMap;
import java.util.Map;

public class AddClazzRequest extends BaseHttpResponse {

    private String code;

    public AddClazzRequest(Context context, String code) {
        super(context);
        this.code=code;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("clazzCode", code);
        // 传入参数
        HttpUtil.toPost("http://mfts.example/app/joinClazz.json", tag, params, this);
    }


    @Override
    public ResponseBase parseResponse(String response) {
        // Any exception from GsonUtils or from the cast is caught below, so callers get null
        // rather than an exception on bad JSON.
        AddClazzResponse entity = null;
        try {
            entity = (AddClazzResponse) GsonUtils
                    .jsonToObject(response, AddClazzResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return entity;
    }
}
