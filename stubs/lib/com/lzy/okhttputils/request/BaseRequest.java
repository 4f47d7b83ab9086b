/*
 * Stand-in for com.lzy.okhttputils 1.x (not served by any registry here): the common request
 * builder (tag, cacheMode, execute). execute() hands the call to okhttp3 through
 * standin.http.HttpSupport; the callback is called on the main thread.
 */
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import standin.http.HttpSupport;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    /**
     * cacheMode is stored but never read in this stub, so every GET goes to the network and
     * nothing is cached, unlike the library, whose cache modes can answer from a cache.
     */
    protected CacheMode cacheMode = CacheMode.NO_CACHE;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    protected abstract Request buildRequest();

    public <T> void execute(final AbsCallback<T> callback) {
        Request request;
        try {
            request = buildRequest();
        } catch (final RuntimeException e) { // e.g. a malformed url
            HttpSupport.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        HttpSupport.enqueue(OkHttpUtils.getInstance().getOkHttpClient(), request, new HttpSupport.Target<T>() {
            @Override
            public T convert(Call call, Response response) throws Exception {
                return callback.parseNetworkResponse(response);
            }

            @Override
            public void success(T result, Call call, Response response) {
                callback.onSuccess(result, call, response);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                callback.onError(call, response, e);
            }
        });
    }
}
