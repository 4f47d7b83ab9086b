/*
 * Posts one type string to a word-file endpoint on the manage server and maps the reply onto
 * WordFileByTypeResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordFileByTypeResponse;

import java.util.HashMap;
import java.util.Map;

public class GetUserWordFileByTypeRequest extends BaseHttpResponse {

    /**
     * Sent unchanged as the type parameter; unlike GetWordFileByTypeRequest, no value is filtered
     * out and no equals call is made on it.
     */
    private String type;

    public GetUserWordFileByTypeRequest(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        mStringMap.put("type", type);
        HttpUtil.toPost("http://manage-server.example/app/jf/word/getUserWordFileByType", tag, mStringMap, this);
    }

    /**
     * Parse errors are printed and turned into a null result.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WordFileByTypeResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordFileByTypeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
