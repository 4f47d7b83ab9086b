/*
 * Maps a JSON object with integer start, end, score and pherr values plus phid and char strings
 * onto a plain bean read by Gson.
 */
package com.dorvetec.yzy.model.word;

import com.google.gson.annotations.SerializedName;

public class PhoneData {

    private int pherr;
    private int end;
    /**
     * char is a reserved word in Java, so the JSON key "char" is bound to the field charX through
     * Gson's SerializedName. Renaming the field keeps the mapping, but changing the annotation
     * breaks it.
     */
    @SerializedName("char")
    private String charX;
    private String phid;
    private int start;
    private int score;

    public int getPherr() {
        return pherr;
    }

    public void setPherr(int pherr) {
        this.pherr = pherr;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getCharX() {
        return charX;
    }

    public void setCharX(String charX) {
        this.charX = charX;
    }

    public String getPhid() {
        return phid;
    }

    public void setPhid(String phid) {
        this.phid = phid;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
