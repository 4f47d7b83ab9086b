/*
 * Serializable pair of a path string and an int page number, with getters, setters and a toString
 * that prints both.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

public class AudioAndPagerData implements Serializable {

    private String audioAndvideoPanth;
    private int pagerNum;

    public String getAudioAndvideoPanth() {
        return audioAndvideoPanth;
    }

    public void setAudioAndvideoPanth(String audioAndvideoPanth) {
        this.audioAndvideoPanth = audioAndvideoPanth;
    }

    public int getPagerNum() {
        return pagerNum;
    }

    public void setPagerNum(int pagerNum) {
        this.pagerNum = pagerNum;
    }

    /**
     * Quotes the path but not the number, so a null path prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "AudioAndPagerData{" +
                "audioAndvideoPanth='" + audioAndvideoPanth + '\'' +
                ", pagerNum=" + pagerNum +
                '}';
    }
}
