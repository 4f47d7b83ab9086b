/*
 * Stand-in for com.lzy.okgo 2.x (not served by any registry here): the callback base. onSuccess,
 * onError, upProgress and downloadProgress are called on the main thread; convertSuccess reads
 * the response on OkHttp's thread. A call cancelled by tag calls none of them.
 */
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Turns a successful (2xx) response into the result; runs off the main thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /**
     * Network failure (response null), a non-2xx status, or a failed conversion. call is null
     * when the request could not be built at all.
     */
    public void onError(Call call, Response response, Exception e) {
        if (e != null) e.printStackTrace();
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
