/*
 * Word book response built on the net.basenet ResponseBase, not the version2 one the other
 * response beans here extend. msg, subscribe and the WorkBook list in data are private behind
 * plain getters and setters, while isAllow is a public field.
 */
package com.dorvetec.yzy.version2.bean;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class WordBookListBean extends ResponseBase {

    private String msg;
    private Object subscribe;
    private List<WorkBook> data;
    public int isAllow;//	0没有权限 1有权限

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

    public List<WorkBook> getData() {
        return data;
    }

    public void setData(List<WorkBook> data) {
        this.data = data;
    }


}
