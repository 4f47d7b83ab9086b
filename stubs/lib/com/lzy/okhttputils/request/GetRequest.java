/*
 * Stand-in for com.lzy.okhttputils 1.x (not served by any registry here): a GET of the url as
 * given.
 */
package com.lzy.okhttputils.request;

import okhttp3.CacheControl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(url).tag(tag).cacheControl(CacheControl.FORCE_NETWORK).get().build();
    }
}
