/*
 * Quick adapter for AllShopTypeBean rows: the caller's item layout and data list go straight to
 * BaseQuickAdapter, and convert binds nothing to the row views.
 */
package com.dorvetec.yzy.version2.adapter;

import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 资源库适配器
 */
public class ResourceListAdapter extends BaseQuickAdapter<AllShopTypeBean, BaseViewHolder> {
    public ResourceListAdapter(int layoutResId, List<AllShopTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllShopTypeBean item) {
    }
}
