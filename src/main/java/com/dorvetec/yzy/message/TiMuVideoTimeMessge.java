/*
 * Carries a videotime and a returntime in an EventCenter subclass built with the fixed value 4209;
 * both values have setters.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class TiMuVideoTimeMessge extends EventCenter {
    private int videotime;

    private int returntime;

    public TiMuVideoTimeMessge(int videotime,int returntime) {
        // The fixed value 4209 goes to the EventCenter constructor.
        super(4209);
        this.videotime = videotime;
        this.returntime=returntime;
    }

    public int getVideotime() {
        return videotime;
    }

    public void setVideotime(int videotime) {
        this.videotime = videotime;
    }

    public int getReturntime() {
        return returntime;
    }

    public void setReturntime(int returntime) {
        this.returntime = returntime;
    }
}
