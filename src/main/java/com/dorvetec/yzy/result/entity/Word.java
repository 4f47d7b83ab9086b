package com.dorvetec.yzy.result.entity;

/**
 * One word of an evaluation result and its score (0 to 5).
 */
public class Word {
    private String content;
    /**
     * Stays 0 when the total_score attribute is missing or not a number.
     */
    private float total_score;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getTotal_score() {
        return total_score;
    }

    public void setTotal_score(float total_score) {
        this.total_score = total_score;
    }
}
