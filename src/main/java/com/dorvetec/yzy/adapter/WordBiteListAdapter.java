/*
 * Lists the attempts for one word or sentence as rows numbered by attempt, and enables playback
 * only for attempts already recorded. How far recording got is read from the default shared
 * preferences under wordSentence joined with the current user id. Rows up to that index are
 * highlighted and clickable, and later rows are greyed out and disabled. One row, chosen through
 * setTvstate, shows the sound icon instead of the playback label.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 词句 句句掌握详情列表Adapter
 */
public class WordBiteListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    private String wordSentence;
    private SharedPreferences mSprefs;
    /**
     * Index of the row that shows the sound icon; -1 means no row does.
     */
    private int thisposition = -1;

    public WordBiteListAdapter(Context context, int layoutResId, List<String> data, String wordSentence) {
        super(layoutResId, data);
        this.context = context;
        this.wordSentence = wordSentence;
        mSprefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int postion = helper.getAdapterPosition();
        TextView tv_cishu = helper.getView(R.id.tv_cishu);
        RelativeLayout rl_bg_huifang = helper.getView(R.id.rl_bg_huifang);
        ImageView ig_sound = helper.getView(R.id.ig_sound);
        TextView tv_huifang = helper.getView(R.id.tv_huifang);
        // Position 0 shows "第1次", so the labels count from one.
        tv_cishu.setText("第" + (postion + 1) + "次");
        if (thisposition == postion) {
            ig_sound.setVisibility(View.VISIBLE);
            tv_huifang.setVisibility(View.GONE);
        } else {
            ig_sound.setVisibility(View.GONE);
            tv_huifang.setVisibility(View.VISIBLE);
        }
        // With no stored value, the default of -1 disables every row. A stored 2 enables rows 0, 1
        // and 2.
        if (postion <= mSprefs.getInt(wordSentence+ ShuoBaUserManner.getInstance().getUserId(), -1)) {
            rl_bg_huifang.setBackground(context.getResources().getDrawable(R.drawable.icon_huifang));
            tv_huifang.setTextColor(context.getResources().getColor(R.color.color_F7573C));
            tv_cishu.setTextColor(context.getResources().getColor(R.color.color_F7573C));
            rl_bg_huifang.setEnabled(true);
        } else {
            rl_bg_huifang.setBackground(context.getResources().getDrawable(R.drawable.icon_huifang_n));
            tv_huifang.setTextColor(context.getResources().getColor(R.color.color_999999));
            tv_cishu.setTextColor(context.getResources().getColor(R.color.color_999999));
            rl_bg_huifang.setEnabled(false);
        }
        helper.addOnClickListener(R.id.rl_bg_huifang);
    }

    /**
     * Only stores the index; the caller has to refresh the list before the icon change shows.
     */
    public void setTvstate(int thisposition) {
        this.thisposition = thisposition;
    }
}
