/*
 * Carries a wait time and a record time in an EventCenter subclass built with the fixed value
 * 4200; both values can be changed after construction.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class AddpagerTimeMessage extends EventCenter {
    private int waittime;
    private int recordtime;

    public AddpagerTimeMessage(int waittime, int recordtime) {
        // The fixed value 4200 goes to the EventCenter constructor.
        super(4200);
        this.waittime= waittime;
        this.recordtime= recordtime;
    }

    public int getWaittime() {
        return waittime;
    }

    public void setWaittime(int waittime) {
        this.waittime = waittime;
    }

    public int getRecordtime() {
        return recordtime;
    }

    public void setRecordtime(int recordtime) {
        this.recordtime = recordtime;
    }
}
