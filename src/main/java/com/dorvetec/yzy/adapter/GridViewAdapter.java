/*
 * Fills a grid with one numbered circle per question, caching each cell's text view in a holder
 * kept in the view's tag. A circle's color comes from a default-preferences string stored under
 * the question's module id. Its label is the leading number of the question content, or the cell's
 * one-based position.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.testdetails.QuestionsBean;

import java.util.List;

/**
 * 答题卡适配器
 *
 */
public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    private SharedPreferences sprefs;
    private List<QuestionsBean> mlist;


    public GridViewAdapter(Context mContext, List<QuestionsBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
        sprefs =  PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    @Override
    public int getCount() {
        // A null list yields zero cells instead of failing.
        return mlist==null?0:mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GrideHolder holder;
        // A new cell is inflated only when there is no view to reuse; a reused cell gets its
        // holder back from the tag.
        if (view == null) {
            holder = new GrideHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.gride_item, null);
            holder.tvnum = view.findViewById(R.id.tv_num);
            view.setTag(holder);
        } else {
            holder = (GrideHolder) view.getTag();

        }
        // A missing preference returns the default "5200", so questions with no stored value show
        // white. Any other stored string turns the circle blue.
        if ("5200".equals(sprefs.getString(mlist.get(i).getExam_module_id(),"5200")) ) {
            holder.tvnum.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvnum.setBackground(mContext.getResources().getDrawable(R.drawable.icon_card_ciecle_white));
        }else {
            holder.tvnum.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvnum.setBackground(mContext.getResources().getDrawable(R.drawable.icon_card_ciecle_blue));
        }

        // The text before the first dot becomes the label: "12. Choose…" shows "12". Content like
        // "Read…" or "" is not all digits, so cell index 4 shows "5".
        String str = mlist.get(i).getContent().split("\\.")[0];
        if(str != null){
            String reg = "[0-9]+";
            if(str.matches(reg)){
                holder.tvnum.setText(str);
            }else {
                holder.tvnum.setText(""+ (i+1));
            }
        }else {
                holder.tvnum.setText(""+ (i+1));
        }

        return view;

    }

    class GrideHolder {
        TextView tvnum;
    }

}
