/*
 * Pairs a message with a list of SentenceBook items, built the same way as OneBiteEntity.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class SentenceBookEntity extends ResponseBase {

    private String msg;
    private List<SentenceBook> data;

    @Override
    public String toString() {
        // msg is wrapped in single quotes and data is not: msg "ok" with no list prints
        // SentenceBookEntity{msg='ok', data=null}.
        return "SentenceBookEntity{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SentenceBook> getData() {
        return data;
    }

    public void setData(List<SentenceBook> data) {
        this.data = data;
    }
}
