/*
 * Posts a word, a resource bundle id and a type to a delete endpoint and maps the reply onto
 * WordResultResponse. All three values are fixed at construction. execute copies them into a new
 * map on each call, and parseResponse converts the reply, giving null on failure.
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

public class DeleteErrorWordRequest extends BaseHttpResponse {

    private String word;
    private String resourceBundleId;
    /**
     * Passed through as a plain string. Its allowed values are not checked here.
     */
    private String type;

    public DeleteErrorWordRequest(Context context, String word,
            String resourceBundleId, String type) {
        super(context);
        this.word=word;
        this.resourceBundleId=resourceBundleId;
        this.type=type;
    }

    @Override
    public void execute(Object tag) {
        // HashMap keeps no insertion order, so nothing here fixes the order in which the three
        // keys are read.
        Map<String, String> params = new HashMap<String, String>();
        params.put("resourceBundleId", resourceBundleId);
        params.put("word", word);
        params.put("type", type);

        HttpUtil.toPost("http://manageapi.example/app/jf/word/deleteErrorWord", tag, params, this);

    }

    @Override
    public ResponseBase parseResponse(String response) {
        WordResultResponse entity = null;
        try {
            entity = (WordResultResponse) GsonUtils.jsonToObject(response,
                    WordResultResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

}
