/*
 * Holds a message, an Object-typed subscribe value and a list of WorkBookList entries from the
 * kaoshi model package.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.kaoshi.WorkBookList;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class WordBookResponse extends ResponseBase {

    private String msg;
    /**
     * Typed Object, so its runtime type must be checked before any cast.
     */
    private Object subscribe;
    private List<WorkBookList> data;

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

    public List<WorkBookList> getData() {
        return data;
    }

    public void setData(List<WorkBookList> data) {
        this.data = data;
    }

}
