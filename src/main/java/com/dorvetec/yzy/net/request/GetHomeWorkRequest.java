/*
 * Loads the homework history by posting a single fixed type parameter, and reads the reply as a
 * HomeWorkHistory.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.HomeWorkHistory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取历史作业信息
 */
public class GetHomeWorkRequest extends BaseHttpResponse{

    public GetHomeWorkRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> requestTypeMaps = new HashMap<>();
        // The type is always "0"; this class sends no other value.
        requestTypeMaps.put("type", "0");
        HttpUtil.toPost("http://app.example/app/shuoba/pc/getHistoryHomeworks.json",tag,requestTypeMaps,this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // Conversion errors are printed and result in null.
            responseBase = GsonUtils.jsonToObject(result, HomeWorkHistory.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
