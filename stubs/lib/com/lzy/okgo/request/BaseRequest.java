/*
 * Stand-in for com.lzy.okgo 2.x (not served by any registry here): the common request builder
 * (tag, params, execute). execute() hands the call to okhttp3 through standin.http.HttpSupport;
 * the callback is called on the main thread.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import standin.http.HttpSupport;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds every entry of params; a key already present is replaced. */
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                params(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null) {
            List<String> values = new ArrayList<>();
            values.add(value == null ? "" : value);
            this.params.put(key, values);
        }
        return (R) this;
    }

    /** The okhttp3 request this builder stands for. */
    protected abstract Request buildRequest(AbsCallback<?> callback);

    public <T> void execute(final AbsCallback<T> callback) {
        Request request;
        try {
            request = buildRequest(callback);
        } catch (final RuntimeException e) { // e.g. a malformed url
            HttpSupport.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        HttpSupport.enqueue(OkGo.getInstance().getOkHttpClient(), request, new HttpSupport.Target<T>() {
            @Override
            public T convert(Call call, Response response) throws Exception {
                return callback.convertSuccess(response);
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
