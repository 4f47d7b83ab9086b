/*
 * Records one wrongly answered word against a resource bundle and type. It posts the three values
 * given at construction and reads the reply as WordResultResponse, the type the other word-saving
 * requests here also use.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordResultResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 把答错的单词存入错词本
 */
public class SaveErrorWordRequest extends BaseHttpResponse {

    private String word;
    private String resourceBundleId;
    private String type;

    public SaveErrorWordRequest(Context context, String word, String resourceBundleId, String type) {
        super(context);
        this.word = word;
        this.resourceBundleId = resourceBundleId;
        this.type = type;
    }

    @Override
    public void execute(Object tag) {
        // Unlike SaveBPWordResRequest, which sends a JSON array under "words" with a library
        // number, this sends a single word under "word" and names its source by resourceBundleId.
        Map<String, String> params = new HashMap<String, String>();
        params.put("word", word);
        params.put("resourceBundleId", resourceBundleId);
        params.put("type", type);
        HttpUtil.toPost("http://manageapi.example/app/jf/word/saveErrorWord", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // A parse failure yields null after the stack trace is printed.
        WordResultResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordResultResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
