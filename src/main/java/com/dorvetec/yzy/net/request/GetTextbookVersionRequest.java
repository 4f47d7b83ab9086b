/*
 * Posts a fixed pair of parameters with no per-call input and maps the reply onto
 * TextbookVersionResponse, so every instance sends the same request.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.TextbookVersionResponse;

import java.util.HashMap;
import java.util.Map;

public class GetTextbookVersionRequest extends BaseHttpResponse {
    public GetTextbookVersionRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<>();
        // Concatenating the integers with an empty string yields "1" and "0", the same as writing
        // the string literals.
        params.put("commodityType", 1 + "");
        params.put("srcType", 0 + "");
        HttpUtil.toPost("http://app-server.example/app/getCommoditiesByUserIdGradeCargoTypeTextbookVersion.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String json) {
        // Unassigned until the try and set to null in the catch, so the result is either the
        // parsed object or null.
        TextbookVersionResponse entity;
        try {
            entity = GsonUtils.jsonToObject(json, TextbookVersionResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            entity = null;
        }
        return entity;
    }
}
