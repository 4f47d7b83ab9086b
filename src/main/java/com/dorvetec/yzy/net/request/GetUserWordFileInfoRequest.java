/*
 * Posts with no parameters and maps the reply onto WordFileInfoResponse; the only state is the
 * Context given to the base class.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordFileInfoResponse;

import java.util.HashMap;

public class GetUserWordFileInfoRequest extends BaseHttpResponse {
    public GetUserWordFileInfoRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // A new empty HashMap is built on each call and passed as the parameter map.
        HttpUtil.toPost("http://manage-server.example/app/jf/word/getUserWordFileInfo", tag, new HashMap<String, String>(), this);
    }

    /**
     * Yields null instead of throwing when the JSON cannot be mapped.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WordFileInfoResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordFileInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
