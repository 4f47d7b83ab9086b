/*
 * Shows each exam paper's title in a row where the details area is always hidden and the download
 * area always shown. Both areas are registered as child clicks for the host to handle.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.testdetails.ExampapersBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class ResourceListAdapter extends BaseQuickAdapter<ExampapersBean, BaseViewHolder> {


    private Context mContext;


    public ResourceListAdapter(Context mContext, int layoutResId, List<ExampapersBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExampapersBean s) {
        baseViewHolder.setText(R.id.test_title, s.getTitle());
        LinearLayout ll_xiangqing = baseViewHolder.getView(R.id.ll_xiangqing);
        LinearLayout ll_xiazai = baseViewHolder.getView(R.id.ll_xiazai);
        // Visibility is set on every bind, so reused rows also end with only the download area
        // visible.
        ll_xiangqing.setVisibility(View.GONE);
        ll_xiazai.setVisibility(View.VISIBLE);
        baseViewHolder.addOnClickListener(R.id.ll_xiangqing);
        baseViewHolder.addOnClickListener(R.id.ll_xiazai);
    }


}
