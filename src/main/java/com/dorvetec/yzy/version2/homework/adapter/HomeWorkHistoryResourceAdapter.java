/*
 * Fills each row of a resource list from an AllShopTypeBean: the resource name, the score and a
 * completion label such as the complete prefix followed by 80 and a percent sign.
 */
package com.dorvetec.yzy.version2.homework.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;

import java.util.List;

public class HomeWorkHistoryResourceAdapter extends BaseQuickAdapter<AllShopTypeBean, BaseViewHolder> {
    public HomeWorkHistoryResourceAdapter(List<AllShopTypeBean> data) {
        super(R.layout.home_work_exam_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AllShopTypeBean item) {
        helper.setText(R.id.tv_title, item.getResourceName());
        helper.setText(R.id.tv_score, item.score);
        helper.setText(R.id.tv_dorate, "完成"+item.do_rate+"%");
        // The item layout has a not-downloaded marker, and this list hides it on every row.
        helper.setVisible(R.id.tv_undownload,false);
    }
}
