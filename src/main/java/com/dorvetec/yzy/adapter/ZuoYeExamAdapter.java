/*
 * Binds each resource row in a list, showing its name, score and completion rate, and picks a
 * details or download icon by source type. For exam papers the choice rests on a flag read from a
 * named disk cache opened once in the constructor. Both icons are registered as child click
 * targets, so the hosting screen handles taps.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ACache;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class ZuoYeExamAdapter extends BaseQuickAdapter<AllShopTypeBean, BaseViewHolder> {
    /**
     * Shared by all rows; read only in convert to look up each exam paper's download flag.
     */
    private ACache mCache;

    public ZuoYeExamAdapter(Context context, int layoutResId, List<AllShopTypeBean> datas) {
        super(layoutResId, datas);
        mCache = ACache.get(context, "resource_down");
    }

    @Override
    protected void convert(BaseViewHolder helper, AllShopTypeBean item) {
        helper.setText(R.id.tv_title, item.getResourceName());
        helper.setText(R.id.tv_score, item.score);
        // The rate gets a fixed prefix and a percent sign, so a do_rate of 80 is shown as 完成80%.
        helper.setText(R.id.tv_dorate, "完成" + item.do_rate + "%");

        ImageView llXiangqing = helper.getView(R.id.ll_xiangqing);
        ImageView llXiazai = helper.getView(R.id.ll_xiazai);
        // These source types need no download, so only the details icon shows; types matched by
        // neither branch change no icon visibility.
        if ("sentence".equals(item.getSrcType()) || "englishText".equals(item.getSrcType()) || "yanjiang".equals(item.getSrcType()) || "word".equals(item.getSrcType())) {
            helper.setVisible(R.id.tv_undownload, false);
            llXiazai.setVisibility(View.GONE);
            llXiangqing.setVisibility(View.VISIBLE);
        } else if ("exampaper".equals(item.getSrcType())) {
            // the cache marks downloaded papers with "true" under their resource id
            String oupuranString = mCache.getAsString(item.getResourceId());
            // Any value other than "true", including a missing entry, counts as not downloaded and
            // takes the else branch.
            if ("true".equals(oupuranString)) {
                llXiazai.setVisibility(View.GONE);
                llXiangqing.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.ll_isdownload, true);
                helper.setVisible(R.id.tv_undownload, false);
            } else {
                llXiazai.setVisibility(View.VISIBLE);
                llXiangqing.setVisibility(View.GONE);
                helper.setVisible(R.id.tv_undownload, true);
                helper.setVisible(R.id.ll_isdownload, false);
            }
        }
        // Both are registered for every row, even when one of them is hidden.
        helper.addOnClickListener(R.id.ll_xiangqing);
        helper.addOnClickListener(R.id.ll_xiazai);
    }
}
