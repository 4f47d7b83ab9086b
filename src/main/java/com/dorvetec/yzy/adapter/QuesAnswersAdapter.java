/*
 * Lists the answer options of one question inside a single-choice ListView and labels each by
 * position with a letter from AppConstants.ABCD. An option is shown as text, or as an image whose
 * URL is cut from HTML-like text. The "isshowAnswer" preference decides whether the correct option
 * gets a tick. A row counts as chosen when the ListView has it checked or when its text equals the
 * answer saved under exam_module_id + "position", which QuestionListAdapter writes on click.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.model.testdetails.QuestionsBean;

import java.util.List;

public  class QuesAnswersAdapter extends BaseAdapter {
    private SharedPreferences spres;
    private Context context;
    private QuestionsBean question;
    private List<String> answers;

    private ListView lv;

    public QuesAnswersAdapter(SharedPreferences spres, Context context, QuestionsBean question, List<String> answers, ListView lv) {
        this.context = context;
        this.question = question;
        this.answers = answers;
        this.lv = lv;
        this.spres = spres;
    }


    @Override
    public int getCount() {
        // A null list yields zero rows.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView consult isEnabled for each row.
        return false;
    }
    @Override
    public boolean isEnabled(int position) {
        // Empty options are disabled, so they cannot be clicked or checked.
        return !"".equals(answers.get(position));
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids let ListView.getCheckedItemIds report the checked row. Since ids equal
        // positions, QuestionListAdapter can cast the id back to an option index.
        return true;
    }

    //实现获取指定位置的数据
    @Override
    public Object getItem(int position) {
        return answers.get(position);
    }

    //实现获取指定位置的Item的行ID
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.answerques_item, null);
            holder.answer = convertView.findViewById(R.id.daanmiaoshu);
            holder.xuanxiang = convertView.findViewById(R.id.xuanxiang);
            holder.answerimg = convertView.findViewById(R.id.answer_img);
            holder.igRight = convertView.findViewById(R.id.ig_right);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (!"".equals(answers.get(position))) {
            holder.xuanxiang.setVisibility(View.VISIBLE);
            if (answers.get(position).contains("img") && answers.get(position).split("http").length > 1) {
                holder.answer.setVisibility(View.GONE);
                holder.answerimg.setVisibility(View.VISIBLE);
                holder.igRight.setVisibility(View.GONE);
                String s = "http" + answers.get(position).split("http")[1].split("\\\"")[0];
                PicassoUtils.loadimg(context, s, holder.answerimg);
                // The letter is taken by position, so every non-empty option position must lie
                // within AppConstants.ABCD.
                holder.xuanxiang.setText(AppConstants.ABCD[position]);
            } else {
                holder.igRight.setVisibility(View.GONE);
                holder.answer.setVisibility(View.VISIBLE);
                holder.answerimg.setVisibility(View.GONE);
                holder.xuanxiang.setText(AppConstants.ABCD[position]);
                holder.answer.setText(answers.get(position));
            }
        } else {
            // An empty option row hides all its views and stays as a blank, disabled slot.
            holder.xuanxiang.setVisibility(View.GONE);
            holder.answer.setVisibility(View.GONE);
            holder.answerimg.setVisibility(View.GONE);
            holder.igRight.setVisibility(View.GONE);
        }
        // Mode 1 ticks the correct option only after any of the first four rows is checked, mode 2
        // always ticks it, and any other mode hides the tick. getRight_answer is 1-based, so 2
        // marks position 1.
        int isShowAnswer = spres.getInt("isshowAnswer", 0);
        if (isShowAnswer == 1) {
            if (lv.isItemChecked(0) || lv.isItemChecked(1) || lv.isItemChecked(2) || lv.isItemChecked(3)) {
                if (question.getRight_answer() - 1 == position) {
                    holder.igRight.setVisibility(View.VISIBLE);
                }
            }
        } else if (isShowAnswer == 2) {
            if (question.getRight_answer() - 1 == position) {
                holder.igRight.setVisibility(View.VISIBLE);
            }
        } else if (isShowAnswer == 3) {
            holder.igRight.setVisibility(View.GONE);
        } else {
            holder.igRight.setVisibility(View.GONE);
        }
        // Runs on every bind, so the chosen look follows the ListView's current check state.
        updateBackground(position, holder.xuanxiang, holder.answer);
        return convertView;
    }

    /**
     * A checked row gets the chosen background, a white letter and chose_text_color answer text,
     * and its position is saved as "checked_position". Unchecked rows are black on the plain
     * background. The saved answer text then forces the chosen look on any option with equal text,
     * restoring a choice the ListView no longer holds.
     */
    public void updateBackground(int position, View v, TextView t) {
        boolean state = lv.isItemChecked(position); // 获得ListView中的某列的选择项，为选中则为true
        if (state) {
            spres.edit().putInt("checked_position", position).apply();
        }
        //根据每个列的状态不同，切换背景资源
        int bgId = state ? R.drawable.btn_bg_chose_y : R.drawable.btn_bg_chose_n;
        int textColor = state ? R.color.chose_text_color : R.color.black;
        int answerColor = state ? R.color.white : R.color.black;
        Drawable drawable = context.getResources().getDrawable(bgId);
        CheckedTextView ctv = (CheckedTextView) v;
        ctv.setBackgroundDrawable(drawable);
        ctv.setTextColor(context.getResources().getColor(answerColor));
        t.setTextColor(context.getResources().getColor(textColor));
        if (spres.getString(question.getExam_module_id() + "position", "").equals(answers.get(position))) {
            ctv.setBackground(context.getResources().getDrawable(R.drawable.btn_bg_chose_y));
            ctv.setTextColor(context.getResources().getColor(R.color.white));
            t.setTextColor(context.getResources().getColor(R.color.chose_text_color));
        }
    }

    /**
     * Caches the row's views in the convertView tag, so reused rows skip findViewById.
     */
    class Holder {
        TextView answer;
        ImageView answerimg, igRight;
        CheckedTextView xuanxiang;
    }




}
