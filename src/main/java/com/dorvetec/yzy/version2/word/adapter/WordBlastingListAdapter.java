/*
 * Fills each word-book row with its name, a progress bar, four percentages and a picture. Each
 * completion value is treated as a fraction and shown as a whole percentage by multiplying by 100
 * and truncating, so 0.456 displays as 45%.
 */
package com.dorvetec.yzy.version2.word.adapter;

import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.version2.bean.WorkBook;
import com.pribelio.framelibrary.manager.ImageLoadManager;

import java.util.List;

public class WordBlastingListAdapter extends BaseQuickAdapter<WorkBook, BaseViewHolder> {
    public WordBlastingListAdapter(List<WorkBook> list) {
        super(R.layout.recycler_wordbook_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBook item) {
        helper.setText(R.id.shop_item_name, item.getBookName());

        SeekBar seekBar = helper.getView(R.id.shop_item_dorate);
        // Returning true consumes every touch, so the SeekBar shows progress but cannot be
        // dragged.
        seekBar.setOnTouchListener((v, event) -> true);
        // The cast truncates toward zero, so 0.999 gives 99 rather than rounding up to 100.
        seekBar.setProgress((int) (item.getPercentComplete() * 100.0));
        helper.setText(R.id.shop_item_bfb, (int) (item.getPercentComplete() * 100.0) + "%");
        helper.setText(R.id.tv_recite_Percent, (int) (item.getRecitePercentComplete() * 100.0) + "%");
        helper.setText(R.id.tv_write_Percent, (int) (item.getWritePercentComplete() * 100.0) + "%");
        helper.setText(R.id.tv_gg_Percent, (int) (item.getChosePercentComplete() * 100.0) + "%");

        ImageLoadManager.loadWordIMG(getContext(), item.getPictureUrl(), helper.getView(R.id.shop_item_ig));

    }
}
