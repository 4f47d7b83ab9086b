/*
 * Filled through its setters while the result XML is parsed. The words list is created with the
 * object, so the parser can add to getWords() without a null check, and getWords() returns that
 * same stored list.
 */
package com.dorvetec.yzy.result.entity;

import java.util.ArrayList;

/**
 * One sentence of an evaluation result with its words.
 */
public class Sentence {
    private String content;
    private float total_score;
    private ArrayList<Word> words = new ArrayList<>();

    public void setContent(String content) {
        this.content = content;
    }

    public void setTotal_score(float total_score) {
        this.total_score = total_score;
    }

    public ArrayList<Word> getWords() {
        return words;
    }
}
