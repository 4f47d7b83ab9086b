/*
 * Sends OkHttp requests to a different scheme, host and port, chosen by an internal "urlname"
 * request header that Retrofit service methods add with @Headers, such as "urlname:base" in
 * HomeWorkInterface. The header is read and stripped, and its first value picks the base address.
 * The original path and query are kept. Requests without the header pass through unchanged.
 */
package com.dorvetec.yzy.version2.network.interceptor;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreBaseUrlInterceptor implements Interceptor {
    //注意：这个拦截器不会对原请求链的顺序产生任何影响
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //获取老的url
        HttpUrl oldUrl = request.url();
        //获取request的创建者builder
        Request.Builder builder = request.newBuilder();
        //获取头部信息
        List<String> headerTypeList = request.headers("urlname");
        if (headerTypeList != null && headerTypeList.size() > 0) {
            //这边获取到头信息后，移除了之前加的头信息
            builder.removeHeader("urlname");
            // Only the first value counts, but removeHeader above drops every value.
            String headerName = headerTypeList.get(0);
            //根据不同的头信息 获取到不同的host和port
            HttpUrl baseURL = null;
            // For example, "urlname:base" on /app/studentSubmit.json keeps that path but takes the
            // scheme, host and port of the "base" address.
            if ("base".equals(headerName)) {
                baseURL = HttpUrl.parse("http://mfts.example");
            } else if ("houtai".equals(headerName)) {
                baseURL = HttpUrl.parse("http://manageapi.example");
            }
            //重建新的HttpUrl，需要重新设置的url部分
            HttpUrl newHttpUrl = oldUrl.newBuilder()
                    .scheme(baseURL.scheme())
                    .host(baseURL.host())
                    .port(baseURL.port())
                    .build();
            //获取处理后的新newRequest
            Request newRequest = builder.url(newHttpUrl).build();

            // The rebuilt request goes down the rest of the chain, so later interceptors and the
            // server never see the urlname header.
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }
}
