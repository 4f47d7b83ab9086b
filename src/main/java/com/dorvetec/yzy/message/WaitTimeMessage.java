/*
 * Carries one int waittime in an EventCenter subclass built with the fixed value 4227; the value
 * has a setter.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class WaitTimeMessage extends EventCenter {
    private int waittime;

    public WaitTimeMessage(int waittime) {
        // The fixed value 4227 goes to the EventCenter constructor.
        super(4227);
        this.waittime = waittime;
    }

    public int getWaittime() {
        return waittime;
    }

    public void setWaittime(int waittime) {
        this.waittime = waittime;
    }
}
