/*
 * Requests an access token by POSTing an empty parameter map and reads the reply into
 * AccessTokenResponse. It keeps no fields of its own: each execute builds a fresh empty map and
 * passes this object as the BaseHttpResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.AccessTokenResponse;

import java.util.HashMap;
import java.util.Map;

public class GetAccessTokenRequest extends BaseHttpResponse {

    public GetAccessTokenRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        HttpUtil.toPost("http://ip:port/apigateway/getAccessToken", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // Null is returned when the body can't be turned into AccessTokenResponse, so callers get
        // no token object in that case.
        AccessTokenResponse entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, AccessTokenResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
