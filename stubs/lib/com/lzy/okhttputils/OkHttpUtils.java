/*
 * Stand-in for com.lzy.okhttputils 1.x (not served by any registry here): the entry point of the
 * request builders, written from the app's calls (GET downloads and text). Requests run on
 * okhttp3 through standin.http, shared with the com.lzy.okgo stand-in.
 */
package com.lzy.okhttputils;

import com.lzy.okhttputils.request.GetRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static final OkHttpUtils INSTANCE = new OkHttpUtils();

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
