/*
 * Wraps a list of HomeworBean entries with a plain get and set; the list is null until setData is
 * called.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.testdetails.HomeworBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class HomeWorkHistory extends ResponseBase {


    private List<HomeworBean> data;

    public List<HomeworBean> getData() {
        return data;
    }

    public void setData(List<HomeworBean> data) {
        this.data = data;
    }
}
