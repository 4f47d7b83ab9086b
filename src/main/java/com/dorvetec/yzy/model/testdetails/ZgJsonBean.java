/*
 * Wraps one string that is set once in the constructor and read through getText.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

/**
 * 主观题评测的一行参考答案文本
 */
public class ZgJsonBean implements Serializable {
    private String text;

    public ZgJsonBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
