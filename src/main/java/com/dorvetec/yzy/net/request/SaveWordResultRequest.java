/*
 * Saves the result of one word in a practice mode, tying it to a homework, resource bundle, batch
 * and book, and parses the reply as WordResultResponse. The eight constructor values are private
 * with no setters and are copied into the form when execute runs, so each instance sends exactly
 * the values it was built with.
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
 * 保存单词练习结果（type 1 认知、2 拼写、3 背诵、5 巩固、6 发音）
 */
public class SaveWordResultRequest extends BaseHttpResponse {

    private String word;
    private String type;
    /**
     * flag is passed through as given; this class attaches no meaning to it.
     */
    private String flag;
    private String score;
    private String homeworkId;
    private String resourceBundleId;
    private String batchNumber;
    private String bookNum;

    public SaveWordResultRequest(Context context, String word, String type, String flag, String score, String homeworkId, String resourceBundleId, String batchNumber, String bookNum) {
        super(context);
        this.word = word;
        this.type = type;
        this.flag = flag;
        this.score = score;
        this.homeworkId = homeworkId;
        this.resourceBundleId = resourceBundleId;
        this.batchNumber = batchNumber;
        this.bookNum = bookNum;
    }

    @Override
    public void execute(Object tag) {
        // The batchNumber and homeworkId keys also appear in SendTimeDataRequest and
        // SaveSentenceResultRequest, so a caller can pass the same values to all three to group
        // time, sentence and word records.
        Map<String, String> params = new HashMap<String, String>();
        params.put("word", word);
        params.put("type", type);
        params.put("flag", flag);
        params.put("score", score);
        params.put("homeworkId", homeworkId);
        params.put("resourceBundleId", resourceBundleId);
        params.put("batchNumber", batchNumber);
        params.put("bookNum", bookNum);
        HttpUtil.toPost("http://manageapi.example/app/jf/word/saveWordResult", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // This is null after a printed stack trace if parsing fails.
        WordResultResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordResultResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
