/*
 * Fills each row of a homework history list from a HomeWorkHistoryBean: its name, its submission
 * time or a not-submitted label, its completion percent and its score.
 */
package com.dorvetec.yzy.version2.homework.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.version2.bean.HomeWorkHistoryBean;

import java.util.List;

public class HomeWorkHistoryAdapter extends BaseQuickAdapter<HomeWorkHistoryBean, BaseViewHolder> {
    public HomeWorkHistoryAdapter(List<HomeWorkHistoryBean> data) {
        super(R.layout.home_work_history_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkHistoryBean item) {
        helper.setText(R.id.tv_title, item.homeworkName);
        // A null completeTime is the only test for submission. A set time shows the submit-time
        // label followed by that time, and null shows the not-submitted label.
        if (item.completeTime!=null) {
            helper.setText(R.id.tv_jtj, "提交时间 "+item.completeTime);
        }else {
            helper.setText(R.id.tv_jtj, "未提交");
        }
        helper.setText(R.id.tv_dorate, "完成"+item.doRate+"%");
        // Concatenating with an empty string turns the score into text, so setText always gets a
        // String.
        helper.setText(R.id.tv_pjf, item.doScore+"");
    }
}
