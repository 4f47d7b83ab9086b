/*
 * Posts an empty parameter map to a word statistics endpoint and maps the reply onto
 * WordBankingResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordBankingResponse;

import java.util.HashMap;

public class GetWordBankingRequest extends BaseHttpResponse {

    public GetWordBankingRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // The class has no fields, so each call sends the same request and only the tag differs.
        HttpUtil.toPost("http://app-server.example/statistic/getWordBankingStatistics.json", tag, new HashMap<String, String>(), this);
    }

    /**
     * Null on failure, after a printed stack trace.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WordBankingResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordBankingResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
