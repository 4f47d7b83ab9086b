/*
 * Stand-in for com.lzy.okgo 2.x (not served by any registry here): a request with a body
 * (form fields, multipart with files, or a ready okhttp3 RequestBody). Upload progress reaches
 * the callback's upProgress on the main thread.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;
import standin.http.HttpSupport;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    protected boolean isMultipart;
    protected RequestBody requestBody;
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    protected BaseBodyRequest(String url) {
        super(url);
    }

    /** Sends the params as multipart/form-data even when there are no files. */
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    /** Sends this body as it is; params and files are then not sent. */
    public R requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        if (key != null && files != null && !files.isEmpty()) {
            List<File> list = fileParams.get(key);
            if (list == null) {
                list = new ArrayList<>();
                fileParams.put(key, list);
            }
            list.addAll(files);
        }
        return (R) this;
    }

    protected RequestBody body(final AbsCallback<?> callback) {
        RequestBody body = requestBody != null ? requestBody : HttpSupport.formBody(params, fileParams, isMultipart);
        return HttpSupport.countingBody(body, HttpSupport.onMain(new HttpSupport.Progress() {
            @Override
            public void onProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                callback.upProgress(currentSize, totalSize, progress, networkSpeed);
            }
        }));
    }
}
