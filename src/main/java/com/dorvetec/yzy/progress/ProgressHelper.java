package com.dorvetec.yzy.progress;

import com.dorvetec.yzy.progress.helper.ProgressResponseBody;
import com.dorvetec.yzy.progress.listener.ProgressListener;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Adds download progress to an OkHttpClient.
 */
public class ProgressHelper {

    /**
     * Returns a copy of client whose response bodies report their reading to listener
     * (a UIProgressListener reports on the main thread). The given client is left unchanged.
     */
    public static OkHttpClient addProgressResponseListener(OkHttpClient client, final ProgressListener listener) {
        // newBuilder shares the pool and dispatcher with client but keeps its own interceptor
        // list.
        return client.newBuilder()
                .addNetworkInterceptor(chain -> {
                    Response original = chain.proceed(chain.request());
                    return original.newBuilder()
                            .body(new ProgressResponseBody(original.body(), listener))
                            .build();
                })
                .build();
    }
}
