/*
 * Fills each row of the homework list from a HomeWorkBean.Work: its title, the time string split
 * into hour, minute and second boxes, its completion percent, a completion badge, a minimum-score
 * note and the styling of the study button. convert stores the row's button in the submit field.
 * setSubmit then styles that stored button by item.isSubmit, so it acts on whichever row was bound
 * last.
 */
package com.dorvetec.yzy.version2.homework.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.version2.bean.HomeWorkBean;

import java.util.List;

public class HomeWorkListAdapter extends BaseQuickAdapter<HomeWorkBean.Work, BaseViewHolder> {
    /**
     * Holds the study button of the row most recently bound by convert; it stays null until the
     * first row is bound.
     */
    Button submit;

    public HomeWorkListAdapter(List<HomeWorkBean.Work> data) {
        super(R.layout.home_work_list_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkBean.Work item) {
        helper.setText(R.id.tv_title, item.homework_name);
        // The boxes are filled from the right: "01:05:30" gives 01, 05, 30; "05:30" gives 00, 05,
        // 30; "30" gives 00, 00, 30.
        String[] lastTime=item.lastestTimeStr.split(":");
        // String.split drops trailing empty parts, so a string of only colons yields an empty
        // array and the three boxes are left untouched.
        if (lastTime.length>0){
            if (lastTime.length==3){
                helper.setText(R.id.tv_jtj_h,lastTime[0]);
                helper.setText(R.id.tv_jtj_f,lastTime[1]);
                helper.setText(R.id.tv_jtj_s,lastTime[2]);
            }else if (lastTime.length==2){
                helper.setText(R.id.tv_jtj_h,"00");
                helper.setText(R.id.tv_jtj_f,lastTime[0]);
                helper.setText(R.id.tv_jtj_s,lastTime[1]);
            }else {
                helper.setText(R.id.tv_jtj_h,"00");
                helper.setText(R.id.tv_jtj_f,"00");
                helper.setText(R.id.tv_jtj_s,lastTime[0]);
            }
        }
        helper.setText(R.id.tv_dorate, "完成"+item.doRate+"%");
        LinearLayout mLl=helper.getView(R.id.ll_home_work_condition);
        // Hidden first, then shown again below whatever isCompleteAll is, so the condition row
        // ends up visible on every row. Only the badge inside it depends on isCompleteAll == 1.
        mLl.setVisibility(View.GONE);
        submit = helper.getView(R.id.shop_item_study);
        if (item.isCompleteAll==1){
            mLl.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_is_completeall,true);
        }else{
            helper.getView(R.id.tv_is_completeall).setVisibility(View.GONE);
        }
        mLl.setVisibility(View.VISIBLE);
        helper.setVisible(R.id.tv_more_than_score,true);
        helper.setText(R.id.tv_more_than_score," 每卷得分需≥"+item.moreThanScore+"分");
        if (item.isSubmit){
            setSubmit(true);
        }else{
            setSubmit(false);
        }
    }

    /**
     * Styles the button held in submit: blue with white text when true, grey with grey text when
     * false. It does nothing before any row has been bound.
     */
    public void setSubmit(boolean isSubmit){
        if (submit==null){
        }else{
            if (isSubmit){
                submit.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_blue));
                submit.setTextColor(getContext().getResources().getColor(R.color.white));
            }else{
                submit.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_gary));
                submit.setTextColor(getContext().getResources().getColor(R.color.color_ff888888));
            }
        }
    }
}
