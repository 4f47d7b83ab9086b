/*
 * Pairs a message with a list of OneBiteData and prints both in toString; there is no other logic.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.word.OneBiteData;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class OneBiteEntity extends ResponseBase {

    private String msg;
    private List<OneBiteData> data;

    @Override
    public String toString() {
        // Quotes msg but not data: msg "ok" with no list gives OneBiteEntity{msg='ok', data=null}.
        return "OneBiteEntity{" +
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

    public List<OneBiteData> getData() {
        return data;
    }

    public void setData(List<OneBiteData> data) {
        this.data = data;
    }

}
