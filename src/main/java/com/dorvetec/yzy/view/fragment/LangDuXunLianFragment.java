/*
 * A single page of sentence-by-sentence read-aloud scoring. It supplies the shared
 * sentence-training base class with a LangDuXunLianAdapter and its title, and it turns the base
 * class's reading and playing states into row highlights.
 */
package com.dorvetec.yzy.view.fragment;

import androidx.fragment.app.Fragment;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.LangDuXunLianAdapter;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;

import java.util.List;

/**
 * 作用：朗读训练（一页）：逐句录音评分
 */
public class LangDuXunLianFragment extends SentenceTrainFragment {

    /**
     * This field is kept so that showState and showPlayRow can move the highlight. It stays null
     * until createAdapter runs, and until then both methods do nothing.
     */
    private LangDuXunLianAdapter langDuAdapter;

    public static Fragment newIntence(SentenceBook data, String shopResourceId, int numall, int wordPosition, String homeworkId, String commodityId) {
        LangDuXunLianFragment fragment = new LangDuXunLianFragment();
        fragment.setArguments(buildArgs(data, shopResourceId, numall, wordPosition, homeworkId, commodityId));
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<SentenceBook.RelationListBean, ?> createAdapter(List<SentenceBook.RelationListBean> list) {
        langDuAdapter = new LangDuXunLianAdapter(R.layout.item_yuanwen_left, list, mRecycler);
        return langDuAdapter;
    }

    @Override
    protected void showState(int index, int state) {
        if (langDuAdapter == null) {
            return;
        }
        // The adapter takes two row slots. STATE_READ puts the index in the first slot and
        // STATE_PLAY puts it in the second. Any other state clears both slots with -1.
        if (state == STATE_READ) {
            langDuAdapter.setSelectedIndex(index, -1);
        } else if (state == STATE_PLAY) {
            langDuAdapter.setSelectedIndex(-1, index);
        } else {
            langDuAdapter.setSelectedIndex(-1, -1);
        }
    }

    @Override
    protected void showPlayRow(int index) {
        if (langDuAdapter != null) {
            langDuAdapter.setSelectedIndex(-1, index);
        }
    }

    /**
     * Returns false to the base class's hook, so this page does not take the play-original-first
     * path.
     */
    @Override
    protected boolean playOriginalFirst() {
        return false;
    }

    @Override
    protected String getScoreTitle() {
        return "朗读得分";
    }
}
