/*
 * Fetches how many people practised words each day, without sending parameters, and reads the
 * reply as a GetPersonsByWordResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.GetPersonsByWordResponse;

import java.util.HashMap;

/**
 * 获取每天练习单词的人数
 */
public class GetPersonsByWordRequest extends BaseHttpResponse {

    public GetPersonsByWordRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // A fresh empty map is passed, so the request carries no form fields from this class.
        HttpUtil.toPost("http://app.example/statistic/getEveryDayPracticePersonsByWord.json",
                tag,new HashMap<String,String>(),this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // If the conversion throws, the trace is printed and null is returned.
            responseBase = GsonUtils.jsonToObject(result,
                    GetPersonsByWordResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
