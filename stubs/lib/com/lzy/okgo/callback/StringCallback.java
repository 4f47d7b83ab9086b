/*
 * Stand-in for com.lzy.okgo 2.x (not served by any registry here): the response body as text.
 */
package com.lzy.okgo.callback;

import okhttp3.Response;
import standin.http.HttpSupport;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertSuccess(Response response) throws Exception {
        return HttpSupport.bodyString(response);
    }
}
