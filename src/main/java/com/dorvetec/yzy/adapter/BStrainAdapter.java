/*
 * Shows each memorised word with its meaning and registers the sound icon as a child click target,
 * leaving playback to the screen that owns the list.
 */
package com.dorvetec.yzy.adapter;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.word.UnderstandWord;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 背熟单词列表的adapter
 */
public class BStrainAdapter extends BaseQuickAdapter<UnderstandWord, BaseViewHolder> {

    public BStrainAdapter(int layoutResId, List<UnderstandWord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnderstandWord item) {
        helper.setText(R.id.tv_wordname, item.getWord())
                .setText(R.id.tv_meanning, item.getWordExplain());
        helper.addOnClickListener(R.id.ig_sound);
    }
}
