/*
 * Sends the caller's version string to a compare endpoint by POST and reads the result into
 * CheckResultBean, which is a model class rather than a response-package type.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.model.usercenter.CheckResultBean;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/** 版本更新 */
public class CheckVersionRequest extends BaseHttpResponse {

    private String version;

    public CheckVersionRequest(Context context, String version) {
        super(context);
        this.version = version;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> params = new HashMap<String, String>();
        // Platform is the fixed string 2 on every call. Only the version comes from the caller.
        params.put("platform", "2");
        params.put("version", version);
        // 请求数据
        HttpUtil.toPost("http://mfts.example/app/compareVersion.json", tag, params, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // Null when the body can't be deserialized, so callers must check before use.
        CheckResultBean entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, CheckResultBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
