package com.dorvetec.yzy.model.word;

import java.util.List;

/**
 * One scored word of a speech result (XFResult.details): the word, its score and its phones.
 */
public class XFDetails {

    /**
     * Only setters are declared. score is an int, unlike the string scores in the ranking beans.
     */
    private String chars;
    private int score;
    private List<PhoneData> phone;

    public void setChars(String chars) {
        this.chars = chars;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setPhone(List<PhoneData> phone) {
        this.phone = phone;
    }
}
