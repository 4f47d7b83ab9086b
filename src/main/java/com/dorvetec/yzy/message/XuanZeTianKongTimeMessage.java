/*
 * Carries a wait time and a record time in an EventCenter subclass built with the fixed value
 * 4214; both values have setters.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class XuanZeTianKongTimeMessage extends EventCenter {
    private int waittime;
    private int recordtime;

    public XuanZeTianKongTimeMessage(int waittime, int recordtime) {
        // Same field pair as AddpagerTimeMessage, but built with 4214 instead of 4200.
        super(4214);
        this.waittime = waittime;
        this.recordtime = recordtime;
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
