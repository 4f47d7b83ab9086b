/*
 * Posts one resource id and maps the reply onto VocabularyBean.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.VocabularyBean;

import java.util.HashMap;
import java.util.Map;

public class GetVocabularyByIdRequest extends BaseHttpResponse {

    /**
     * Sent under the key resourceLibraryNum rather than its own field name;
     * GetWordListByResourceNumRequest and GetWordAnswerRequest send under that same key.
     */
    private String shopResourceId;

    public GetVocabularyByIdRequest(Context context, String shopResourceId) {
        super(context);
        this.shopResourceId = shopResourceId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        mStringMap.put("resourceLibraryNum", shopResourceId);
        HttpUtil.toPost("http://app-server.example/vocabulary/getVocabularyById.json", tag, mStringMap, this);
    }

    /**
     * A parse failure is printed and gives null, so the caller sees no exception, only an absent
     * result.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        VocabularyBean entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, VocabularyBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
