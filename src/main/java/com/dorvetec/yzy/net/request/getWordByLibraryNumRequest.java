/*
 * Loads the words of one game level by posting its library number, and reads the reply as
 * WordByLibraryData.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordByLibraryData;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取游戏关卡（词库）的单词
 */
public class getWordByLibraryNumRequest extends BaseHttpResponse {

    private String libraryNum;

    public getWordByLibraryNumRequest(Context context, String libraryNum) {
        super(context);
        this.libraryNum = libraryNum;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        // SaveBPWordResRequest sends a library number under resourceLibraryNum instead, so the key
        // differs between loading words and saving their results.
        params.put("libraryNum", libraryNum);
        HttpUtil.toPost("http://manage-server.example/word/game/getWordByLibraryNum", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // This is null when the reply cannot be parsed.
        WordByLibraryData entity = null;
        try {
            entity = GsonUtils.jsonToObject(json, WordByLibraryData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
