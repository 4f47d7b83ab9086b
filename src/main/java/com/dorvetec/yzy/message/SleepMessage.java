/*
 * Carries one int sleeptime in an EventCenter subclass built with the fixed value 4228; the value
 * has a setter.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class SleepMessage extends EventCenter {
    private int sleeptime;

    public SleepMessage(int sleeptime) {
        // The fixed value 4228 goes to the EventCenter constructor.
        super(4228);
        this.sleeptime = sleeptime;
    }

    public int getSleeptime() {
        return sleeptime;
    }

    public void setSleeptime(int sleeptime) {
        this.sleeptime = sleeptime;
    }
}
