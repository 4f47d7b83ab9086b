/*
 * Shows the lines of a text as rows, each with an optional picture, a round badge with the
 * speaker's initial, the English content and its translation. One row, set through
 * setSelectedIndex, is highlighted with blue styling and a running sound animation, and shows the
 * translation when the "showExplain" preference is on. Other rows get the plain styling, hide the
 * translation and sound icon, and stop the shared animation if it is running.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class YuanWenBoFangAdapter extends BaseQuickAdapter<SentenceBook.RelationListBean, BaseViewHolder> {

    /**
     * 播放音频之后显示的动画
     */
    private AnimationDrawable playAnimationDrawable;

    private final Context context;
    private SharedPreferences sprefs;

    /**
     * Adapter position of the highlighted row, counting the header when there is one; -1
     * highlights no row.
     */
    private int nowPosition = -1;

    public YuanWenBoFangAdapter(int layoutResId, List<SentenceBook.RelationListBean> data, RecyclerView recyclerView) {
        super(layoutResId, data);
        context = recyclerView.getContext();
        sprefs = PreferenceManager.getDefaultSharedPreferences(context);
        playAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.bg_play_sound_anim);
    }

    @Override
    protected void convert(BaseViewHolder helper, SentenceBook.RelationListBean item) {
        // Marks the holder as not recyclable, so the recycler does not hand this row's view, with
        // its animation state, to another item.
        helper.setIsRecyclable(false);
        LinearLayout ll_bgyuanwen = helper.getView(R.id.ll_bgyuanwen);
        ImageView ig_jiantou = helper.getView(R.id.ig_jiantou);
        TextView tv_name_cicler = helper.getView(R.id.tv_name_cicler);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_zhushi = helper.getView(R.id.tv_zhushi);
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView ig_play_sound = helper.getView(R.id.ig_play_sound);
        ImageView ig_item_image = helper.getView(R.id.ig_item_image);

        // 图片
        if (TextUtils.isEmpty(item.getDialogImgUrl())) {
            ig_item_image.setVisibility(View.GONE);
        } else {
            ig_item_image.setVisibility(View.VISIBLE);
            PicassoUtils.loadimg(context, item.getDialogImgUrl(),ig_item_image);
        }

        ig_play_sound.setBackground(playAnimationDrawable);
        // A missing name falls back to "Narrator". Only the first letter is shown, upper-cased, so
        // "tom" becomes "T" and a missing name becomes "N".
        String name = TextUtils.isEmpty(item.getEnglishUserName()) ? "Narrator" : item.getEnglishUserName();
        name = String.valueOf(name.charAt(0)).toUpperCase();
        tv_name_cicler.setText(name);
        tv_content.setText(item.getEnglishContent());
        String explain = item.getContentExplain();
        if (TextUtils.isEmpty(explain)) {
            tv_zhushi.setText("(暂无译文)");
        } else {
            tv_zhushi.setText(item.getContentExplain());
        }
        if (nowPosition == helper.getAdapterPosition()) {
            ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_blue);
            tv_name_cicler.setBackgroundResource(R.drawable.circle_blue);
            ll_bgyuanwen.setBackgroundResource(R.drawable.bg_yuanwen_sentence);

            if (sprefs.getBoolean("showExplain", false)) {
                tv_zhushi.setVisibility(View.VISIBLE);
            } else {
                tv_zhushi.setVisibility(View.GONE);
            }

            ig_play_sound.setVisibility(View.VISIBLE);
            // 播放音频时的动画
            if (playAnimationDrawable != null) {
                // Posted so the drawable is created and started after the view has been laid out.
                // Each run puts a fresh instance into the shared field, and that field is what the
                // stop call in other rows' binds refers to.
                ig_play_sound.post(new Runnable() {
                    @Override
                    public void run() {
                        ig_play_sound.clearAnimation();
                        playAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context,
                            R.drawable.bg_play_sound_anim);
                        ig_play_sound.setImageDrawable(playAnimationDrawable);
                        playAnimationDrawable.start();
                    }
                });

            }
        } else {
            ll_bgyuanwen.setBackgroundResource(R.drawable.bg_rl_recylerview);
            ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_white);
            tv_name_cicler.setBackgroundResource(R.drawable.gray_circle);
            tv_zhushi.setVisibility(View.GONE);

            // Only the drawable currently held in the field is stopped, and only while it is
            // running.
            if (playAnimationDrawable != null && playAnimationDrawable.isRunning()) {
                playAnimationDrawable.stop();
            }
            ig_play_sound.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a data index and turns it into an adapter position, because convert compares against
     * getAdapterPosition. With a header at position 0 the index shifts by one, so data index 2
     * becomes 3. Every row is then rebound.
     */
    public void setSelectedIndex(int postion) {
        if (getHeaderLayout() != null) {
            nowPosition = postion + 1;
        } else {
            nowPosition = postion;
        }
        notifyDataSetChanged();
    }

}
