package com.dorvetec.yzy.message;

import com.dorvetec.yzy.eventbus.EventCenter;

/**
 * Event with id 4196 (播放原音): the page of unitId whose item is word should play its original
 * sound.
 */
public class PlayYuyinMessage extends EventCenter {

    private String unitId;
    private String word;

    public PlayYuyinMessage(String unitId, String word) {
        // Subscribers match on code 4196. unitId and word travel in their own fields, so getData
        // returns null.
        super(4196);
        this.unitId = unitId;
        this.word = word;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getWord() {
        return word;
    }
}
