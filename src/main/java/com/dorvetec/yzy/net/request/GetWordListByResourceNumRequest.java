/*
 * Posts a resource library number and a type to the manage server and maps the word list reply
 * onto WordByNumData.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordByNumData;

import java.util.HashMap;
import java.util.Map;

public class GetWordListByResourceNumRequest extends BaseHttpResponse {

    private String libraryNum;
    private String type;

    /**
     * Argument order is libraryNum, then type; both are strings, so swapping them compiles and
     * sends each value under the other key.
     */
    public GetWordListByResourceNumRequest(Context context, String libraryNum, String type) {
        super(context);
        this.libraryNum = libraryNum;
        this.type = type;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        mStringMap.put("resourceLibraryNum", libraryNum);
        mStringMap.put("type", type);
        HttpUtil.toPost("http://manage-server.example/electronic/getWordListByResourceLibraryNum", tag, mStringMap, this);
    }

    /**
     * A parse exception is printed and gives null.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WordByNumData entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordByNumData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
