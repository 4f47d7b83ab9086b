/*
 * Stand-in for com.lzy.okhttputils 1.x (not served by any registry here): the callback base.
 * onSuccess, onError and downloadProgress are called on the main thread; parseNetworkResponse
 * reads the response on OkHttp's thread.
 */
package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Turns a successful (2xx) response into the result; runs off the main thread. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /**
     * Network failure (response null), a non-2xx status, or a failed read. call is null when the
     * request could not be built at all.
     */
    public void onError(Call call, Response response, Exception e) {
        if (e != null) e.printStackTrace();
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
