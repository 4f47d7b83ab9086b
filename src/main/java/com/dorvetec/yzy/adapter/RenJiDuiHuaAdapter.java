/*
 * Binds a list of dialogue sentences into a chat-style RecyclerView. Lines spoken by the currently
 * chosen role use the right-hand layout, and all other lines use the left. The caller drives
 * highlighting through setSelectedIndex and setChoseName, which store the selected row, its state
 * and the playing row in shared fields and then rebind every row. ViewHolder.setData reads those
 * fields to pick colours, arrow icons, translation visibility and the sound animation. Single and
 * double taps on a row are passed to the optional listeners together with the row's bean and
 * position.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.widegt.listener.DoubleClickListener;

import java.util.List;

public class RenJiDuiHuaAdapter extends RecyclerView.Adapter<RenJiDuiHuaAdapter.ViewHolder> {
    /**
     * Backing data, read by position; the adapter keeps the caller's list reference, so changes to
     * that list appear only after a notify call.
     */
    private List<SentenceBook.RelationListBean> list;
    private Context mContext;
    private LayoutInflater mInflater;
    private onRecyclerItemClickerListener mListener = null;
    private onRecyclerItemDoubleClickerListener mDoubleListener = null;
    private SharedPreferences sprefs;
    /**
     * -1 means no row is selected; it is compared with each bound position in setData, but only
     * while playPosition is -1.
     */
    private int nowPosition = -1;//当前选中第几个
    /**
     * setData tests only 0 and 1; any other value, including the initial -1, draws the selected
     * row in the normal white style.
     */
    private int stateFlag = -1;//当前选中内容状态 0 -正在跟读 1--正在朗读 2--普通状态
    /**
     * Compared with each row's speaker name, or "Narrator" when that name is blank, to choose the
     * right-hand layout; the comparison is case-sensitive.
     */
    private String chosename = "Bob";//当前选中玩家
    /**
     * When not -1, this takes priority over nowPosition and stateFlag: only the row at this
     * position is highlighted blue with the sound animation, and every other row is drawn normal.
     */
    private int playPosition = -1;//正在播放
    /**
     * Shared by all rows and replaced with a fresh instance whenever a highlighted row starts its
     * animation, so the stop() calls in setData act on whichever instance is current.
     */
    private AnimationDrawable playAnimationDrawable;// 播放外音的动画

    public RenJiDuiHuaAdapter(RecyclerView recyclerView, List<SentenceBook.RelationListBean> list) {
        this.list = list;
        mContext = recyclerView.getContext();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        mInflater = LayoutInflater.from(mContext);
        // The cast requires bg_play_sound_anim to be an animation-list drawable; any other type
        // throws ClassCastException here.
        playAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_play_sound_anim);
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        mListener = listener;

    }

    public void setmDoubleListener(onRecyclerItemDoubleClickerListener mDoubleListener) {
        this.mDoubleListener = mDoubleListener;
    }

    /**
     * Sets all three highlight fields together and rebinds every row, because the previously
     * highlighted row must also be redrawn as normal. Example: (3, 0, -1) shows row 3 in the blue
     * follow-reading style, while (3, 0, 5) ignores the first two arguments and highlights row 5,
     * because playPosition wins.
     */
    public void setSelectedIndex(int position, int flag, int playSoundPosition) {
        stateFlag = flag;
        nowPosition = position;
        playPosition = playSoundPosition;
        notifyDataSetChanged();
    }

    /**
     * Changing the chosen role changes the view type of many rows, so a full rebind lets them be
     * recreated with the other side's layout.
     */
    public void setChoseName(String name) {
        chosename = name;
        //当前选中的人名
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A blank speaker name counts as "Narrator", the same fallback setData uses for the
        // initial letter, so choosing "Narrator" puts unnamed lines on the right.
        String name = TextUtils.isEmpty(list.get(position).getEnglishUserName()) ? "Narrator" : list.get(position).getEnglishUserName();
        if (chosename.equals(name)) {
            return 1;
        } else {
            return 0;//不是同一个角色
        }
    }

    @Override
    public RenJiDuiHuaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 (another role) inflates the left bubble; type 1 (the chosen role) inflates the
        // right one.
        if (viewType == 0) {
            view = mInflater.inflate(R.layout.item_duihua_left, parent, false);
        } else {
            view = mInflater.inflate(R.layout.item_duihua_right, parent, false);
        }
        return new RenJiDuiHuaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RenJiDuiHuaAdapter.ViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another position
        // while it is bound.
        holder.setIsRecyclable(false);
        // A new listener is attached on every bind, and its callbacks capture this bind's
        // position, so they report the position at the time of binding.
        holder.itemView.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallBack() {
            @Override
            public void oneClick(View v) {
                if (mListener != null) {
                    mListener.onRecyclerItemClick(v, list.get(position), position);
                }
            }

            @Override
            public void doubleClick(View v) {
                if (mDoubleListener != null) {
                    mDoubleListener.onRecyclerItemDoubleClick(v, list.get(position), position);
                }

            }
        }));
        holder.setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A non-static inner class, so setData can read the adapter's selection fields, preferences
     * and shared animation drawable.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNameCicler;
        TextView tvContent;
        TextView tvZhushi;
        TextView tvState;
        ImageView igDuihua;
        LinearLayout llDuihua;
        ImageView igPlaySound;
        ImageView itemImage;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNameCicler = itemView.findViewById(R.id.tv_name_cicler);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvZhushi = itemView.findViewById(R.id.tv_zhushi);
            tvState = itemView.findViewById(R.id.tv_state);
            igDuihua = itemView.findViewById(R.id.ig_duihua);
            llDuihua = itemView.findViewById(R.id.ll_duihua);
            igPlaySound = itemView.findViewById(R.id.ig_play_sound);
            itemImage = itemView.findViewById(R.id.ig_item_image);
        }

        /**
         * First fills the content that does not depend on selection. It then picks one of three
         * looks: blue with the play animation, green with a reading label, or plain white.
         */
        public void setData(SentenceBook.RelationListBean bean, int position) {
            String name = TextUtils.isEmpty(bean.getEnglishUserName()) ? "Narrator" : bean.getEnglishUserName();
            // The Narrator fallback guarantees at least one character for charAt(0); for example
            // "bob" shows "B".
            tvNameCicler.setText(String.valueOf(name.charAt(0)).toUpperCase());
            tvContent.setText(bean.getEnglishContent());
            if (TextUtils.isEmpty(bean.getDialogImgUrl())) {
                itemImage.setVisibility(View.GONE);
            } else {
                itemImage.setVisibility(View.VISIBLE);
                PicassoUtils.loadimg(mContext, bean.getDialogImgUrl(), itemImage);
            }
            // A blank explanation shows a placeholder saying no translation is available yet;
            // whether it is visible is decided later by the row's state.
            if (TextUtils.isEmpty(bean.getContentExplain())) {
                tvZhushi.setText("(暂无译文)");
            } else {
                tvZhushi.setText(bean.getContentExplain());
            }
            // Every row gets the shared animation as its play-icon background; the icon stays
            // hidden unless this row is highlighted.
            igPlaySound.setBackground(playAnimationDrawable);
            // A non-empty score is shown in red with the points suffix, so "85" becomes "85分";
            // highlighted states below may hide or overwrite this label.
            if (!TextUtils.isEmpty(bean.getWordscore())) {
                tvState.setVisibility(View.VISIBLE);
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF4633));
                tvState.setText(bean.getWordscore() + "分");
            } else {
                tvState.setVisibility(View.GONE);
            }

            // -1 means no sound is playing, so the selection fields decide the look.
            if (playPosition == -1) {
                if (nowPosition == position) {//正在
                    if (stateFlag == 0) {
                        //跟读
                        if (getItemViewType() == 1) {
                            // This is the holder's own view type, so right-hand (chosen-role)
                            // bubbles get the right-pointing arrow.
                            igDuihua.setImageResource(R.drawable.icon_littlejiantou_r_blue);
                        } else {
                            igDuihua.setImageResource(R.drawable.icon_littlejiantou_l_blue);
                        }
                        tvNameCicler.setBackgroundResource(R.drawable.circle_blue);
                        llDuihua.setBackgroundResource(R.drawable.bg_yuanwen_sentence);
                        // The showExplain preference, default false, shows the translation only in
                        // highlighted rows; normal rows always hide it.
                        if (sprefs.getBoolean("showExplain", false)) {
                            tvZhushi.setVisibility(View.VISIBLE);
                        } else {
                            tvZhushi.setVisibility(View.GONE);
                        }
                        tvState.setVisibility(View.GONE);
                        igPlaySound.setVisibility(View.VISIBLE);
                        if (playAnimationDrawable != null) {
                            // The restart is posted to the view's queue, so it runs after this
                            // bind returns. There it puts a new instance in the shared field, sets
                            // it as the icon image and starts it.
                            igPlaySound.post(new Runnable() {
                                @Override
                                public void run() {
                                    igPlaySound.clearAnimation();
                                    playAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_play_sound_anim);
                                    igPlaySound.setImageDrawable(playAnimationDrawable);
                                    playAnimationDrawable.start();
                                }
                            });
                        }
                    } else if (stateFlag == 1) {
                        //朗读
                        if (getItemViewType() == 1) {
                            igDuihua.setImageResource(R.drawable.icon_littlejiantou_r_green);
                        } else {
                            igDuihua.setImageResource(R.drawable.icon_littlejiantou_l_green);
                        }
                        tvNameCicler.setBackgroundResource(R.drawable.circle_green);
                        llDuihua.setBackgroundResource(R.drawable.bg_langdu_sentence);
                        if (sprefs.getBoolean("showExplain", false)) {
                            tvZhushi.setVisibility(View.VISIBLE);
                        } else {
                            tvZhushi.setVisibility(View.GONE);
                        }
                        // Reading aloud replaces the play icon with a grey "reading aloud" status
                        // label, which overwrites any score text set above.
                        if (playAnimationDrawable != null && playAnimationDrawable.isRunning()) {
                            playAnimationDrawable.stop();
                        }
                        igPlaySound.setVisibility(View.GONE);
                        tvState.setVisibility(View.VISIBLE);
                        tvState.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                        tvState.setText("朗读中...");
                    } else {
                        //正常
                        if (getItemViewType() == 1) {
                            igDuihua.setImageResource(R.drawable.icon_littlejiantou_r_white);
                        } else {
                            igDuihua.setImageResource(R.drawable.icon_littlejiantou_l_white);
                        }
                        // A selected row in any state other than 0 or 1 looks exactly like an
                        // unselected row.
                        llDuihua.setBackgroundResource(R.drawable.bg_rl_recylerview);
                        tvNameCicler.setBackgroundResource(R.drawable.gray_circle);
                        tvZhushi.setVisibility(View.GONE);
                        if (playAnimationDrawable != null && playAnimationDrawable.isRunning()) {
                            playAnimationDrawable.stop();
                        }
                        igPlaySound.setVisibility(View.GONE);
                    }
                } else {
                    //正常
                    if (getItemViewType() == 1) {
                        igDuihua.setImageResource(R.drawable.icon_littlejiantou_r_white);
                    } else {
                        igDuihua.setImageResource(R.drawable.icon_littlejiantou_l_white);
                    }
                    llDuihua.setBackgroundResource(R.drawable.bg_rl_recylerview);
                    tvNameCicler.setBackgroundResource(R.drawable.gray_circle);
                    tvZhushi.setVisibility(View.GONE);
                    if (playAnimationDrawable != null && playAnimationDrawable.isRunning()) {
                        playAnimationDrawable.stop();
                    }
                    igPlaySound.setVisibility(View.GONE);

                }
            } else {
                // While a sound plays, only the playing row is highlighted, always in the blue
                // style and regardless of stateFlag.
                if (playPosition == position) {
                    if (getItemViewType() == 1) {
                        igDuihua.setImageResource(R.drawable.icon_littlejiantou_r_blue);
                    } else {
                        igDuihua.setImageResource(R.drawable.icon_littlejiantou_l_blue);
                    }
                    tvNameCicler.setBackgroundResource(R.drawable.circle_blue);
                    llDuihua.setBackgroundResource(R.drawable.bg_yuanwen_sentence);
                    if (sprefs.getBoolean("showExplain", false)) {
                        tvZhushi.setVisibility(View.VISIBLE);
                    } else {
                        tvZhushi.setVisibility(View.GONE);
                    }
                    tvState.setVisibility(View.GONE);
                    igPlaySound.setVisibility(View.VISIBLE);
                    if (playAnimationDrawable != null) {
                        igPlaySound.post(new Runnable() {
                            @Override
                            public void run() {
                                igPlaySound.clearAnimation();
                                playAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_play_sound_anim);
                                igPlaySound.setImageDrawable(playAnimationDrawable);
                                playAnimationDrawable.start();
                            }
                        });
                    }
                } else {
                    //正常
                    if (getItemViewType() == 1) {
                        igDuihua.setImageResource(R.drawable.icon_littlejiantou_r_white);
                    } else {
                        igDuihua.setImageResource(R.drawable.icon_littlejiantou_l_white);
                    }
                    llDuihua.setBackgroundResource(R.drawable.bg_rl_recylerview);
                    tvNameCicler.setBackgroundResource(R.drawable.gray_circle);
                    tvZhushi.setVisibility(View.GONE);
                    if (playAnimationDrawable != null && playAnimationDrawable.isRunning()) {
                        playAnimationDrawable.stop();
                    }
                    igPlaySound.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * 单击监听
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object data, int pos);
    }

    /**
     * 双击击监听
     */
    public interface onRecyclerItemDoubleClickerListener {
        void onRecyclerItemDoubleClick(View view, Object data, int pos);
    }
}
