/*
 * Binds each Testbody to a row that shows its exam type name and a clickable circle, and marks one
 * row as current. The current row is the one whose layout position equals the last entry of
 * numlist. It gets the filled background and white text, and the other rows get the plain
 * background and black text.
 */
package com.dorvetec.yzy.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.testdetails.Testbody;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class TipRecyAdapter extends BaseQuickAdapter<Testbody, BaseViewHolder> {

    private List<Integer> numlist;

    public TipRecyAdapter(int layoutResId, List<Testbody> data, List<Integer> numlist) {
        super(layoutResId, data);
        this.numlist = numlist;
    }

    @Override
    protected void convert(BaseViewHolder helper, Testbody item) {
        LinearLayout ll_bgcircle = helper.getView(R.id.ll_bgcircle);
        TextView title = helper.getView(R.id.tv_ques_title);
        title.setText(item.getShuobaExamTypeName());
        helper.addOnClickListener(R.id.ll_bgcircle);
        int n = helper.getLayoutPosition();
        // With numlist null or empty, no row is styled here, so rows keep the look from their
        // layout or an earlier bind. Example: numlist [0, 4] marks row 4.
        if (null != numlist && numlist.size() > 0) {
            if (n == numlist.get(numlist.size() - 1)) {
                ll_bgcircle.setBackground(mContext.getResources().getDrawable(R.drawable.tv_exam_submit_huida_y));
                title.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                ll_bgcircle.setBackground(mContext.getResources().getDrawable(R.drawable.tv_exam_submit_huida));
                title.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }
}
