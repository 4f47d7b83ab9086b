/*
 * Shows one UnderstandWord for read-along practice on the fragment_word_bs layout, using the
 * shared flow of WordBankFragment, and replaces its score box with a panel for a correct or a
 * wrong reading.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.word.UnderstandWord;

import java.io.Serializable;

/**
 * 我的词库·背熟（WordBSActivity）中一个单词的跟读页：评分后显示读对（ll_answertrue）或读错（ll_answerfalse）。
 */
public class WordBSFragmnet extends WordBankFragment {

    @BindView(R.id.ll_answertrue)
    LinearLayout llAnswertrue;
    @BindView(R.id.ll_answerfalse)
    LinearLayout llAnswerfalse;

    /**
     * Builds the page with WordBankFragment.buildArgs; unitId fills the UNIT_ID slot.
     */
    public static Fragment newIntence(UnderstandWord word, String unitId, int numAll, int index, String commodityId) {
        WordBSFragmnet fragment = new WordBSFragmnet();
        fragment.setArguments(buildArgs(word, unitId, numAll, index, commodityId));
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_word_bs;
    }

    @Override
    protected void hideScore() {
        llAnswertrue.setVisibility(View.GONE);
        llAnswerfalse.setVisibility(View.GONE);
    }

    @Override
    protected boolean readWord(Serializable data) {
        // No word class is passed, so the meaning line shows only the explanation.
        UnderstandWord word = (UnderstandWord) data;
        if (word == null) {
            return false;
        }
        setWord(word.getWord(), word.getSoundmark(), word.getWordExplain(), null, word.getAudioPath());
        return true;
    }

    @Override
    protected String getWordBankType() {
        // Sent with GaveupWordRequest to name the word bank the word is removed from.
        return "understand";
    }

    @Override
    protected void showScore(int score, boolean pass) {
        // Skips the update when the view fields are null.
        if (llAnswertrue == null) {
            return;
        }
        llAnswertrue.setVisibility(pass ? View.VISIBLE : View.GONE);
        llAnswerfalse.setVisibility(pass ? View.GONE : View.VISIBLE);
    }
}
