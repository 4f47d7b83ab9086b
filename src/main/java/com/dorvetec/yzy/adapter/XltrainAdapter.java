/*
 * Binds each RedressWord to a training row with the word and its meaning. Taps on the sound icon
 * go to the adapter's child click listener.
 */
package com.dorvetec.yzy.adapter;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.word.RedressWord;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 单词训练列表的adapter
 */
public class XltrainAdapter extends BaseQuickAdapter<RedressWord, BaseViewHolder> {

    public XltrainAdapter(int layoutResId, List<RedressWord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedressWord item) {

        helper.setText(R.id.tv_wordname, item.getWord())
            .setText(R.id.tv_meanning, item.getWordExplain());

        helper.addOnClickListener(R.id.ig_sound);
    }
}
