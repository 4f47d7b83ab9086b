/*
 * Looks up the expiry time for a given user id. The parsed reply is returned typed as
 * GetEndTimeResponse, which narrows the base return type so callers need no cast.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.GetEndTimeResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取到期时间
 */
public class GetEndTimeRequest extends BaseHttpResponse{

    /**
     * Package-private and not final, so code in the same package can change it before execute is
     * called.
     */
    String userId;

    public GetEndTimeRequest(Context context,String userId) {
        super(context);
        this.userId = userId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> requestTypeMaps = new HashMap<>();
        // The field is read when execute runs, not when the object is built, so any change made
        // before the call is what gets sent.
        requestTypeMaps.put("userId", userId);

        String url = "http://admin.example/user/getUserExpiringtime";
        HttpUtil.toPost(url,tag,requestTypeMaps,this);
    }

    @Override
    public GetEndTimeResponse parseResponse(String result) {

        GetEndTimeResponse responseBase = null;

        try {
            // If an exception occurs, the trace is printed and null is returned.
            responseBase = GsonUtils.jsonToObject(result,GetEndTimeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
