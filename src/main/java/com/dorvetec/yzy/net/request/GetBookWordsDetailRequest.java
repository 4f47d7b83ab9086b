/*
 * Fetches every word of one word book. execute posts the book id given to the constructor, and
 * parseResponse reads the reply as a WordListResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordListResponse;

import java.util.HashMap;

/**
 * 根据单词书id, 获取该单词书里面的所有单词
 */
public class GetBookWordsDetailRequest extends BaseHttpResponse {

    /**
     * Set once in the constructor and read on each execute, so one object always asks for the same
     * book.
     */
    private String workbookId;

    public GetBookWordsDetailRequest(Context context, String workbookId) {
        super(context);
        this.workbookId = workbookId;
    }

    @Override
    public void execute(Object tag) {
        HashMap<String, String> map = new HashMap<>();
        // Sent under bookNum, the same key the word-library count request uses for its book id.
        map.put("bookNum", workbookId);
        HttpUtil.toPost("http://admin.example/electronic/getWordByBookNum", tag, map, this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // A conversion exception is printed, and null is returned instead of a response.
            responseBase = GsonUtils.jsonToObject(result,WordListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
