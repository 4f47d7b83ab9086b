/*
 * Stand-in for com.ywl5320's WlMusic player (not served by any registry here): the playing time,
 * in whole seconds.
 */
package com.ywl5320.bean;

public class TimeBean {

    private int totalSecs;
    private int currSecs;

    public TimeBean(int totalSecs, int currSecs) {
        this.totalSecs = totalSecs;
        this.currSecs = currSecs;
    }

    public int getTotalSecs() {
        return totalSecs;
    }

    public int getCurrSecs() {
        return currSecs;
    }
}
