/*
 * Fetches the class information for the current user without sending any parameters, and reads the
 * reply as a ClassInfoResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.ClassInfoResponse;

import java.util.HashMap;

/**
 * 获取班级信息
 */
public class GetClazzInfoRequest extends BaseHttpResponse{

    public GetClazzInfoRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // An empty map, not null, is passed, so this class adds no form parameters to the request.
        HttpUtil.toPost("http://app.example/app/getClassNameByUserId.json",tag,new HashMap<String,String>(),this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // Conversion errors are printed and result in null.
            responseBase = GsonUtils.jsonToObject(result, ClassInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
