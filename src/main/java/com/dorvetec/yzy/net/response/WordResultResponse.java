/*
 * Only the message text is exposed to callers; the payload is held as an untyped Object.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 单词结果保存（结果、错词、爆破单词、删除错词）的返回
 */
public class WordResultResponse extends ResponseBase {

    private String msg;
    private Object data;

    public String getMsg() {
        return msg;
    }
}
