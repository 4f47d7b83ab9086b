/*
 * Binds each practice record to a list row that shows its name, a cover image loaded by Glide, and
 * its completion rate both as a SeekBar the user cannot drag and as a percentage label.
 */
package com.dorvetec.yzy.version2.home.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.version2.bean.HomePracticeBean;

import java.util.List;

public class HomeLearningRecordAdapter extends BaseQuickAdapter<HomePracticeBean.UserPractice, BaseViewHolder> {
    public HomeLearningRecordAdapter(List<HomePracticeBean.UserPractice> data) {
        super(R.layout.recycler_shoplist_item, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, HomePracticeBean.UserPractice userPractice) {
        SeekBar dorate = holder.getView(R.id.shop_item_dorate);
        // The rate goes straight into progress, so it is read against the SeekBar's default
        // maximum of 100; a rate of 45 fills 45 percent of the bar and the label shows "45%".
        dorate.setProgress(userPractice.commodityDoRate);
        // progress is display-only, swallow touches
        dorate.setOnTouchListener((v, event) -> true);
        ImageView ig = holder.getView(R.id.shop_item_ig);
        holder.setText(R.id.shop_item_name,userPractice.commodityName);
        holder.setText(R.id.shop_item_bfb,userPractice.commodityDoRate+"%");
        Glide.with(getContext()).load(userPractice.commodityUrl).into(ig);
    }
}
