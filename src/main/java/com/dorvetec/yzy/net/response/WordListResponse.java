/*
 * Carries a reply holding a list of WordChapter items together with a message and an untyped
 * subscribe value, stored on top of ResponseBase without any processing.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.word.WordChapter;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class WordListResponse extends ResponseBase {

    private String msg;
    private Object subscribe;
    /**
     * Null until set; nothing here replaces a missing list with an empty one.
     */
    private List<WordChapter> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Object subscribe) {
        this.subscribe = subscribe;
    }

    public List<WordChapter> getData() {
        return data;
    }

    public void setData(List<WordChapter> data) {
        this.data = data;
    }
}
