/*
 * Fetches the PC start page data without parameters, and reads the reply as a HomePageResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.HomePageResponse;

import java.util.HashMap;

/**
 * 获取PC启动页信息
 */
public class GetPCStartPageRequest extends BaseHttpResponse{

    public GetPCStartPageRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // Same address as GetHomePageInfoRequest; the two differ only in the type the reply is
        // read as.
        HttpUtil.toPost("http://app.example/app/shuoba/pc/getPCStartPage.json",tag,new HashMap<String,String>(),this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // Exceptions are printed, and the method then returns null.
            responseBase = GsonUtils.jsonToObject(result,HomePageResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
