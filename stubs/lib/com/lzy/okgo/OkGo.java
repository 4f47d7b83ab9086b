/*
 * Stand-in for com.lzy.okgo 2.x (not served by any registry here): OkGo, the entry point of the
 * request builders. Written from the app's calls; the requests run on okhttp3 (standin.http).
 */
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import standin.http.HttpSupport;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Cancels the queued and running requests made with tag(tag); their callbacks are not called. */
    public void cancelTag(Object tag) {
        HttpSupport.cancelTag(okHttpClient, tag);
    }

    public void cancelAll() {
        HttpSupport.cancelAll(okHttpClient);
    }
}
