/*
 * Asks for the word-library item count of one book. It posts the book id given at construction
 * with a fixed type and reads the reply as a WordLibraryNumResponse.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;
import com.dorvetec.yzy.net.response.WordLibraryNumResponse;

import java.util.HashMap;

/**
 * 获取词库题量
 */
public class GetBookWordLibraryNumRequest extends BaseHttpResponse {

    private String workbookId;

    public GetBookWordLibraryNumRequest(Context context, String workbookId) {
        super(context);
        this.workbookId = workbookId;
    }

    @Override
    public void execute(Object tag) {
        HashMap<String, String> map = new HashMap<>();
        // The stored id is sent under the key bookNum; a null id is accepted by HashMap and passed
        // on as a null value.
        map.put("bookNum", workbookId);
        // The type is always "2", whatever book is asked for.
        map.put("type", "2");
        HttpUtil.toPost("http://admin.example/electronic/getVocabularyLibraryListByBookNum", tag, map, this);
    }

    @Override
    public ResponseBase parseResponse(String result) {
        ResponseBase responseBase = null;
        try {
            // Any exception during the conversion is printed and swallowed, which leaves null as
            // the result.
            responseBase = GsonUtils.jsonToObject(result,WordLibraryNumResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBase;
    }
}
