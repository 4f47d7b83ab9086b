/*
 * Builds one OkHttpClient on first use, with a 15-second connect timeout and 60-second read and
 * write timeouts, and hands that same client to every caller.
 */
package com.dorvetec.yzy.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds one plain OkHttpClient (no interceptors) for downloads; callers add their own
 * interceptors through newBuilder() (see progress.ProgressHelper).
 */
public class RetrofitHelper {

    /**
     * volatile is needed for the double-checked locking below; without it, another thread could
     * see a non-null instance before its constructor had finished.
     */
    private static volatile RetrofitHelper instance;

    private final OkHttpClient simpleClient;

    private RetrofitHelper() {
        simpleClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static RetrofitHelper getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getSimpleClient() {
        return simpleClient;
    }
}
