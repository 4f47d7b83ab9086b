package com.dorvetec.yzy.model.word;

import java.util.List;

/**
 * One scored word of a speech result (XFResult.details): the word, its score and its phones.
 */
public class XFDetails {

    private String chars;
    private int score;
    private List<PhoneData> phone;

    public String getChars() {
        return chars;
    }

    public void setChars(String chars) {
        this.chars = chars;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<PhoneData> getPhone() {
        return phone;
    }

    public void setPhone(List<PhoneData> phone) {
        this.phone = phone;
    }
}
