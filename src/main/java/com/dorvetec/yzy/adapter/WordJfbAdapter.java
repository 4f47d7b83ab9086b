/*
 * Binds each ScoreRankingBean to a leaderboard row with its rank, user name and total score, a
 * star rating for the level, and an icon chosen by level name.
 */
package com.dorvetec.yzy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.word.ScoreRankingBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class WordJfbAdapter extends BaseQuickAdapter<ScoreRankingBean, BaseViewHolder> {

    public WordJfbAdapter(int layoutResId, List<ScoreRankingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreRankingBean item) {
        helper.setText(R.id.tv_no, item.getSequence())
            .setText(R.id.tv_name, item.getUserName());
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        TextView tv_star_no = helper.getView(R.id.tv_star_no);
        // Reset first because views are reused; only levels above 5 show the number.
        tv_star_no.setVisibility(View.GONE);
        // Levels up to 5 are drawn as that many stars, and higher levels collapse to one star plus
        // the number, so level 7 shows one star and "7". The level text must parse as an integer.
        if (Integer.valueOf(item.getLevel()) > 5) {
            tv_star_no.setVisibility(View.VISIBLE);
            tv_star_no.setText(Integer.valueOf(item.getLevel()) + "");
            ratingBar.setNumStars(1);
        } else {
            ratingBar.setNumStars(Integer.valueOf(item.getLevel()));
        }
        ImageView ig_icon = helper.getView(R.id.ig_icon);
        String levelName = item.getLevelName();
        // Each known level name picks its icon, and any other name leaves the image as the view
        // last had it. A null levelName throws in a string switch.
        switch (levelName) {
            case "小白":
                ig_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_xb));
                break;
            case "王牌":
                ig_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_wp));
                break;
            case "白银":
                ig_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_by));
                break;
            case "钻石":
                ig_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_zs));
                break;
            case "铂金":
                ig_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_bj));
                break;
            case "青铜":
                ig_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_qt));
                break;
            case "黄金":
                ig_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_hj));
                break;
            case "最强词霸":
                ig_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_zqcb));
                break;
        }
        helper.setText(R.id.tv_jf, item.getTotalScore());
    }
}
