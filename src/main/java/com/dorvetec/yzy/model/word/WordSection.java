/*
 * Holds one list of Word objects; getWords returns that list itself, or null when it is absent.
 */
package com.dorvetec.yzy.model.word;

import java.io.Serializable;
import java.util.List;

/**
 * 单元中的一组单词 (WordUnit.enwordLists)
 */
public class WordSection implements Serializable {

    private List<Word> words;

    public List<Word> getWords() {
        return words;
    }
}
