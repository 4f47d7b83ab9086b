/*
 * Posts user, batch, resource library and activity ids to a ranking endpoint on the manage server
 * and maps the reply onto WordResultReaponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordResultReaponse;

import java.util.HashMap;
import java.util.Map;

public class GetWordAnswerRequest extends BaseHttpResponse {

    private String libraryNum;
    private String timeString;
    private String activityId;
    private String userId;

    /**
     * Parameter order is userId, timeString, libraryNum, activityId, which differs from the field
     * order; all four are strings, so swapped arguments compile but send each value under the
     * wrong key.
     */
    public GetWordAnswerRequest(Context context, String userId, String timeString, String libraryNum, String activityId) {
        super(context);
        this.libraryNum = libraryNum;
        this.timeString = timeString;
        this.activityId = activityId;
        this.userId = userId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> mStringMap = new HashMap<>();
        mStringMap.put("userId", userId);
        // timeString goes out as batchNumber, in whatever format the caller built it.
        mStringMap.put("batchNumber", timeString);
        mStringMap.put("resourceLibraryNum", libraryNum);
        mStringMap.put("activityId", activityId);
        HttpUtil.toPost("http://manage-server.example/word/game/getRanking", tag, mStringMap, this);
    }

    /**
     * Prints and swallows parse errors, returning null.
     */
    @Override
    public ResponseBase parseResponse(String json) {
        WordResultReaponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordResultReaponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
