/*
 * No-op implementation of the raw RequestCallBack, so subclasses override only the callbacks they
 * need; it keeps the construction Context in a protected field for them.
 */
package com.dorvetec.yzy.net.httprequest;

import android.content.Context;

/**
 * 网络请求回调的空实现
 */

public class CallBackAdapter implements RequestCallBack {
    protected Context context;

    public CallBackAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onUpProgress(long progress, long total) {

    }

    @Override
    public void onSuccess(Object o, Object t) {

    }

    @Override
    public void onFailure(Object error) {

    }
}
