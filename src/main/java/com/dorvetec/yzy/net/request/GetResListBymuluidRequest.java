/*
 * Loads the resource list under one catalog. The catalog id, commodity id and type are taken at
 * construction and posted together, and the reply is read as a ResListByMuluIdResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.ResListByMuluIdResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据目录id获取资源列表
 */
public class GetResListBymuluidRequest extends BaseHttpResponse {

    private String muluid;
    private String type;
    private String commodityId;

    /**
     * The commodity id comes before the type, so swapping the last two arguments sends each value
     * under the other key.
     */
    public GetResListBymuluidRequest(Context context, String muluid, String commodityId, String type) {
        super(context);
        this.muluid = muluid;
        this.commodityId = commodityId;
        this.type = type;
    }

    @Override
    public void execute(Object tag) {
        Map<String, String> requestTypeMaps = new HashMap<>();
        // This key starts with a capital C, unlike the other keys, and is sent exactly as written.
        requestTypeMaps.put("CatalogId", muluid);
        requestTypeMaps.put("commodityId", commodityId);
        // All three entries are always put, so a null argument still appears in the map as a null
        // value.
        requestTypeMaps.put("type", type);

        HttpUtil.toPost("http://admin.example/pcClient/statistic/getResourceByCatalogId",tag,requestTypeMaps,this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // If the conversion throws, the trace is printed and null is returned.
            responseBase = GsonUtils.jsonToObject(result,ResListByMuluIdResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
