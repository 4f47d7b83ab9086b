/*
 * Binds each homework item from the list response to a row that shows only its name.
 */
package com.dorvetec.yzy.adapter;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.net.response.ZuoYeListResponse;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class ZuoyelistAdapter extends BaseQuickAdapter<ZuoYeListResponse.WorksBean, BaseViewHolder> {
    public ZuoyelistAdapter(int layoutResId, List<ZuoYeListResponse.WorksBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZuoYeListResponse.WorksBean item) {
        // A null name falls back to a fixed label, so the row still shows text when the field is
        // missing.
        if (item.getHomework_name() != null) {
            helper.setText(R.id.homeworkname, item.getHomework_name());
        } else {
            helper.setText(R.id.homeworkname, "新作业");
        }
    }
}
