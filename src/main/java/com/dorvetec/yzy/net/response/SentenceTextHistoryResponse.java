/*
 * Wraps an answer history as a list of SentenceTextHistoryBean entries; data has no initializer,
 * so it may be null.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

/**
 * 资源的答题历史记录
 */
public class SentenceTextHistoryResponse extends ResponseBase {

    private List<SentenceTextHistoryBean> data;

    public List<SentenceTextHistoryBean> getData() {
        return data;
    }
}
