package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 今日单词练习人数
 */
public class GetPersonsByWordResponse extends ResponseBase {

    /**
     * 练习人数
     */
    private String data;

    /**
     * Returns the data field, the practice count as a string, or null if the reply had none.
     */
    public String getDate() {
        return data;
    }
}
