/*
 * Lists questions, giving each row the question text and a nested answer list driven by a new
 * QuesAnswersAdapter. When an option is clicked, its text and index are saved in SharedPreferences
 * under the question's exam_module_id. QuesAnswersAdapter reads the saved text back to highlight
 * the choice when rows rebind.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.model.testdetails.QuestionsBean;
import com.dorvetec.yzy.widegt.MyListview;

import java.util.List;

public class QuestionListAdapter extends BaseAdapter {
    private Context mContext;
    private List<QuestionsBean> mList;

    private SharedPreferences spres;

    public QuestionListAdapter(SharedPreferences spres, Context mContext, List<QuestionsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.spres = spres;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    //实现获取指定位置的数据
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    //实现获取指定位置的Item的行ID
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        QuestionHolder hn = null;
        if (convertView == null) {
            hn = new QuestionHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.question_item, null);
            hn.mListView = convertView.findViewById(R.id.question_list);
            hn.questionContent = convertView.findViewById(R.id.question_content);
            convertView.setTag(hn);
        } else {
            hn = (QuestionHolder) convertView.getTag();
        }
        hn.questionContent.setText(mList.get(position).getContent());
        // A new answer adapter is built on every bind and tied to this question and this row's
        // nested list.
        final QuesAnswersAdapter adapter = new QuesAnswersAdapter(spres, mContext, mList.get(position), mList.get(position).getAnswers(), hn.mListView);
        hn.mListView.setAdapter(adapter);
        // Single choice keeps at most one checked row, so getCheckedItemIds holds one id after a
        // click.
        hn.mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A final copy lets the click listener reach the holder.
        final QuestionHolder finalHn = hn;
        hn.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Rebinds the options so updateBackground restyles the newly checked one.
                adapter.notifyDataSetChanged();
                // Ids equal option positions, so clicking the third option gives {2}. Disabled
                // empty options never fire this listener.
                long[] cids = finalHn.mListView.getCheckedItemIds(); //获取选中条目的id数组
                Logger.e("" + cids[0]);
                int checkedindex = (int) cids[0];
                // Two separate entries are written: exam_module_id + "position" holds the chosen
                // option's text, and exam_module_id alone holds its index.
                spres.edit().putString(mList.get(position).getExam_module_id() + "position", mList.get(position).getAnswers().get(checkedindex)).apply();
                spres.edit().putInt(mList.get(position).getExam_module_id(), checkedindex).apply();
                Logger.e("----" + mList.get(position).getExam_module_id());
                Logger.e("选择的答案为-------------" + mList.get(position).getAnswers().get(checkedindex));
            }
        });
        return convertView;
    }

    class QuestionHolder {
        TextView questionContent;
        MyListview mListView;
    }
}
