/*
 * Renders one commodity card: a hot badge, a resource count labelled by source type, a study
 * count, a bought-or-trial icon and label, the name and a cover image. The divider is hidden under
 * the last row. Every value comes straight from the item, apart from the position check for the
 * divider.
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

public class ShoplistAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {
    private Context mContext;

    public ShoplistAdapter(Context mContext, int layoutResId, List<ShopListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopListBean s) {
        //热门标签
        ImageView hotimage = baseViewHolder.getView(R.id.hotimage);
        TextView wanchengnum = baseViewHolder.getView(R.id.wanchengnum);
        ImageView ig_erji = baseViewHolder.getView(R.id.ig_erji);
        TextView tv_state = baseViewHolder.getView(R.id.tv_state);
        //书籍封面图
        ImageView ig_ziyuanpic = baseViewHolder.getView(R.id.ig_ziyuanpic);
        View viewline = baseViewHolder.getView(R.id.viewline);
        TextView ziyuannum = baseViewHolder.getView(R.id.ziyuannum);


        //热门标签 0为普通，其他为热门
        if (TextUtils.isEmpty(s.getHot() + "")) {
            hotimage.setVisibility(View.INVISIBLE);
        } else {
            // A hot value of 0 hides the badge; any other value shows it.
            if (s.getHot() == 0) {
                hotimage.setVisibility(View.INVISIBLE);// 普通
            } else {
                hotimage.setVisibility(View.VISIBLE);//热门
            }
        }
        String typename = "";
        // Source type 0 gives "学习资源", 2 gives "专项训练模拟卷", and any other value "模拟试卷". For example,
        // a total of 12 with type 2 shows "12套专项训练模拟卷".
        switch (s.getSrcType()){
            case 0:
                typename = "学习资源";
                break;
            case 2:
                typename = "专项训练模拟卷";
                break;
            default:
                typename = "模拟试卷";
                break;
        }

        // The divider is hidden only when this row's position is the last index of mData.
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1) {
            viewline.setVisibility(View.INVISIBLE);
        } else {
            viewline.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(s.getResourceTotal() + "")) {
            ziyuannum.setVisibility(View.INVISIBLE);
        } else {
            ziyuannum.setVisibility(View.VISIBLE);
            ziyuannum.setText(s.getResourceTotal() +"套"+typename);
        }


        if (TextUtils.isEmpty(s.getStudyNumber() + "")) {
            wanchengnum.setVisibility(View.INVISIBLE);
        } else {
            wanchengnum.setVisibility(View.VISIBLE);
            wanchengnum.setText(s.getStudyNumber() + "人练习");
        }


        // isBuy 1 shows the study icon and "学习". Any other value shows "试用" with the "_n" icon
        // when freeTotal is 0 and the "_y" icon otherwise.
        if (s.getIsBuy() == 1) {
            ig_erji.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_xuexierji));
            tv_state.setText("学习");
        } else {//试用未购买
            if (s.getFreeTotal() == 0) {
                ig_erji.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_shiyong_erji_n));
            } else {
                ig_erji.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_shiyong_erji_y));
            }
            tv_state.setText("试用");
        }

        baseViewHolder.setText(R.id.ziyuanmiaoshu, s.getCommodityName());

        // A null URL becomes an empty string before it reaches PicassoUtils.
        String img = "";
        if (s.getImgUrl() != null) {
            img = s.getImgUrl();
        }
        PicassoUtils.loadBookIMG(mContext, img, ig_ziyuanpic);


    }
}
