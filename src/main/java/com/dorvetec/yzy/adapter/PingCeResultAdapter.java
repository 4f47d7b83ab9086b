/*
 * Shows each word of an evaluation result as its word, phonetics, meaning and score.
 */
package com.dorvetec.yzy.adapter;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.net.response.PingCeResultResponse;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 评测结果Adapter
 */
public class PingCeResultAdapter extends BaseQuickAdapter<PingCeResultResponse.DataBean.WordListBean,
        BaseViewHolder> {

    public PingCeResultAdapter(int layoutResId, List<PingCeResultResponse.DataBean.WordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingCeResultResponse.DataBean.WordListBean item) {
        // wordDetail is split into name, phonetics and meaning lines; fewer than three lines leaves
        // the missing fields empty.
        String[] wordInfo = item.getWordDetail().split("\n");
        // An empty wordDetail splits into a single empty element, so all three fields end up
        // empty.
        helper.setText(R.id.word_name, "".equals(wordInfo[0]) ? "" : wordInfo[0]);
        helper.setText(R.id.word_yinbiao, wordInfo.length > 1 ? wordInfo[1] : "");
        helper.setText(R.id.word_mean, wordInfo.length > 2 ? wordInfo[2] : "");
        // The score follows the label, for example a score of 90 reads "评测得分：90".
        helper.setText(R.id.word_fenshu, "评测得分：" + item.getScore());
    }

}
