/*
 * Binds each ShopBean row: a progress bar and percent label from commodityDoRate, the name, and
 * the cover image loaded by ImageLoadManager. For types 2 and 3 it also shows a resource-count
 * label; type is fixed at construction.
 */
package com.dorvetec.yzy.version2.synchronize.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.version2.bean.ShopBean;
import com.pribelio.framelibrary.manager.ImageLoadManager;

import java.util.List;

public class SynchronizeLearnResourcesAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {

    int type = 0;

    public SynchronizeLearnResourcesAdapter(List<ShopBean> data, int type) {
        super(R.layout.recycler_shoplist_item,data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean item) {
        SeekBar seekBar = holder.getView(R.id.shop_item_dorate);
        seekBar.setProgress(item.commodityDoRate);
        // Returning true consumes every touch, so the bar only displays progress and cannot be
        // dragged.
        seekBar.setOnTouchListener((v, event) -> true);

        holder.setText(R.id.shop_item_name, item.commodityName);
        holder.setText(R.id.shop_item_bfb, item.commodityDoRate + "%");

        // The count label is written only for types 2 and 3 with a non-null total. For example, a
        // total of 5 gives "共5套试题".
        if ((type==2||type==3)&&item.resourceTotal != null) {
            holder.setText(R.id.tv_lable_contnet, "共"+item.resourceTotal+"套试题");
        }

            ImageLoadManager.loadBookIMG(getContext(),item.imgUrl, (ImageView) holder.getView(R.id.shop_item_ig));

    }
}
