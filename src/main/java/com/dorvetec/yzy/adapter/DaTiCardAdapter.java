/*
 * Builds the answer card: each group row shows its type name and a grid of numbered cells, one
 * cell per sub-question. Numbers run across the whole paper, so each row first counts the
 * sub-questions of all groups above it. The rows of cells are rebuilt on every getView call, and
 * preferences are read for each cell.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.message.SendQuestionIdMessage;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.model.testdetails.QuestionsBean;
import com.dorvetec.yzy.model.testdetails.Testbody;

import java.util.List;

/**
 * 答题卡：每个题组一行（题型名 + 小题序号）。已作答的小题（偏好里存有 exam_module_id 的答案）标蓝，
 * 点击序号发送 SendQuestionIdMessage(4230)，答题页据此跳到该小题所在页。
 */
public class DaTiCardAdapter extends BaseAdapter {
    /**
     * Number of cells in a row before a new row is started.
     */
    private static final int COLUMNS = 6;
    private Context mContext;
    private List<Testbody> mTestbodyList;
    private AllShopTypeBean mBean;
    private SharedPreferences sprefs;

    public DaTiCardAdapter(Context context, List<Testbody> testbodyList, AllShopTypeBean bean) {
        this.mContext = context;
        this.mTestbodyList = testbodyList;
        this.mBean = bean;
        this.sprefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getCount() {
        return mTestbodyList == null ? 0 : mTestbodyList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTestbodyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_daticard, parent, false);
        }
        TextView tvTitle = convertView.findViewById(R.id.tv_card_title);
        LinearLayout llNums = convertView.findViewById(R.id.ll_card_nums);
        Testbody testbody = mTestbodyList.get(position);
        tvTitle.setText(testbody.getShuobaExamTypeName() == null ? "" : testbody.getShuobaExamTypeName());
        // The list reuses row views, so cells from the group shown before must be removed before
        // new ones are added.
        llNums.removeAllViews();

        // numbering runs across the whole paper, so count the sub-questions of the groups before
        int number = 0;
        // For example, groups with 3 and 4 sub-questions above this one give number 7, so this
        // row's first cell shows 8.
        for (int i = 0; i < position; i++) {
            for (QuestionsBean question : mTestbodyList.get(i).getQuestions()) {
                number += question.getList().size();
            }
        }
        LinearLayout row = null;
        int inRow = 0;
        List<QuestionsBean> questions = testbody.getQuestions();
        for (int j = 0; j < questions.size(); j++) {
            for (QuestionsBean sub : questions.get(j).getList()) {
                number++;
                // A row is full after COLUMNS cells, so 8 sub-questions give one row of 6 and one
                // row of 2.
                if (row == null || inRow == COLUMNS) {
                    row = new LinearLayout(mContext);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    llNums.addView(row);
                    inRow = 0;
                }
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_daticard_num, row, false);
                tv.setText(String.valueOf(number));
                // A missing key returns the default "5200", so a sub-question with no stored
                // value, or with that value stored, counts as unanswered.
                boolean answered = !"5200".equals(sprefs.getString(sub.getExam_module_id(), "5200"));
                tv.setBackgroundColor(answered ? Color.parseColor("#2F80ED") : Color.parseColor("#E5E5E5"));
                tv.setTextColor(answered ? Color.WHITE : Color.parseColor("#333333"));
                tv.setGravity(Gravity.CENTER);
                // Loop values are copied to finals for the lambda. timuPosition is the index of
                // the parent question within the group, not of the sub-question, so the cells of
                // one question send the same two indexes and differ only in the id.
                final int tiganPosition = position;
                final int timuPosition = j;
                final String examModuleId = sub.getExam_module_id();
                tv.setOnClickListener(v -> MessageBus.getInstance().postMsgToUIModel(
                        new SendQuestionIdMessage(tiganPosition, timuPosition, examModuleId)));
                row.addView(tv);
                inRow++;
            }
        }
        return convertView;
    }
}
