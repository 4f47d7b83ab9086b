/*
 * Lists homework entries with a formatted creation time and a name. A completion flag switches the
 * row's background and which of two status icons shows.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.model.testdetails.HomeworBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

/**
 *  作业
 */
public class HomeWorkAdapter extends BaseQuickAdapter<HomeworBean, BaseViewHolder> {

    /**
     * Hides the inherited context field; convert loads drawables from the context given to this
     * constructor.
     */
    private Context mContext;
    public HomeWorkAdapter(Context mContext, int layoutResId, List<HomeworBean> data) {
        super(layoutResId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworBean item) {
        RelativeLayout rl_allbg=helper.getView(R.id.rl_allbg);
        ImageView ig_wancheng=helper.getView(R.id.ig_wancheng);
        ImageView ig_weiwancheng=helper.getView(R.id.ig_weiwancheng);


        // The creation time is divided by 1000 before formatting, so a value of 90000 reaches
        // TimeUtils.timedate as "90".
        helper.setText(R.id.tv_time, TimeUtils.timedate(""+item.getCreate_time()/1000L));
        helper.setText(R.id.homeworkname,item.getHomework_name());
        // Only 1 and 0 are handled. Any other flag changes neither the background nor the icons,
        // which keep what the view last showed.
        if (1== item.getIs_complete()){
            //完成
            rl_allbg.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_bg_homeword_history));
            ig_wancheng.setVisibility(View.VISIBLE);
            ig_weiwancheng.setVisibility(View.GONE);
        }else if (item.getIs_complete()==0){
            //未完成
            rl_allbg.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_bg_homeword_history_n));
            ig_weiwancheng.setVisibility(View.VISIBLE);
            ig_wancheng.setVisibility(View.GONE);
        }
    }
}
