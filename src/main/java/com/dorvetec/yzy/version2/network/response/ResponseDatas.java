/*
 * Like ResponseData, but data is a list, and it stays null rather than empty when absent.
 */
package com.dorvetec.yzy.version2.network.response;

import java.util.List;

/**
 * 请求结果：code、msg 加数据列表
 */
public class ResponseDatas<T> extends ResponseBase {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
