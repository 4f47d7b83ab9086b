/*
 * Callback contract in which a single type T covers both success arguments and the failure value.
 */
package com.dorvetec.yzy.net.httprequest;

/**
 * 网络请求回调
 */

public interface RequestCallBack<T> {
    void onUpProgress(long progress, long total);

    void onSuccess(T o, T body);

    void onFailure(T o);
}
