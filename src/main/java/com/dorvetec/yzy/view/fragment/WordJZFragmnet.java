package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.word.RedressWord;

import java.io.Serializable;

/**
 * 我的词库·纠正（WordJZActivity）中一个单词的跟读页。
 */
public class WordJZFragmnet extends WordBankFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.ll_fenshu)
    LinearLayout llFenshu;

    private RedressWord word;

    public static Fragment newIntence(RedressWord word, String unitId, int numAll, int index, String commodityId) {
        WordJZFragmnet fragment = new WordJZFragmnet();
        fragment.setArguments(buildArgs(word, unitId, numAll, index, commodityId));
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_word_liandu;
    }

    @Override
    protected void initViewsAndEvents() {
        llFenshu.setVisibility(View.GONE);
        super.initViewsAndEvents();
    }

    @OnClick({R.id.ll_play_original_sound, R.id.ll_my_follow_read, R.id.ll_click_follow_read})
    public void onViewClicked(View view) {
        onPracticeClicked(view);
    }

    @Override
    protected boolean readWord(Serializable data) {
        word = (RedressWord) data;
        return word != null;
    }

    @Override
    protected String getWord() {
        return word.getWord();
    }

    @Override
    protected String getSoundmark() {
        return word.getSoundmark();
    }

    @Override
    protected String getWordExplain() {
        return word.getWordExplain();
    }

    @Override
    protected String getWordClass() {
        return null;
    }

    @Override
    protected String getAudioPath() {
        return word == null ? null : word.getAudioPath();
    }

    @Override
    protected String getWordBankType() {
        return "redress";
    }

    @Override
    protected void showScore(int score, boolean pass) {
        if (llFenshu == null) {
            return;
        }
        llFenshu.setVisibility(View.VISIBLE);
        llFenshu.setBackgroundResource(pass ? R.drawable.bg_fenshu_green : R.drawable.bg_fenshu_red);
        tvTitle.setText(pass ? "读得不错" : "再读一遍");
        tvFenshu.setText(score + "分");
    }
}
