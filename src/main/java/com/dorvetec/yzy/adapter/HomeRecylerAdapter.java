/*
 * Shows each shop entry's book cover in its row, loading it through PicassoUtils. A null image URL
 * is passed as an empty string.
 */
package com.dorvetec.yzy.adapter;

import android.widget.ImageView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class HomeRecylerAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {

    public HomeRecylerAdapter(int layoutResId, List<ShopListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean item) {
        ImageView ig_bookpic = helper.getView(R.id.ig_bookpic);
        PicassoUtils.loadBookIMG(mContext,item.getImgUrl()==null?"":item.getImgUrl(), ig_bookpic);
    }
}
