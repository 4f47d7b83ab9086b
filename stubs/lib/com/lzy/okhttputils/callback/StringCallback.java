/*
 * Stand-in for com.lzy.okhttputils 1.x (not served by any registry here): the response body as
 * text.
 */
package com.lzy.okhttputils.callback;

import okhttp3.Response;
import standin.http.HttpSupport;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return HttpSupport.bodyString(response);
    }
}
