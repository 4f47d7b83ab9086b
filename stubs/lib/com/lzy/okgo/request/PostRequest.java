/*
 * Stand-in for com.lzy.okgo 2.x (not served by any registry here): a POST of a form, a
 * multipart form with files, or a given RequestBody.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(AbsCallback<?> callback) {
        return new Request.Builder().url(url).tag(tag).post(body(callback)).build();
    }
}
