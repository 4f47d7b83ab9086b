/*
 * Binds dialogue sentences for a follow-read screen: each row shows an optional picture, a speaker
 * initial, the English line, a translation and an optional score. Three fields decide how rows are
 * highlighted, and setSelectedIndex sets all three together and then rebinds every row. A play
 * position other than -1 takes precedence. Otherwise the selected position combined with the state
 * flag picks blue styling with an animated sound icon, green styling with a "朗读中..." label, or the
 * plain look. In highlighted rows the translation follows the "showExplain" default preference.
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

public class GenDuXueXiAdapter extends BaseQuickAdapter<SentenceBook.RelationListBean,BaseViewHolder> {

    //记录当前选中位置
    private int nowPosition = -1;
    /**
     * Read on every highlighted bind, so a change to "showExplain" shows on the next rebind
     * without rebuilding the adapter.
     */
    private SharedPreferences sprefs;
    //-1是未选中，0是复读，1是朗读
    private int stateFlag = -1;
    private Context context;
    /**
     * One field shared by all rows: every row's sound icon gets it as background, and the posted
     * runnables replace it with a freshly loaded instance before starting it.
     */
    private AnimationDrawable playAnimationDrawable;
    //播放的item
    private int playPosition = -1;

    public GenDuXueXiAdapter(int layoutResId, List<SentenceBook.RelationListBean> data, RecyclerView recyclerView) {
        super(layoutResId, data);
        context=recyclerView.getContext();
        sprefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The initial instance comes from the drawable resource; later rebinds overwrite the field
        // rather than reuse this one.
        playAnimationDrawable= (AnimationDrawable) ContextCompat.getDrawable(context,R.drawable.bg_play_sound_anim);
    }

    @Override
    protected void convert(BaseViewHolder helper, SentenceBook.RelationListBean item) {
        // Keeps this holder out of the recycle pool, so a view styled for one row is not handed to
        // another row still carrying that styling.
        helper.setIsRecyclable(false);
        LinearLayout ll_bgyuanwen = helper.getView(R.id.ll_bgyuanwen);
        ImageView ig_jiantou = helper.getView(R.id.ig_jiantou);
        TextView textView = helper.getView(R.id.tv_name_cicler);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_zhushi = helper.getView(R.id.tv_zhushi);
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView ig_play_sound = helper.getView(R.id.ig_play_sound);
        ImageView ig_item_image=helper.getView(R.id.ig_item_image);
        //图片
        if(TextUtils.isEmpty(item.getDialogImgUrl())){
            ig_item_image.setVisibility(View.GONE);
        }else {
            ig_item_image.setVisibility(View.VISIBLE);
            PicassoUtils.loadimg(context,item.getDialogImgUrl(),ig_item_image);
        }

        //赋值动画
        ig_play_sound.setBackground(playAnimationDrawable);
        // An empty speaker name falls back to "Narrator", so the circle shows "N"; a name such as
        // "tom" shows "T".
        String name = TextUtils.isEmpty(item.getEnglishUserName())?"Narrator":item.getEnglishUserName();
        textView.setText(String.valueOf(name.charAt(0)).toUpperCase());
        tv_content.setText(item.getEnglishContent());
        if(TextUtils.isEmpty(item.getContentExplain())){
            tv_zhushi.setText("(暂无译文)");
        }else {
            tv_zhushi.setText(item.getContentExplain());
        }
        // A score such as "85" is shown as "85分" in red. The highlighted branches below hide this
        // label or overwrite it.
        if (!TextUtils.isEmpty(item.getWordscore())) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setTextColor(ContextCompat.getColor(context,R.color.color_FF4633));
            tv_state.setText(item.getWordscore()+"分");
        } else {
            tv_state.setVisibility(View.GONE);
        }
        // The play position is checked first; while it is set, nowPosition and stateFlag are
        // ignored.
        if(playPosition!=-1){
            // Compared with adapter positions, which count a header row; this is why
            // setSelectedIndex shifts the indices when a header exists.
            if(playPosition == helper.getAdapterPosition()){
                ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_blue);
                textView.setBackgroundResource(R.drawable.circle_blue);
                ll_bgyuanwen.setBackgroundResource(R.drawable.bg_yuanwen_sentence);
                if (sprefs.getBoolean("showExplain", false)) {
                    tv_zhushi.setVisibility(View.VISIBLE);
                } else {
                    tv_zhushi.setVisibility(View.GONE);
                }
                // The playing row hides its score so the sound icon takes that place.
                tv_state.setVisibility(View.GONE);
                ig_play_sound.setVisibility(View.VISIBLE);
                if (playAnimationDrawable!= null) {
                    //播放前清除动画
                    ig_play_sound.post(new Runnable() {
                        @Override
                        public void run() {
                            ig_play_sound.clearAnimation();
                            playAnimationDrawable= (AnimationDrawable) ContextCompat.getDrawable(context,R.drawable.bg_play_sound_anim);
                            ig_play_sound.setImageDrawable(playAnimationDrawable);
                            playAnimationDrawable.start();
                        }
                    });
                }

            }else {
                // Rows other than the playing one get the plain background, grey circle and white
                // arrow. Their translation and sound icon are hidden.
                ll_bgyuanwen.setBackgroundResource(R.drawable.bg_rl_recylerview);
                ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_white);
                textView.setBackgroundResource(R.drawable.gray_circle);
                tv_zhushi.setVisibility(View.GONE);
                if (playAnimationDrawable!= null) {
                    if(playAnimationDrawable.isRunning()){
                        playAnimationDrawable.stop();
                    }
                }
                ig_play_sound.setVisibility(View.GONE);
            }
        }else {
            // Only the row at nowPosition is styled by stateFlag; every other row falls to the
            // plain branch below.
            if (nowPosition == helper.getAdapterPosition()) {
                // State 0 styles the row exactly like the playing row above, blue with the
                // animated sound icon.
                if (stateFlag==0){
                    ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_blue);
                    textView.setBackgroundResource(R.drawable.circle_blue);
                    ll_bgyuanwen.setBackgroundResource(R.drawable.bg_yuanwen_sentence);
                    if (sprefs.getBoolean("showExplain", false)) {
                        tv_zhushi.setVisibility(View.VISIBLE);
                    } else {
                        tv_zhushi.setVisibility(View.GONE);
                    }
                    tv_state.setVisibility(View.GONE);
                    ig_play_sound.setVisibility(View.VISIBLE);
                    if (playAnimationDrawable!= null) {
                        //播放前清除动画
                        ig_play_sound.post(new Runnable() {
                            @Override
                            public void run() {
                                ig_play_sound.clearAnimation();
                                playAnimationDrawable= (AnimationDrawable) ContextCompat.getDrawable(context,R.drawable.bg_play_sound_anim);
                                ig_play_sound.setImageDrawable(playAnimationDrawable);
                                playAnimationDrawable.start();
                            }
                        });
                    }

                }else if(stateFlag==1){
                    // State 1 uses green styling. It stops the animation and replaces the sound
                    // icon with a grey "朗读中..." label.
                    ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_green);
                    textView.setBackgroundResource(R.drawable.circle_green);
                    ll_bgyuanwen.setBackgroundResource(R.drawable.bg_langdu_sentence);
                    if (sprefs.getBoolean("showExplain", false)) {
                        tv_zhushi.setVisibility(View.VISIBLE);
                    } else {
                        tv_zhushi.setVisibility(View.GONE);
                    }
                    if (null!=playAnimationDrawable){
                        if(playAnimationDrawable.isRunning()) {
                            playAnimationDrawable.stop();
                        }
                    }
                    ig_play_sound.setVisibility(View.GONE);
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
                    tv_state.setText("朗读中...");
                }else{
                    // Any other flag, including -1, leaves even the selected row plain.
                    ll_bgyuanwen.setBackgroundResource(R.drawable.bg_rl_recylerview);
                    ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_white);
                    textView.setBackgroundResource(R.drawable.gray_circle);
                    tv_zhushi.setVisibility(View.GONE);
                    if (playAnimationDrawable!= null) {
                        if(playAnimationDrawable.isRunning()){
                            playAnimationDrawable.stop();
                        }
                    }
                    ig_play_sound.setVisibility(View.GONE);
                }
            }else {
                ll_bgyuanwen.setBackgroundResource(R.drawable.bg_rl_recylerview);
                ig_jiantou.setImageResource(R.drawable.icon_littlejiantou_l_white);
                textView.setBackgroundResource(R.drawable.gray_circle);
                tv_zhushi.setVisibility(View.GONE);
                if (playAnimationDrawable!= null) {
                    if(playAnimationDrawable.isRunning()){
                        playAnimationDrawable.stop();
                    }
                }
                ig_play_sound.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Takes data-list indices and converts them to adapter positions; with a header, data index 2
     * becomes adapter position 3. Passing -1 as nowPosition with a header stores 0, which matches the
     * header row rather than meaning no row; a playPosition of -1 is kept as -1.
     */
    public void setSelectedIndex(int nowPosition, int stateFlag, int playPosition) {
        if (getHeaderLayout() != null) {
            this.nowPosition = nowPosition + 1;
        } else {
            this.nowPosition = nowPosition;
        }
        if (getHeaderLayout() != null && playPosition != -1) {
            this.playPosition = playPosition + 1;
        } else {
            this.playPosition = playPosition;
        }
        this.stateFlag = stateFlag;
        // Every row is rebound because the old and new highlighted rows both depend on these
        // fields.
        notifyDataSetChanged();
    }
}
