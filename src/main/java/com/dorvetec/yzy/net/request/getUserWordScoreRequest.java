/*
 * Fetches the word-score ranking for a school and class by posting both ids, and reads the reply
 * as WordScoreResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordScoreResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取单词积分排行（schoolId、classId 为空时为全国排行）
 */
public class getUserWordScoreRequest extends BaseHttpResponse {

    private String schoolId;
    private String classId;

    public getUserWordScoreRequest(Context context, String schoolId, String classId) {
        super(context);
        this.schoolId = schoolId;
        this.classId = classId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        // Both keys are always put, even when null or empty; this class does not test either
        // value, so the scope depends only on what the caller passes.
        params.put("schoolId", schoolId);
        params.put("classId", classId);
        HttpUtil.toPost("http://manage-server.example/app/jf/word/getUserWordScore", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // This is null on a parse failure; the stack trace is printed and nothing is rethrown.
        WordScoreResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordScoreResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
