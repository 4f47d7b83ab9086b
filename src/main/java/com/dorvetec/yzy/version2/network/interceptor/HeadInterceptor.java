/*
 * An OkHttp interceptor that reads the current user's id and token from the user manager on every
 * request, so a login or logout takes effect on the next call. Headers the request already carries
 * are kept, and a systemType header is always set.
 */
package com.dorvetec.yzy.version2.network.interceptor;

import android.text.TextUtils;

import com.dorvetec.yzy.manager.ShuoBaUserManner;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上登录用户的请求头（userId、token），没有登录时原样发出
 */
public class HeadInterceptor implements Interceptor {

    /**
     * 拦截器名称
     */
    private final String name;

    /**
     * The name is only stored and returned by getName.
     */
    public HeadInterceptor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String userId = ShuoBaUserManner.getInstance().getUserId();
        String token = ShuoBaUserManner.getInstance().getUserToken();
        // A userId header already set on a request wins over the logged-in one.
        if (!TextUtils.isEmpty(userId) && request.header("userId") == null) {
            builder.header("userId", userId);
        }
        if (!TextUtils.isEmpty(token) && request.header("token") == null) {
            builder.header("token", token);
        }
        // header() replaces any existing value, so systemType is always "android".
        builder.header("systemType", "android");
        // The rebuilt request goes on down the chain.
        return chain.proceed(builder.build());
    }
}
