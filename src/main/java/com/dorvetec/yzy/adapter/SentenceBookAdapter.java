/*
 * Shows a dialogue as rows holding a speaker initial, the speaker name, the English line and an
 * optional score, with one selected row highlighted. selectedIndex holds the highlighted adapter
 * position. setSelectedIndex changes it and rebinds every row. The highlighted row gets a filled
 * circle, dark text and its explanation; all others turn grey and hide the explanation.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class SentenceBookAdapter extends BaseQuickAdapter<SentenceBook.RelationListBean, BaseViewHolder> {


    private Context context;
    private SharedPreferences mSprefs;


    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    public SentenceBookAdapter(Context context, int layoutResId, List<SentenceBook.RelationListBean> data) {
        super(layoutResId, data);
        this.context = context;
        mSprefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SentenceBook.RelationListBean s) {
        TextView tv_name_cicler = baseViewHolder.getView(R.id.tv_name_cicler);
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        TextView tv_score = baseViewHolder.getView(R.id.tv_score);
        //注释
        TextView tv_zhushi = baseViewHolder.getView(R.id.tv_zhushi);

        String userName = "";
        // A null or empty name falls back to "Narrator", so charAt(0) always has a character. For
        // example, "tom" shows the circle "T" and the name "tom:".
        if (TextUtils.isEmpty(s.getEnglishUserName())) {
            userName = "Narrator";
        } else {
            userName = s.getEnglishUserName();
        }

        tv_name_cicler.setText(String.valueOf(userName.charAt(0)).toUpperCase()); //首字母大写
        tv_name.setText(userName + ":");


        tv_content.setText(s.getEnglishContent());

        // An empty score hides the view; "90" shows as "90分".
        if (TextUtils.isEmpty(s.getWordscore())) {
            tv_score.setVisibility(View.GONE);
        }else{
            tv_score.setVisibility(View.VISIBLE);
            tv_score.setText(s.getWordscore() + "分");
        }

        //选中状态
        if (selectedIndex == baseViewHolder.getAdapterPosition()) {
            tv_name_cicler.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_circle_y));
            tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
            tv_zhushi.setVisibility(View.VISIBLE);
            tv_zhushi.setText(s.getContentExplain());
        } else {
            tv_name_cicler.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_circle_n));
            tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_BBBBBB));
            tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_BBBBBB));
            tv_zhushi.setVisibility(View.GONE);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Every row is rebound, so the old row loses its highlight as the new one gains it.
        notifyDataSetChanged();
    }
}
