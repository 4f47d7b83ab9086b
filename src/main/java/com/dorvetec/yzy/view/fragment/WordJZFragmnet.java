/*
 * Builds and fills the follow-read page for one corrected-word entry (RedressWord). newIntence
 * packs the word and paging data into arguments through buildArgs. readWord later unpacks them
 * into setWord, and the page is tagged with bank type "redress".
 */
package com.dorvetec.yzy.view.fragment;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.model.word.RedressWord;

import java.io.Serializable;

/**
 * 我的词库·纠正（WordJZActivity）中一个单词的跟读页。
 */
public class WordJZFragmnet extends WordBankFragment {

    public static Fragment newIntence(RedressWord word, String unitId, int numAll, int index, String commodityId) {
        WordJZFragmnet fragment = new WordJZFragmnet();
        fragment.setArguments(buildArgs(word, unitId, numAll, index, commodityId));
        return fragment;
    }

    @Override
    protected boolean readWord(Serializable data) {
        RedressWord word = (RedressWord) data;
        if (word == null) {
            return false;
        }
        // The word-class slot is passed as null, while the training page passes getWordClass()
        // here.
        setWord(word.getWord(), word.getSoundmark(), word.getWordExplain(), null, word.getAudioPath());
        return true;
    }

    @Override
    protected String getWordBankType() {
        return "redress";
    }
}
