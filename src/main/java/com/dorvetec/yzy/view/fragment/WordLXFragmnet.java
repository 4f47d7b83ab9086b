/*
 * Builds and fills the follow-read page for one training-word entry (PracticeWord). newIntence
 * packs the word and paging data into arguments through buildArgs. readWord later unpacks them
 * into setWord, and the page is tagged with bank type "practice".
 */
package com.dorvetec.yzy.view.fragment;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.model.word.PracticeWord;

import java.io.Serializable;

/**
 * 我的词库·训练（WordLxActivity）中一个单词的跟读页。
 */
public class WordLXFragmnet extends WordBankFragment {

    public static Fragment newIntence(PracticeWord word, String unitId, int numAll, int index, String commodityId) {
        WordLXFragmnet fragment = new WordLXFragmnet();
        fragment.setArguments(buildArgs(word, unitId, numAll, index, commodityId));
        return fragment;
    }

    @Override
    protected boolean readWord(Serializable data) {
        PracticeWord word = (PracticeWord) data;
        if (word == null) {
            return false;
        }
        // Unlike the corrected-word page, this one passes the word class, so setWord receives all
        // five fields.
        setWord(word.getWord(), word.getSoundmark(), word.getWordExplain(), word.getWordClass(), word.getAudioPath());
        return true;
    }

    @Override
    protected String getWordBankType() {
        return "practice";
    }
}
