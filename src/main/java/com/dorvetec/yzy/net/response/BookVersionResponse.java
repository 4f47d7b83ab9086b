/*
 * Response holder pairing a message with a list of BookVersion entries. The subscribe and
 * resourceId values are typed Object, so callers must check and cast whatever value is stored
 * there.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.testdetails.BookVersion;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class BookVersionResponse extends ResponseBase {

    private String msg;
    /**
     * Typed Object, so any value type can be stored; readers need an instanceof check before
     * casting.
     */
    private Object subscribe;
    private Object resourceId;

    /**
     * Null until set; callers must handle a missing list separately from an empty one.
     */
    private List<BookVersion> data;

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

    public List<BookVersion> getData() {
        return data;
    }

    public void setData(List<BookVersion> data) {
        this.data = data;
    }
}
