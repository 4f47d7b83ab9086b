/*
 * Fetches the list of all textbook versions by posting one fixed flag, and reads the reply as a
 * BookVersionResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.BookVersionResponse;

import java.util.HashMap;

/**
 * 获取所有的课本版本
 */
public class GetBookVersionRequest extends BaseHttpResponse {

    public GetBookVersionRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        HashMap<String, String> map = new HashMap<>();
        // The flag is always the string "0", and the map is built fresh on each call, so every
        // execute sends the same parameters.
        map.put("isInner", "0");
        HttpUtil.toPost("http://admin.example/textbookVersion/findAll", tag, map, this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // If the conversion throws, the trace is printed and null is returned, so callers must
            // handle a null result.
            responseBase = GsonUtils.jsonToObject(result,BookVersionResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
