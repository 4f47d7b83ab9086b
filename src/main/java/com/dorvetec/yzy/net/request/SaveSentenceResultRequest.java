/*
 * Captures one sentence's score together with sub-scores taken from an evaluation result object,
 * then posts all eleven values as form fields and reads the reply as a bare ResponseBase. The JSON
 * result is read only in the constructor. After that every value is held as a String, so the
 * request can be executed without the original object.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传一句的评分（朗读、跟读、人机对话、句子课文、演讲、一句咬）：记在宿主存的 TIME_SENTENCE 批次下，
 * 带评测引擎结果的流畅度、完整度、准确度、逐词得分（details）和录音地址；课文朗读记录和结果页读它们
 */
public class SaveSentenceResultRequest extends BaseHttpResponse {

    private String resourceBundleId;
    private String sentence;
    private String batchNumber;
    private String homeworkId;
    private String commodityId;
    private String score;
    private String fluency;
    private String integrity;
    private String accuracy;
    private String details;
    private String audioUrl;

    /**
     * result must be non-null, because its fields are read right here. The overall score comes in
     * separately and is not taken from result.
     */
    public SaveSentenceResultRequest(Context context, String resourceBundleId, String sentence, String batchNumber, String homeworkId, String commodityId, String score, JSONObject result, String audioUrl) {
        super(context);
        this.resourceBundleId = resourceBundleId;
        this.sentence = sentence;
        this.batchNumber = batchNumber;
        this.homeworkId = homeworkId;
        this.commodityId = commodityId;
        this.score = score;
        // optString gives an empty string when a key is absent and the value's text otherwise. For
        // example, a fluency of 85 becomes "85", and a missing one becomes "" rather than null.
        this.fluency = result.optString("fluency");
        this.integrity = result.optString("integrity");
        this.accuracy = result.optString("accuracy");
        // If details holds a nested array or object, optString returns its JSON text, so the
        // per-word scores travel as one serialized string.
        this.details = result.optString("details");
        this.audioUrl = audioUrl;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("resourceBundleId", resourceBundleId);
        params.put("sentence", sentence);
        params.put("batchNumber", batchNumber);
        params.put("homeworkId", homeworkId);
        params.put("commodityId", commodityId);
        params.put("score", score);
        params.put("fluency", fluency);
        params.put("integrity", integrity);
        params.put("accuracy", accuracy);
        params.put("details", details);
        params.put("audioUrl", audioUrl);
        HttpUtil.toPost("http://app.example/statistic/saveSentenceResult.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // This is null when the reply cannot be parsed.
        ResponseBase entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, ResponseBase.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
