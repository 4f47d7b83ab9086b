/*
 * Renders each practice-history record as one text line that combines an average score, formatted
 * to one decimal place, with a practice time. The type given at construction chooses the fields:
 * type 1 reads avg_score and create_time, and any other value reads score and create_datetime.
 */
package com.dorvetec.yzy.adapter;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.net.response.SentenceTextHistoryBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ResLIstItemAdapter extends BaseQuickAdapter<SentenceTextHistoryBean, BaseViewHolder> {
    private int type;

    public ResLIstItemAdapter(int layoutResId, List<SentenceTextHistoryBean> data,int type) {
        super(layoutResId, data);
        this.type = type;
    }

    public ResLIstItemAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SentenceTextHistoryBean item) {
        String temp = "";
        // The pattern "0.0" keeps one decimal and a leading digit, so ".5" prints as "0.5" and
        // "87.26" as "87.3".
        DecimalFormat df = new DecimalFormat("0.0");
        if (type==1){

            if (item.avg_score != null) {
                // Double.valueOf throws NumberFormatException on non-numeric text; a null score
                // simply leaves out the score part.
                double avg_score = Double.valueOf(item.avg_score);
                temp = "平均得分：" + df.format(avg_score) + " ";
            }



            if (item.create_time != null) {
                temp = temp + "练习时间：" + item.create_time;
            }

        }else {
            if (item.score != null) {
                double avg_score = Double.valueOf(item.score);
                temp = "平均得分：" + df.format(avg_score) + " ";
            }



            if (item.create_datetime != null) {
                temp = temp + "练习时间：" + item.create_datetime;
            }
        }


        // When both fields are null, the line is set to an empty string.
        helper.setText(R.id.tv_text, temp);
    }
}
