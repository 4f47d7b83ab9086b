/*
 * Sends one commodity id by POST and maps the reply onto AddResResponse. The constructor stores
 * the id, execute puts it under commodityId and hands the map and this object to HttpUtil.toPost,
 * and parseResponse converts the body.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.AddResResponse;

import java.util.HashMap;
import java.util.Map;

/** 添加资源成功添加到购买列表 */
public class AddResRequest extends BaseHttpResponse {

    /**
     * The field name is all lower case, but the value is sent as commodityId. A null id is passed
     * through unchanged.
     */
    private String commodityid;

    public AddResRequest(Context context, String commodityId) {
        super(context);
        this.commodityid=commodityId;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("commodityId", commodityid);
        // 传入参数
        HttpUtil.toPost("http://mfts.example/app/saveUserCommodity.json", tag, params, this);

    }

    @Override
    public ResponseBase parseResponse(String response) {
        // Returned as null when parsing or the cast throws. The exception is only printed.
        AddResResponse entity = null;
        try {
            entity = (AddResResponse) GsonUtils
                    .jsonToObject(response, AddResResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
