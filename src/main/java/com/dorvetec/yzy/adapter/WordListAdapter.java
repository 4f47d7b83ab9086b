/*
 * Binds each WorkBookList to a row that shows only the book cover, loaded from its picture URL
 * through PicassoUtils.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.model.kaoshi.WorkBookList;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 词句进入之前的书本列表
 */
public class WordListAdapter extends BaseQuickAdapter<WorkBookList, BaseViewHolder> {

    private Context mContext;

    public WordListAdapter(Context mContext, int layoutResId, List<WorkBookList> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBookList item) {
        ImageView ig_bookpic = helper.getView(R.id.ig_bookpic);
        // A null or empty URL skips loading, so the image view keeps whatever it showed before,
        // including the previous row's cover when the view is reused.
        if (item.getPictureUrl() != null && !"".equals(item.getPictureUrl())) {
            PicassoUtils.loadimg(mContext, item.getPictureUrl(), ig_bookpic);
        }
    }
}
