/*
 * Adds a payment string and an integer status to the fields that ResponseBase supplies, with plain
 * getters and setters.
 */
package com.dorvetec.yzy.model.payentity;

import com.dorvetec.yzy.net.basenet.ResponseBase;

public class AliPayEntity extends ResponseBase {

    private String payString;
    private int status;

    public String getPayString() {
        return payString;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
