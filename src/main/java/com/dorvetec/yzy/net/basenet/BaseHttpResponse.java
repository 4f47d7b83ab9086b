/*
 * Abstract callback that turns a raw success body into a ResponseBase: the Object overload
 * converts the body to text, passes it to the subclass's parseResponse, and hands the result to
 * the ResponseBase overload, which does nothing unless overridden.
 */
package com.dorvetec.yzy.net.basenet;

import android.content.Context;

import com.dorvetec.yzy.net.httprequest.CallBackAdapter;

/**
 * 网络请求回调基类，子类负责解析返回内容
 */
public abstract class BaseHttpResponse extends CallBackAdapter {

    public abstract void execute(Object content);

    /**
     * 将返回内容交给 parseResponse 解析后，回调 onSuccess(Object, ResponseBase)
     */
    @Override
    public void onSuccess(Object o, Object body) {
        super.onSuccess(o, body);
        // parseResponse returns ResponseBase, so this call resolves to the other overload rather
        // than recursing; a null body throws NullPointerException at toString.
        onSuccess(o, parseResponse(body.toString()));
    }

    /**
     * 解析后的结果回调，子类按需重写
     */
    public void onSuccess(Object o, ResponseBase body) {

    }

    public BaseHttpResponse(Context context) {
        super(context);
    }

    /**
     * 解析请求返回的内容
     */
    public abstract ResponseBase parseResponse(String content);
}
