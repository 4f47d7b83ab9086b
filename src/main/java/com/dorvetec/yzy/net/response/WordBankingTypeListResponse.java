/*
 * Holds three independent word lists, each of its own model type: UnderstandWord, PracticeWord and
 * RedressWord. Each has a plain getter and setter, and nothing ties the lists together or checks
 * their sizes.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.model.word.RedressWord;
import com.dorvetec.yzy.model.word.UnderstandWord;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

public class WordBankingTypeListResponse extends ResponseBase {

    /**
     * Each of the three lists is null until its setter runs, so callers must check before
     * iterating.
     */
    private List<UnderstandWord> vocabularyListUnderstand;
    private List<PracticeWord> vocabularyListPractice;
    /**
     * The totals in WordBankingResponse are stored apart; nothing here keeps them equal to these
     * list sizes.
     */
    private List<RedressWord> vocabularyListRedress;

    public List<UnderstandWord> getVocabularyListUnderstand() {
        return vocabularyListUnderstand;
    }

    public void setVocabularyListUnderstand(List<UnderstandWord> vocabularyListUnderstand) {
        this.vocabularyListUnderstand = vocabularyListUnderstand;
    }

    public List<PracticeWord> getVocabularyListPractice() {
        return vocabularyListPractice;
    }

    public void setVocabularyListPractice(List<PracticeWord> vocabularyListPractice) {
        this.vocabularyListPractice = vocabularyListPractice;
    }

    public List<RedressWord> getVocabularyListRedress() {
        return vocabularyListRedress;
    }

    public void setVocabularyListRedress(List<RedressWord> vocabularyListRedress) {
        this.vocabularyListRedress = vocabularyListRedress;
    }
}
