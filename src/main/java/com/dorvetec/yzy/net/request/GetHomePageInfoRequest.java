/*
 * Fetches the home page information without parameters and returns it typed as HomeInfoResponse.
 * It posts to the same address as GetPCStartPageRequest but reads the reply as a different type.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.HomeInfoResponse;

import java.util.HashMap;

/**
 * 获取首页信息
 */
public class GetHomePageInfoRequest extends BaseHttpResponse{

    public GetHomePageInfoRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // A new empty map is passed on each call.
        HttpUtil.toPost("http://app.example/app/shuoba/pc/getPCStartPage.json",tag,new HashMap<String,String>(),this);
    }

    @Override
    public HomeInfoResponse parseResponse(String result) {
        HomeInfoResponse responseBase = null;
        try {
            // Exceptions are printed and leave null as the result.
            responseBase = GsonUtils.jsonToObject(result, HomeInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
