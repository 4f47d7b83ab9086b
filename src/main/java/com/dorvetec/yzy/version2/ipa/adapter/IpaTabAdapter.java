/*
 * A ViewPager adapter builds one page per IpaTabBean, showing an image, a label chosen by
 * position, the total count, and the share of items done as both a percentage and a disabled
 * SeekBar. Each page's inflated view is also its key object, so isViewFromObject can compare by
 * identity. Clicks on the image and on the content area both go to one optional listener with the
 * page position.
 */
package com.dorvetec.yzy.version2.ipa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorvetec.yzy.R;

import java.util.List;

public class IpaTabAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference; getCount reads its size on every call.
     */
    private List<IpaTabBean> data;
    public IpaTabAdapter(Context context, List<IpaTabBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        IpaTabBean bean = data.get(position);

        View view = LayoutInflater.from(context).inflate(R.layout.ipa_select_item, container, false);
        LinearLayout ll_item_content = view.findViewById(R.id.ll_item_content);
        ImageView imgIpaTabItem = view.findViewById(R.id.img_ipa_tab_item);
        // The listener field is read when the click happens, so setOnItemClickListener can be
        // called after pages exist; both click targets report the same position.
        imgIpaTabItem.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onclick(position);
            }
        });
        ll_item_content.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onclick(position);
            }
        });
        TextView tvIpaTabType = view.findViewById(R.id.tv_ipa_tab_type);
        SeekBar seekBarIpaTab = view.findViewById(R.id.seekbar_ipa_tab);
        TextView tvIpaTabNum = view.findViewById(R.id.tv_ipa_tab_num);
        TextView tvIpaTabPercentage = view.findViewById(R.id.tv_ipa_tab_percentage);
        tvIpaTabNum.setText("共" + bean.count+"个");
        // Disabled so the bar only displays progress and cannot be dragged.
        seekBarIpaTab.setEnabled(false);
        imgIpaTabItem.setImageResource(bean.ImageResourceId);
        // Position 0 gets the first label; every other position gets the second.
        tvIpaTabType.setText(position == 0 ?"元音":"辅音");

        // The whole percentage is computed from the counts rather than parsed from the
        // locale-formatted text. A count of 0 gives NaN or Infinity before the cast.
        int perNum = (int) ((float) bean.doFlagNum / (float) bean.count * 100);
        // Example: doFlagNum 3 and count 8 give 0.375 × 100 = 37.5, which the cast truncates to
        // 37, so the text reads "37%" and the bar is set to 37.
        tvIpaTabPercentage.setText(perNum+"%");
        seekBarIpaTab.setProgress(perNum);
        // PagerAdapter leaves adding the page to the container to this method; destroyItem removes
        // the same view.
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }



    /**
     * Plain holder: a drawable resource id, a total count, and how many of those are done.
     */
    public static class IpaTabBean {
        public int ImageResourceId;
        public int count;
        public int doFlagNum;

        public IpaTabBean(int imageResourceId,int count,int doFlagNum) {
            ImageResourceId = imageResourceId;
            this.count = count;
            this.doFlagNum = doFlagNum;
        }
    }
    /**
     * Stays null until set, and clicks are then ignored.
     */
    private IpaTabItemClickListener itemClickListener;

    public interface IpaTabItemClickListener{
        public void onclick(int position);
    }

    public void setOnItemClickListener(IpaTabItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }



}
