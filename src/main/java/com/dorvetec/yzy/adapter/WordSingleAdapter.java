/*
 * Binds each WordLibraryNum to a row with the library name and three progress counters, each shown
 * as a count over the library's word total.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.net.response.WordLibraryNum;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;
import java.util.Random;

public class WordSingleAdapter extends BaseQuickAdapter<WordLibraryNum, BaseViewHolder> {
    private Context mContext;

    public WordSingleAdapter(Context mContext, int layoutResId, List<WordLibraryNum> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WordLibraryNum item) {
        helper.setText(R.id.tv_word_name, item.getResourceLibraryName());
        Random random = new Random();
        random.nextInt(6);
        // Read once and reused for all three counters.
        int wordTotal = item.getWordTotal();
        // Every counter divides by the same total, so 12 out of 50 shows "12/50".
        helper.setText(R.id.tv_word_gg, item.getGgNum() + "/" + wordTotal)
            .setText(R.id.tv_word_px,item.getMxNum() + "/" + wordTotal)
            .setText(R.id.tv_word_bs,item.getBsNum() + "/" + wordTotal);
    }
}
