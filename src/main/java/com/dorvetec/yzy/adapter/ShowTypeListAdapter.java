/*
 * Shows only each commodity's cover image, loaded through PicassoUtils with the base adapter's
 * mContext.
 */
package com.dorvetec.yzy.adapter;

import android.widget.ImageView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class ShowTypeListAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {

    public ShowTypeListAdapter(int layoutResId, List<ShopListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopListBean s) {
        ImageView ig_bookpic = baseViewHolder.getView(R.id.ig_bookpic);
        // A null or empty URL skips loading, so the image view is left as it was.
        if (s.getImgUrl() != null && !"".equals(s.getImgUrl())) {
            PicassoUtils.loadBookIMG(mContext, s.getImgUrl(), ig_bookpic);
        }
    }
}
