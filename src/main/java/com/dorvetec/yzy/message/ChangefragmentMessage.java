/*
 * Carries one string flag in an EventCenter subclass built with the fixed value 4197.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class ChangefragmentMessage extends EventCenter {
    /**
     * Set only through the constructor; it has no setter.
     */
    private String flag;

    public ChangefragmentMessage(String flag) {
        super(4197);
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
