/*
 * The envelope's data is one object of type T; getData returns null when none was set.
 */
package com.dorvetec.yzy.version2.network.response;

/**
 * 请求结果：code、msg 加单个数据对象
 */
public class ResponseData<T> extends ResponseBase {

    private T data;

    public T getData() {
        return data;
    }
}
