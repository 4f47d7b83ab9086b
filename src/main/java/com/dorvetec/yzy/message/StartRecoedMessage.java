/*
 * Carries one int recordtime in an EventCenter subclass built with the fixed value 4226; the value
 * has a setter.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class StartRecoedMessage extends EventCenter {
    private int recordtime;

    public StartRecoedMessage( int recordtime) {
        // The fixed value 4226 goes to the EventCenter constructor.
        super(4226);
        this.recordtime = recordtime;
    }


    public int getRecordtime() {
        return recordtime;
    }

    public void setRecordtime(int recordtime) {
        this.recordtime = recordtime;
    }
}
