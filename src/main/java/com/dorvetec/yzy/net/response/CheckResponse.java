/*
 * An absent status field stays at the int default 0, which is not the paid value.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 查询商品支付状态的返回：status 为 200 表示已支付
 */
public class CheckResponse extends ResponseBase {

    private int status;

    public int getStatus() {
        return status;
    }
}
