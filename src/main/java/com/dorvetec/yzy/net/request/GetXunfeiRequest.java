/*
 * Forwards a body, headers and a target url, all strings, as three POST parameters to an OCR
 * endpoint, and maps the reply onto GetxunfeiRepose.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.GetxunfeiRepose;

import java.util.HashMap;
import java.util.Map;

public class GetXunfeiRequest extends BaseHttpResponse {

    /**
     * The three fields are passed through untouched; headers is a single string, so any structure
     * in it is encoded by the caller before construction.
     */
    private String data;
    private String headers;
    private String url;

    public GetXunfeiRequest(Context context, String data, String headers, String url) {
        super(context);
        this.data = data;
        this.headers = headers;
        this.url = url;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("body", data);
        stringStringMap.put("headers", headers);
        stringStringMap.put("url", url);
        // The endpoint is fixed: the url field is sent as a parameter for the server and is not
        // the address of this request.
        HttpUtil.toPost("http://ocr-server.example/app/shuoba/pc/ocr.json", tag, stringStringMap, this);
    }

    /**
     * Parse errors give null instead of an exception.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        GetxunfeiRepose entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, GetxunfeiRepose.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
