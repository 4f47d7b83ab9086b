/*
 * Retrieves an English text for one resource bundle. The constructor stores the bundle id, execute
 * posts it, and parseResponse reads the reply as a SentenceBookEntity.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.SentenceBookEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据资源包id获取英语课文
 */
public class GetEnglishTestByIdRequest extends BaseHttpResponse {

    /**
     * Holds the resource bundle id passed to the constructor; it goes out under the key
     * resourceBundleId.
     */
    private String shopResourceId;

    public GetEnglishTestByIdRequest(Context context, String shopResourceId) {
        super(context);
        this.shopResourceId = shopResourceId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> requestTypeMaps = new HashMap<>();
        // Uses the same key as GetSentenceByIdRequest, so both requests take the same kind of id.
        requestTypeMaps.put("resourceBundleId", shopResourceId);

        HttpUtil.toPost("http://app.example/text/getEnglishTextById.json",tag,requestTypeMaps,this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // A failed conversion prints its trace and returns null.
            responseBase = GsonUtils.jsonToObject(result,SentenceBookEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
