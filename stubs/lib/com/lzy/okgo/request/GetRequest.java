/*
 * Stand-in for com.lzy.okgo 2.x (not served by any registry here): a GET; params go into the
 * query string.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Request;
import standin.http.HttpSupport;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(AbsCallback<?> callback) {
        return new Request.Builder().url(HttpSupport.urlWithQuery(url, params)).tag(tag).get().build();
    }
}
