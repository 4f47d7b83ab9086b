/*
 * Binds each purchasable resource row: its name, price, validity in days and cover image, with the
 * add button as a child click target.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.net.response.AllResShopListResponse;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 可添加资源列表：名称、价格、有效期和添加按钮
 */
public class AddResAdapter extends BaseQuickAdapter<AllResShopListResponse.DataBean, BaseViewHolder> {

    public AddResAdapter(Context context, int layoutResId, List<AllResShopListResponse.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllResShopListResponse.DataBean item) {
        helper.setText(R.id.tv_res_name, item.getCommodityName());
        // A price of exactly 0.0 shows "免费". Any other price shows its number after "￥", so 9.9
        // shows as "￥9.9".
        if (item.getSalesPrice() == 0.0) {
            helper.setText(R.id.tv_res_price, "免费");
        } else {
            helper.setText(R.id.tv_res_price, "￥" + item.getSalesPrice());
        }
        helper.setText(R.id.tv_res_validity, "有效期" + item.getServiceValidity() + "天");
        ImageView igPic = helper.getView(R.id.ig_res_pic);
        // A null image URL is passed on as an empty string.
        PicassoUtils.loadBookIMG(mContext, item.getImgUrl() != null ? item.getImgUrl() : "", igPic);
        // Registers the add button as a child click target, so the screen that owns the list
        // handles adding.
        helper.addOnClickListener(R.id.add_res);
    }
}
