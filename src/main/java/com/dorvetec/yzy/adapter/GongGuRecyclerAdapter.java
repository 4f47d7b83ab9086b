/*
 * Binds a list of option strings as chips and colors each one from stored positions.
 * `selectPosition` marks a row red, `rightPosition` marks a row green, and both green when they
 * are equal. The setters only store values and never notify, so changes show only after the caller
 * refreshes the list.
 */
package com.dorvetec.yzy.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class GongGuRecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Set through setPosition. Compared with each row's adapter position to mark that row green.
     */
    private int position=-1;
    //第一选中，红色
    private  int selectPosition=-1;
    //第二选中，绿色
    private  int rightPosition=-1;

    public GongGuRecyclerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_name=helper.getView(R.id.tv_name);

        tv_name.setText(item);
        if (position==helper.getAdapterPosition()){
            tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            tv_name.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_word_gonggu_green));
        }else{
            tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.color_25A5FE));
            tv_name.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_word_gonggu) );
        }

        // When both indices are equal the row is simply green or plain. If both are -1, no adapter
        // position matches and every chip stays plain blue.
        if (selectPosition==rightPosition){
            if (selectPosition==helper.getAdapterPosition()){
                tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                tv_name.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_word_gonggu_green));
            }else{
                tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.color_25A5FE));
                tv_name.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_word_gonggu));
            }
        }else if (selectPosition==helper.getAdapterPosition()){
            // When the two indices differ, for example setSelect(1, 3), row 1 turns red, row 3
            // turns green and the others are plain blue.
            tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_name.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_word_gonggu_red));
        }else if (rightPosition==helper.getAbsoluteAdapterPosition()){
            tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_name.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_word_gonggu_green));
        }else{
            tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.color_25A5FE));
            tv_name.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_word_gonggu));
        }

    }

    /**
     * Only stores the index; nothing is redrawn until the list is rebound.
     */
    public void setPosition(int newPosition) {
        this.position = newPosition;
    }

    /**
     * Both indices are stored together, so a single refresh afterwards shows the red and green
     * rows consistently.
     */
    public void setSelect(int select,int right_select){
        this.selectPosition=select;
        this.rightPosition=right_select;
    }
}
