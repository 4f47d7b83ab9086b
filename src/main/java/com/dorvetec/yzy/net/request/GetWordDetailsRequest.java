/*
 * Posts a single word to a lookup endpoint on the manage server and maps the reply onto
 * WordDetailsData.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordDetailsData;

import java.util.HashMap;
import java.util.Map;

public class GetWordDetailsRequest extends BaseHttpResponse {

    /**
     * Sent as the word parameter exactly as given; any encoding is left to HttpUtil.
     */
    private String wordstr;

    public GetWordDetailsRequest(Context context, String wordstr) {
        super(context);
        this.wordstr = wordstr;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        mStringMap.put("word", wordstr);
        HttpUtil.toPost("http://manage-server.example/word/getByWord", tag, mStringMap, this);
    }

    /**
     * Bad JSON is printed and turned into a null result.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WordDetailsData entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordDetailsData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
