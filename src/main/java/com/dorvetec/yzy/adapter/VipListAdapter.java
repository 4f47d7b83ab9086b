/*
 * Binds each ShopListBean to a membership row with its name, a buy button and a validity line, and
 * styles the button by whether the item is already bought. Clicks on the button go to the
 * adapter's child click listener.
 */
package com.dorvetec.yzy.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class VipListAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {

    public VipListAdapter(int layoutResId, List<ShopListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean item) {
        TextView tv_buy = helper.getView(R.id.tv_buy);
        TextView tv_time = helper.getView(R.id.tv_time);
        helper.setText(R.id.tv_vipname, item.getCommodityName());
        // An isBuy of 0 means not bought: the row offers to get the item and shows the validity in
        // days, so 30 gives "有效期30天".
        if (item.getIsBuy() == 0) {
            tv_buy.setText("立即获取");
            tv_time.setText("有效期" + item.getServiceValidity() + "天");
            tv_buy.setTextColor(ContextCompat.getColor(mContext, R.color.color_965F19));
            tv_buy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_bgvipbuy));
        } else {
            tv_buy.setText("会员延期");
            if (!TextUtils.isEmpty(item.getEndTime() + "")) {
                // The end time is divided by 1000 and passed on as text, so 1500000 becomes
                // "1500".
                tv_time.setText("有效期至" + TimeUtils.timedate(item.getEndTime() / 1000L + ""));
            } else tv_time.setText("有效期" + item.getServiceValidity() + "天");
            tv_buy.setTextColor(ContextCompat.getColor(mContext, R.color.color_A36F2C));
            tv_buy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_bgvipbuy_n));
        }
        helper.addOnClickListener(R.id.tv_buy);
    }
}
