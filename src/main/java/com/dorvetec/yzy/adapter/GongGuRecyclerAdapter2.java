/*
 * Colors a list of option strings the same way as the first consolidation adapter. The row at
 * `selectPosition` is red and the row at `rightPosition` is green, or there is a single green row
 * when the two match. The setters store indices without notifying, so callers refresh the list
 * themselves after changing them.
 */
package com.dorvetec.yzy.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class GongGuRecyclerAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index given to setPosition. A row whose adapter position equals it is colored green with
     * white text.
     */
    private int position=-1;
    //第一选中，红色
    private  int selectPosition=-1;
    //第二选中，绿色
    private  int rightPosition=-1;

    public GongGuRecyclerAdapter2(int layoutResId, List<String> data) {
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

        // Equal indices mean one green row at most. When both still hold their initial -1, no row
        // matches and all chips keep the blue outline style.
        if (selectPosition==rightPosition){
            if (selectPosition==helper.getAdapterPosition()){
                tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                tv_name.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_word_gonggu_green));
            }else{
                tv_name.setTextColor(ContextCompat.getColor(mContext,R.color.color_25A5FE));
                tv_name.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_word_gonggu));
            }
        }else if (selectPosition==helper.getAdapterPosition()){
            // With differing indices, for example setSelect(0, 2), row 0 is painted red while row
            // 2 is painted green by the next branch.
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
     * Stores the index only; call a notify method afterwards to see the change.
     */
    public void setPosition(int newPosition) {
        this.position = newPosition;
    }

    /**
     * Sets both highlight indices at once so that one refresh applies the red and green rows
     * together.
     */
    public void setSelect(int select,int right_select){
        this.selectPosition=select;
        this.rightPosition=right_select;
    }

}
