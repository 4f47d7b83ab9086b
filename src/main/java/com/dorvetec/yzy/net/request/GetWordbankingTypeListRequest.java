/*
 * Posts one word type to a word statistics endpoint and maps the reply onto
 * WordBankingTypeListResponse; GetWordBankingRequest posts to a neighbouring path with no
 * parameters.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordBankingTypeListResponse;

import java.util.HashMap;
import java.util.Map;

public class GetWordbankingTypeListRequest extends BaseHttpResponse {

    /**
     * Sent as wordType; HashMap keeps a null value, so a null here reaches HttpUtil unchanged.
     */
    private String wordType;

    public GetWordbankingTypeListRequest(Context context, String wordType) {
        super(context);
        this.wordType = wordType;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringStringMap = new HashMap<>();
        mStringStringMap.put("wordType", wordType);
        HttpUtil.toPost("http://app-server.example/statistic/getWordBanking.json", tag, mStringStringMap, this);
    }

    /**
     * Null on parse failure, with the trace printed.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WordBankingTypeListResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordBankingTypeListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
