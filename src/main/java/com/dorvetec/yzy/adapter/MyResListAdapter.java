/*
 * Binds one shop resource entry into a row. The row shows a hot badge, the resource count labelled
 * by resource type, the number of learners, a study or trial icon and label, the name and the
 * cover.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class MyResListAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {
    private Context mContext;

    public MyResListAdapter(Context context, int layoutResId, List<ShopListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean item) {
        ImageView hotimage = helper.getView(R.id.hotimage);
        TextView wanchengnum = helper.getView(R.id.wanchengnum);
        ImageView ig_erji = helper.getView(R.id.ig_erji);
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView ig_ziyuanpic = helper.getView(R.id.ig_ziyuanpic);
        TextView ziyuannum = helper.getView(R.id.ziyuannum);
        // Concatenating with "" always gives a non-empty string, so only the zero test decides the
        // badge: 0 hides it and any other value shows it.
        String hot = "" + item.getHot();
        if (!TextUtils.isEmpty(hot)) {
            if (item.getHot() == 0) {
                hotimage.setVisibility(View.INVISIBLE);
            } else {
                hotimage.setVisibility(View.VISIBLE);
            }
        } else {
            hotimage.setVisibility(View.INVISIBLE);
        }
        // srcType 0 means "学习资源", 2 means "专项训练模拟卷", and every other value, including 1, falls to
        // "模拟试卷".
        int srcType = item.getSrcType();
        String srcStr = "";
        if (srcType == 0){
            srcStr = "学习资源";
        }else if (2 == srcType){
            srcStr = "专项训练模拟卷";
        }else {
            srcStr = "模拟试卷";
        }
        // As with hot, the concatenated string is never empty, so the count is always shown; for
        // example a total of 3 with srcType 2 reads "3套专项训练模拟卷".
        if (!TextUtils.isEmpty("" + item.getResourceTotal())) {
            ziyuannum.setVisibility(View.VISIBLE);
            ziyuannum.setText(item.getResourceTotal() + "套" + srcStr);
        } else {
            ziyuannum.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty("" + item.getStudyNumber())) {
            wanchengnum.setVisibility(View.VISIBLE);
            wanchengnum.setText(item.getStudyNumber() + "人练习");
        } else {
            wanchengnum.setVisibility(View.INVISIBLE);
        }
        // isBuy 1 shows the study icon and label. Any other value shows "试用", with the icon chosen
        // by whether freeTotal is zero.
        if (item.getIsBuy() == 1) {
            ig_erji.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_xuexierji));
            tvState.setText("学习");
        } else {
            if (item.getFreeTotal() == 0) {
                ig_erji.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_shiyong_erji_n));
            } else {
                ig_erji.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_shiyong_erji_y));
            }
            tvState.setText("试用");
        }

        helper.setText(R.id.ziyuanmiaoshu, item.getCommodityName());
        // A null image URL is passed as an empty string.
        PicassoUtils.loadBookIMG(mContext, item.getImgUrl() != null ? item.getImgUrl() : "", ig_ziyuanpic);
    }
}
