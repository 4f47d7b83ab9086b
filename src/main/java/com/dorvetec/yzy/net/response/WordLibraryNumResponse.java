/*
 * Wraps a reply whose data is a list of WordLibraryNum records, along with a message, an int
 * effortsToIndex and two untyped values. It adds these to whatever ResponseBase defines and only
 * stores them.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class WordLibraryNumResponse extends ResponseBase {

    private String msg;
    private Object subscribe;
    private Object resourceId;
    private int effortsToIndex;
    /**
     * Null until set, so callers iterating it must check for null first; an empty list simply
     * means no records.
     */
    private List<WordLibraryNum> data;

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

    public Object getResourceId() {
        return resourceId;
    }

    public void setResourceId(Object resourceId) {
        this.resourceId = resourceId;
    }

    public int getEffortsToIndex() {
        return effortsToIndex;
    }

    public void setEffortsToIndex(int effortsToIndex) {
        this.effortsToIndex = effortsToIndex;
    }

    public List<WordLibraryNum> getData() {
        return data;
    }

    public void setData(List<WordLibraryNum> data) {
        this.data = data;
    }
}
