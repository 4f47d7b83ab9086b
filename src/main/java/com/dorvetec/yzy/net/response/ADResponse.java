/*
 * Gson fills data from the reply's data array; it stays null if the reply has none.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.usercenter.AdBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

/**
 * 广告列表（adverts.json）：每项有图片路径和跳转地址
 */
public class ADResponse extends ResponseBase {

    private List<AdBean> data;

    public List<AdBean> getData() {
        return data;
    }
}
