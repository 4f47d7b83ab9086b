/*
 * Requests the adverts for one type by POST and maps the reply onto ADResponse. The ad type string
 * is the only input, and it is sent unchanged under adType.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.ADResponse;

import java.util.HashMap;
import java.util.Map;

/**获取广告*/
public class GetADRequest extends BaseHttpResponse{

    private String adType;


    /**
     * The type is stored as given, with no check for null or empty.
     */
    public GetADRequest(Context context, String adType) {
        super(context);
        this.adType=adType;
    }


    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("adType", adType);
        HttpUtil.toPost("http://mfts.example/app/adverts.json", tag, params, this);

    }


    @Override
    public ResponseBase parseResponse(String response) {
        // Both the parse and the cast are inside the try, so a body of another shape gives null
        // instead of an exception.
        ADResponse entity = null;
        try {
            entity = (ADResponse) GsonUtils
                    .jsonToObject(response, ADResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
