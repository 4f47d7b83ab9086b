/*
 * Carries a position, a unitId string and a numall count in an EventCenter subclass built with the
 * fixed value 4195.
 */
package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

public class SendWordPagerMessage extends EventCenter {

    private int position;
    private String unitId;
    private int numall;

    /**
     * The fields have no setters, so these three constructor values are final in practice.
     */
    public SendWordPagerMessage(int position, String unitId,int numall) {
        super(4195);
        this.position = position;
        this.unitId = unitId;
        this.numall = numall;
    }



    public int getPosition() {
        return position;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getNumall() {
        return numall;
    }
}
