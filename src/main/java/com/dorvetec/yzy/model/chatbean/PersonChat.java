/*
 * Serializable record of one score entry: score, amount, scoreRate, an integer type, totalScore
 * and an exam type name, each with a plain getter and setter. It defines no toString, equals or
 * derived values, so any rate or total is computed by whoever fills it.
 */
package com.dorvetec.yzy.model.chatbean;

import java.io.Serializable;

public class PersonChat implements Serializable {
    private double score;
    private int amount;
    private double scoreRate;
    private int type;
    private double totalScore;
    private String exam_type_name;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getScoreRate() {
        return scoreRate;
    }

    public void setScoreRate(double scoreRate) {
        this.scoreRate = scoreRate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getTotalScore() {
        return totalScore;
    }

    /**
     * Takes an int while the field is a double, so the argument widens: passing 85 stores 85.0,
     * and a fractional total cannot be set through this method.
     */
    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getExam_type_name() {
        return exam_type_name;
    }

    public void setExam_type_name(String exam_type_name) {
        this.exam_type_name = exam_type_name;
    }
}
