/*
 * Gives SentenceTrainFragment a GenDuXueXiAdapter and maps its state and play-row callbacks onto
 * the adapter's setSelectedIndex. playOriginalFirst() returning true asks the base flow to play
 * the original audio before each recording.
 */
package com.dorvetec.yzy.view.fragment;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.GenDuXueXiAdapter;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;

import java.util.List;

/**
 * 作用：跟读学习（一页）：每句先放原音，再录音评分
 */
public class GenDuXueXiFragment extends SentenceTrainFragment {

    private GenDuXueXiAdapter genDuAdapter;

    public static Fragment newIntence(SentenceBook data, String shopResourceId, int numall, int wordPosition, String homeworkId, String commodityId) {
        GenDuXueXiFragment fragment = new GenDuXueXiFragment();
        // The argument bundle comes from the base class's buildArgs, so this factory only picks
        // the subclass.
        fragment.setArguments(buildArgs(data, shopResourceId, numall, wordPosition, homeworkId, commodityId));
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<SentenceBook.RelationListBean, ?> createAdapter(List<SentenceBook.RelationListBean> list) {
        // The adapter is kept in a field so the state callbacks can reach it. Until createAdapter
        // runs, those callbacks do nothing.
        genDuAdapter = new GenDuXueXiAdapter(R.layout.item_yuanwen_left, list, mRecycler);
        return genDuAdapter;
    }

    @Override
    protected void showState(int index, int state) {
        if (genDuAdapter == null) {
            return;
        }
        // stateFlag 0 复读（放原音），1 朗读（录音）
        genDuAdapter.setSelectedIndex(state == STATE_NONE ? -1 : index, state, -1);
    }

    @Override
    protected void showPlayRow(int index) {
        if (genDuAdapter != null) {
            genDuAdapter.setSelectedIndex(-1, -1, index);
        }
    }

    @Override
    protected boolean playOriginalFirst() {
        return true;
    }

    @Override
    protected String getScoreTitle() {
        return "跟读得分";
    }
}
