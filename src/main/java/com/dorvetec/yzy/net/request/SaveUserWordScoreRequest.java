/*
 * Posts one word's points for a student, scoped by school, class and book number, and reads the
 * reply as GetEndTimeResponse. The score is sent as the string the caller passes, for example "1"
 * or "0".
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录用户单词积分（score 为 1 答对、0 答错）
 */
public class SaveUserWordScoreRequest extends BaseHttpResponse {

    private String schoolId;
    private String classId;
    private String word;
    private String type;
    private String score;
    private String bookNum;

    public SaveUserWordScoreRequest(Context context, String schoolId, String classId, String word, String type, String score, String bookNum) {
        super(context);
        this.schoolId = schoolId;
        this.classId = classId;
        this.word = word;
        this.type = type;
        this.score = score;
        this.bookNum = bookNum;
    }

    @Override
    public void execute(Object tag) {
        // All six fields are put even when null. schoolId and classId use the same keys as the
        // ranking query in getUserWordScoreRequest.
        Map<String, String> params = new HashMap<String, String>();
        params.put("schoolId", schoolId);
        params.put("classId", classId);
        params.put("word", word);
        params.put("type", type);
        params.put("score", score);
        params.put("bookNum", bookNum);
        HttpUtil.toPost("http://manageapi.example/app/jf/word/saveUserWordScore", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // The reply class differs from the WordResultResponse used by the word-save requests, but
        // a parse failure still yields null.
        GetEndTimeResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, GetEndTimeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
