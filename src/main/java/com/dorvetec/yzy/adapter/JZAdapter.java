/*
 * Lists practice words. Each row shows the word followed by its word class in small grey HTML
 * text, with the explanation below, and the sound icon is registered so that taps on it reach the
 * adapter's child-click listener.
 */
package com.dorvetec.yzy.adapter;

import android.text.Html;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class JZAdapter extends BaseQuickAdapter<PracticeWord, BaseViewHolder> {

    public JZAdapter(int layoutResId, List<PracticeWord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeWord item) {
        helper.setText(R.id.tv_wordname, Html.fromHtml(item.getWord() + "<font color='#666666'><small> " + item.getWordClass() + "</small></font>"));
        helper.setText(R.id.tv_meanning,item.getWordExplain());
        helper.addOnClickListener(R.id.ig_sound);
    }
}
