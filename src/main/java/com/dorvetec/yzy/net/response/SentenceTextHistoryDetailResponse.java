/*
 * Wraps a reading-record detail as a list with one SentenceTextHistoryDetailBean per sentence;
 * data has no initializer and may be null.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

/**
 * 课文朗读记录详情
 */
public class SentenceTextHistoryDetailResponse extends ResponseBase {

    private List<SentenceTextHistoryDetailBean> data;

    public List<SentenceTextHistoryDetailBean> getData() {
        return data;
    }
}
