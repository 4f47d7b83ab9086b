/*
 * Holds a message plus two lists, ShopListBean items in data and ShopTypeList items in list, each
 * set and read independently.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class ShopListResponse extends ResponseBase {

    private String msg;
    private List<ShopListBean> data;

    /**
     * Separate from data; setting one never changes the other.
     */
    private List<ShopTypeList> list;

    public List<ShopTypeList> getList() {
        return list;
    }

    public void setList(List<ShopTypeList> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Quotes only msg: with msg "ok" and both lists null it prints ShopListResponse{msg='ok',
        // data=null, list=null}.
        return "ShopListResponse{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", list=" + list +
                '}';
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ShopListBean> getData() {
        return data;
    }

    public void setData(List<ShopListBean> data) {
        this.data = data;
    }


}
