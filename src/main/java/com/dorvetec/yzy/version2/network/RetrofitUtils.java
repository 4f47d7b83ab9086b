/*
 * Builds one shared Retrofit on first use and returns that same instance afterwards, backed by an
 * OkHttp client with three interceptors. Gson converts the bodies, and callbacks are posted to the
 * main looper, so model classes can update views directly in onResponse and onFailure.
 */
package com.dorvetec.yzy.version2.network;

import android.util.Log;

import com.dorvetec.yzy.version2.network.interceptor.HeadInterceptor;
import com.dorvetec.yzy.version2.network.interceptor.MoreBaseUrlInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit单例类
 */
public class RetrofitUtils {
    private static Retrofit retrofit;

    public static Retrofit getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from building it twice.
        if (retrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .client(getOkHttpClient())
                            .baseUrl("http://manageapi.example")
                            .addConverterFactory(GsonConverterFactory.create())
                            // callbacks on the main thread, as Retrofit's Android platform gives them (it
                            // picks that platform only on a Dalvik VM, so name it where that check fails)
                            .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                            .build();
                }
            }
        }
        return retrofit;
    }

    /**
     * 创建okhttp对象
     */
    private static OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = getLogger();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they were added. The logger therefore
        // records the request as MoreBaseUrlInterceptor left it and before HeadInterceptor acts on
        // it, so reordering changes what gets logged.
        builder.addInterceptor(new MoreBaseUrlInterceptor());
        builder.addInterceptor(httpLoggingInterceptor);
        builder.addInterceptor(new HeadInterceptor("head"));
        return builder.build();
    }

    /**
     * 创建日志拦截器
     */
    public static HttpLoggingInterceptor getLogger() {
        // Full bodies are logged only when the yzy-network tag is loggable at DEBUG. Otherwise the
        // level is NONE and nothing is written.
        HttpLoggingInterceptor.Level level = Log.isLoggable("yzy-network", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("yzy-network", "OkHttp====:" + message);
            }
        });
        httpLoggingInterceptor.setLevel(level);
        return httpLoggingInterceptor;
    }
}
