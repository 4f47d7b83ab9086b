/*
 * Binds each dialogue sentence of a reading-practice list into a row and highlights at most one
 * row. setSelectedIndex stores a "being read" position and a "playing back" position, shifted for
 * any header, then refreshes every row. convert then picks one of three looks for each row: the
 * row at playPosition gets a blue style with a freshly started sound animation, or, when there is
 * no playback, the row at nowPosition gets a green style with a "朗读中..." status. Every other row
 * gets a plain gray style. All rows share one AnimationDrawable field.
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

public class LangDuXunLianAdapter extends BaseQuickAdapter<SentenceBook.RelationListBean, BaseViewHolder> {

    /**
     * Adapter position of the row being read; -1 means none. It is only consulted while
     * playPosition is -1.
     */
    private int nowPosition = -1;
    /**
     * Adapter position of the row whose playback is shown; -1 means no playback, and any other
     * value takes priority over nowPosition.
     */
    private int playPosition = -1;
    private SharedPreferences sprefs;
    /**
     * Shared by every row and replaced with a new instance each time the playing row is bound, so
     * the stop calls in other rows act on whichever instance was created last.
     */
    private AnimationDrawable playAnimationDrawable;
    private Context context;


    /**
     * The RecyclerView is used only to obtain the context for preferences, colours and drawables.
     */
    public LangDuXunLianAdapter(int layoutResId, List<SentenceBook.RelationListBean> data, RecyclerView recyclerView) {
        super(layoutResId, data);
        context = recyclerView.getContext();
        sprefs = PreferenceManager.getDefaultSharedPreferences(context);
        playAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.bg_play_sound_anim);
    }

    @Override
    protected void convert(BaseViewHolder helper, SentenceBook.RelationListBean item) {
        // Keeps this holder from being recycled, so its views are not rebound for another item.
        helper.setIsRecyclable(false);

        LinearLayout bgrl = helper.getView(R.id.ll_bgyuanwen);
        ImageView ig_jiantou = helper.getView(R.id.ig_jiantou);
        TextView tv_name_cicler = helper.getView(R.id.tv_name_cicler);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_zhushi = helper.getView(R.id.tv_zhushi);
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView ig_play_sound = helper.getView(R.id.ig_play_sound);
        ImageView ig_item_image = helper.getView(R.id.ig_item_image);
        // A null or empty URL hides the picture instead of loading one.
        if (TextUtils.isEmpty(item.getDialogImgUrl())) {
            ig_item_image.setVisibility(View.GONE);
        } else {
            ig_item_image.setVisibility(View.VISIBLE);
            PicassoUtils.loadimg(context, item.getDialogImgUrl(), ig_item_image);
        }
        ig_play_sound.setBackground(playAnimationDrawable);
        // A missing speaker name falls back to "Narrator", so the circle shows "N"; a name such as
        // "tom" shows "T". The fallback guarantees charAt(0) has a character to read.
        String english_name = TextUtils.isEmpty(item.getEnglishUserName()) ? "Narrator" : item.getEnglishUserName();
        tv_name_cicler.setText(String.valueOf(english_name.charAt(0)).toUpperCase());

        tv_content.setText(item.getEnglishContent());
        if (TextUtils.isEmpty(item.getContentExplain())) {
            tv_zhushi.setText("(暂无译文)");
        } else {
            tv_zhushi.setText(item.getContentExplain());
        }

        // The score is shown in red with a "分" suffix, for example "85" becomes "85分". The
        // highlighted reading row overrides this below.
        if (!TextUtils.isEmpty(item.getWordscore())) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setTextColor(ContextCompat.getColor(context, R.color.color_FF4633));
            tv_state.setText(item.getWordscore() + "分");
        } else {
            tv_state.setVisibility(View.GONE);
        }
        // Playback, when set, takes priority; only with no playback does nowPosition select the
        // row being read.
        if (playPosition == -1) {
            // getAdapterPosition counts any header row, which is why setSelectedIndex shifts data
            // indices by one.
            if (nowPosition == helper.getAdapterPosition()) {
                ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_green);
                tv_name_cicler.setBackgroundResource(R.drawable.circle_green);
                bgrl.setBackgroundResource(R.drawable.bg_langdu_sentence);
                // The translation shows only on the highlighted row, and only when the
                // "showExplain" preference is true.
                if (sprefs.getBoolean("showExplain", false)) {
                    tv_zhushi.setVisibility(View.VISIBLE);
                } else {
                    tv_zhushi.setVisibility(View.GONE);
                }
                // Replaces any score set above with the reading status in gray.
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                tv_state.setText("朗读中...");
                if (null != playAnimationDrawable && playAnimationDrawable.isRunning()) {
                    playAnimationDrawable.stop();
                }
                ig_play_sound.setVisibility(View.GONE);
            } else {
                bgrl.setBackgroundResource(R.drawable.bg_rl_recylerview);
                ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_white);
                tv_name_cicler.setBackgroundResource(R.drawable.gray_circle);
                tv_zhushi.setVisibility(View.GONE);
                if (null != playAnimationDrawable && playAnimationDrawable.isRunning()) {
                    playAnimationDrawable.stop();
                }
                ig_play_sound.setVisibility(View.GONE);
            }
        } else {
            if (playPosition == helper.getAdapterPosition()) {
                ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_blue);
                tv_name_cicler.setBackgroundResource(R.drawable.circle_blue);
                bgrl.setBackgroundResource(R.drawable.bg_yuanwen_sentence);
                if (sprefs.getBoolean("showExplain", false)) {
                    tv_zhushi.setVisibility(View.VISIBLE);
                } else {
                    tv_zhushi.setVisibility(View.GONE);
                }
                tv_state.setVisibility(View.GONE);
                ig_play_sound.setVisibility(View.VISIBLE);
                // The posted task runs after the current bind. It swaps in a new drawable from the
                // resource, sets it on this row and starts it, so the animation always begins from
                // its first frame.
                if (null != playAnimationDrawable) {
                    ig_play_sound.post(new Runnable() {
                        @Override
                        public void run() {
                            ig_play_sound.clearAnimation();
                            playAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.bg_play_sound_anim);
                            ig_play_sound.setImageDrawable(playAnimationDrawable);
                            playAnimationDrawable.start();
                        }
                    });
                }
            } else {
                bgrl.setBackgroundResource(R.drawable.bg_rl_recylerview);
                ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_white);
                tv_name_cicler.setBackgroundResource(R.drawable.gray_circle);
                tv_zhushi.setVisibility(View.GONE);
                if (null != playAnimationDrawable && playAnimationDrawable.isRunning()) {
                    playAnimationDrawable.stop();
                }
                ig_play_sound.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes data indices; when a header exists each is shifted by one to match adapter positions,
     * e.g. data index 2 becomes position 3. A playPosition of -1 stays -1; passing -1 as
     * nowPosition with a header yields 0, not "none".
     */
    public void setSelectedIndex(int nowPosition, int playPosition) {
        // With a header, every adapter position is one more than the data index.
        if (getHeaderLayout() != null) {
            this.nowPosition = nowPosition + 1;
        } else {
            this.nowPosition = nowPosition;
        }
        // -1 is kept as "no playback" instead of being shifted to 0.
        if (getHeaderLayout() != null && playPosition != -1) {
            this.playPosition = playPosition + 1;
        } else {
            this.playPosition = playPosition;
        }
        // A full refresh is used because both the previously highlighted row and the new one must
        // rebind.
        notifyDataSetChanged();
    }
}
