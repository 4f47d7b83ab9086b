/*
 * Sends the outcome of one batch of words for a resource library. The caller supplies the words
 * already serialized as a JSON array string, plus the library number and a type. The reply is
 * parsed as WordResultResponse, the same reply type the error-word and word-result saves use.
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
 * 保存一组爆破单词的结果（words 为单词的 JSON 数组）
 */
public class SaveBPWordResRequest extends BaseHttpResponse {

    private String words;
    private String resourceLibraryNum;
    private String type;

    public SaveBPWordResRequest(Context context, String words, String resourceLibraryNum, String type) {
        super(context);
        this.words = words;
        this.resourceLibraryNum = resourceLibraryNum;
        this.type = type;
    }

    @Override
    public void execute(Object tag) {
        // The words string is forwarded as one form value without being parsed or checked, so its
        // JSON shape is the caller's responsibility.
        Map<String, String> params = new HashMap<String, String>();
        params.put("words", words);
        params.put("resourceLibraryNum", resourceLibraryNum);
        params.put("type", type);
        HttpUtil.toPost("http://manageapi.example/app/jf/word/saveBPWordRes", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // This is null if Gson cannot parse the reply; the stack trace is printed and nothing is
        // rethrown.
        WordResultResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordResultResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
