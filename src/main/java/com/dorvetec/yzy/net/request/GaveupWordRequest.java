/*
 * Sends a word and its word type to a statistics endpoint by POST and reads the reply as a plain
 * ResponseBase. The two strings are fixed at construction and sent unchanged on each execute.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;

public class GaveupWordRequest extends BaseHttpResponse {

    private String word;
    private String wordType;

    public GaveupWordRequest(Context context, String word, String wordType) {
        super(context);
        this.word = word;
        this.wordType = wordType;
    }

    @Override
    public void execute(Object tag) {
        // A new map is built on every call, so repeated executes don't share parameter state.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("word", word);
        params.put("wordType", wordType);
        // 请求的URL路径
        HttpUtil.toPost("http://mfts.example/statistic/abandonWord.json", tag, params, this);

    }

    @Override
    public ResponseBase parseResponse(String response) {
        // This stays null if GsonUtils throws on the body. The exception is printed, not passed
        // on.
        ResponseBase entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, ResponseBase.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
