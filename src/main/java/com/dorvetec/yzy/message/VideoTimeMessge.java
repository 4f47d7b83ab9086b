/*
 * Carries one int vidotime in an EventCenter subclass built with the fixed value 4208; the value
 * has a setter.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class VideoTimeMessge extends EventCenter {
    private int vidotime;

    public VideoTimeMessge(int vidotime) {
        // The fixed value 4208 goes to the EventCenter constructor.
        super(4208);
        this.vidotime = vidotime;
    }

    public int getVidotime() {
        return vidotime;
    }

    public void setVidotime(int vidotime) {
        this.vidotime = vidotime;
    }
}
