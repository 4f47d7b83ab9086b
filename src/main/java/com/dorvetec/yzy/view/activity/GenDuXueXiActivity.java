/*
 * Runs the follow-reading screen. It fetches a resource's sentence list over the network, builds
 * one paging fragment per sentence plus a closing page, and drives a shared control bar for
 * playback and recording. The bar and its fragments are coordinated through MessageBus events:
 * taps here post start, stop, page-turn and explain-toggle messages, and incoming play-start,
 * play-complete and recording-time events update the bar through setPlayImageState. A countdown
 * timer and a circular progress view show the recording seconds. The time spent on the screen,
 * from initViewsAndEvents to onDestroy, is reported to the server when the activity is destroyed.
 */
package com.dorvetec.yzy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordLianDuShowAdapter;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.SentenceBook;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetEnglishTestByIdRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.SentenceBookEntity;
import com.dorvetec.yzy.view.fragment.EmptySentenceFragment;
import com.dorvetec.yzy.view.fragment.GenDuXueXiFragment;
import com.dorvetec.yzy.widegt.CircleSentenceProgress;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.dorvetec.yzy.widegt.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class GenDuXueXiActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_chosetype)
    RelativeLayout rlChosetype;
    @BindView(R.id.ig_sandian)
    ImageView igSandian;
    @BindView(R.id.content_viewpager)
    SuperViewPager viewpager;
    @BindView(R.id.ig_playstate)
    ImageView igPlaystate;
    @BindView(R.id.zhuanhuan)
    ImageView zhuanhuan;
    @BindView(R.id.tv_pagers)
    TextView tvPagers;
    @BindView(R.id.tv_playstate)
    TextView tvPlaystate;
    @BindView(R.id.rl_titleview)
    LinearLayout rlTitleview;
    @BindView(R.id.rl_bottomview)
    LinearLayout rlBottomview;
    /**
     * Holds one page per sentence followed by one closing page; its size is the denominator in the
     * page counter.
     */
    private List<Fragment> fragments;

    private String shopResourceId;
    private String shopResourceName;
    private String commodityId;
    private String homeWorkId;
    /**
     * Recording countdown. It is replaced on each recording-time event and cancelled on every bar
     * state change and in onDestroy.
     */
    private CountDownTimerCopyFromAPI26 timer;
    /**
     * Holds the sentences from the server plus one empty SentenceBook appended in initFragments,
     * so once pages are built its last index is the closing page.
     */
    private List<SentenceBook> wordlist;
    private List<String> wordNames;
    private int nowposition = 0;//当前 viewpager 的索引
    private boolean isplaying = false;//是否在播放，默认未播放
    private boolean isshowExplain = false;//是否要显示双语解释。
    private String choseName;
    private SharedPreferences sprefs;
    /**
     * Entry timestamp set in initViewsAndEvents; sendTimeToNet sends it together with the exit
     * timestamp.
     */
    private long startTime = 0;
    @BindView(R.id.circle_sentence)
    CircleSentenceProgress mCirclebar;

    @Override
    protected int getContentViewLayoutID() {
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_gen_du_xue_xi;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this screen into event delivery, which onMessageComing relies on.
        return true;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.color_EDEDED));
    }

    //播放状态变更，画面上的播放图片显示与语音播放协调
    @Override
    protected void onMessageComing(EventCenter msg) {
        super.onMessageComing(msg);
        // Original audio began playing elsewhere, so the bar switches to its playing look.
        if (msg.getEventCode() == MessageBusBase.MESSAGE_YUANYIN_PLAY_START) {
            //原音播放中
            setPlayImageState(0);
        } else if (msg.getEventCode() == MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE) {
            // The null check skips the update when the bound views have already been cleared.
            if (igPlaystate != null && tvPlaystate != null) {
                setPlayImageState(-1);
            }
        } else if (msg.getEventCode() == MessageBusBase.MESSAGE_PINGCE_INSENTENCE_TIME) {
            //录音开始，事件数据为录音秒数
            if (TextUtils.isEmpty(msg.getData().toString())) return;
            String times = msg.getData().toString();
            // This call comes before the new timer is created, so it cancels any countdown still
            // running from an earlier recording.
            setPlayImageState(1);
            Logger.e("录音时间为" + times + "s");
            // The timer runs half a second longer than the recording. For "3", the countdown lasts
            // 3500 ms with 1000 ms ticks, so a tick with 2500 ms left shows Math.round(2.5) =
            // "3s".
            timer = new CountDownTimerCopyFromAPI26(Integer.valueOf(times) * 1000 + 500, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    tvPlaystate.setText("录音中");
                    if (mCirclebar != null) {
                        mCirclebar.setProgressTitle(Math.round(millisUntilFinished / 1000.0) + "s");
                    }
                }

                @Override
                public void onFinish() {
                    // On finish the bar returns to the stopped state, which also cancels this
                    // timer.
                    setPlayImageState(-1);
                }
            };
            if (mCirclebar != null) {
                mCirclebar.setVisibility(View.VISIBLE);
                // The progress circle gets the exact recording length, without the extra 500 ms
                // given to the timer.
                mCirclebar.setTimeMillis(Integer.valueOf(times) * 1000);
                mCirclebar.reStart();
            }
            timer.start();
        }
    }


    @Override
    protected void initViewsAndEvents(Bundle state) {
        //开始计时
        startTime = TimeUtils.getTimelong13();
        sprefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Records under TIME_SENTENCE when this session began.
        sprefs.edit().putString("TIME_SENTENCE", TimeUtils.getTime()).apply();

        // Resets the stored explain flag to match isshowExplain, which starts false, so the
        // preference and the toggle icon agree on entry.
        sprefs.edit().putBoolean("showExplain", false).apply();
        fragments = new ArrayList<>();
        wordlist = new ArrayList<>();
        shopResourceId = getIntent().getStringExtra("shopResourceId");
        shopResourceName = getIntent().getStringExtra("shopResourceName");
        commodityId = getIntent().getStringExtra("commodityId");
        // A missing homework id becomes an empty string, so later requests never receive null for
        // it.
        homeWorkId = getIntent().getStringExtra("homeWorkId") == null ? "" : getIntent().getStringExtra("homeWorkId");
        tvTitle.setText(shopResourceName);
        // Pages are built only after this asynchronous request succeeds; until then the pager has
        // no adapter.
        getSentenceById(shopResourceId);
        // The circle stays hidden until a recording starts.
        mCirclebar.setVisibility(View.GONE);
    }


    //根据资源id从网络获取句子列表
    private void getSentenceById(final String shopResourceId) {
        // On success with a non-empty list, the old sentences are replaced and the pages built. A
        // null response, an empty list or a failure only shows the no-resource message, leaving
        // the pager empty.
        GetEnglishTestByIdRequest request = new GetEnglishTestByIdRequest(this, shopResourceId) {
            @Override
            public void onSuccess(Object msg, ResponseBase base) {
                super.onSuccess(msg, base);
                // The response is expected to be a SentenceBookEntity; any other type would throw
                // ClassCastException here.
                SentenceBookEntity data = (SentenceBookEntity) base;
                if (data != null) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        wordlist.clear();
                        wordlist.addAll(data.getData());
                        initFragments();
                    } else {
                        ViewUtils.showMessage("暂无资源信息");
                    }
                } else {
                    ViewUtils.showMessage("暂无资源信息");
                }
            }

            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
                ViewUtils.showMessage("暂无资源信息");
                Logger.e(data.toString());
            }
        };
        request.execute(this);
    }

    private void initFragments() {

        // Appends a blank SentenceBook as the data for the closing page; adding at index size is
        // the same as adding at the end.
        SentenceBook addword = new SentenceBook();
        wordlist.add(wordlist.size(), addword);
        for (int i = 0; i < wordlist.size(); i++) {
            if (i == wordlist.size() - 1) {
                //当遍历到最后一个的时候，添加跟读结尾
                String texttype = "";
                // The closing page type depends on the first sentence: textType "1" gives "2", and
                // anything else, including null, gives "3".
                if ("1".equals(wordlist.get(0).getTextType())) {
                    texttype = "2";
                } else {
                    texttype = "3";
                }

                // Both fragment kinds receive the full count, which includes the closing page, and
                // their own index. For example, 5 sentences give 6 pages with indexes 0 to 5.
                fragments.add(EmptySentenceFragment.newIntence(wordlist.get(i), shopResourceId, wordlist.size(), i, homeWorkId, texttype, commodityId));
            } else {
                fragments.add(GenDuXueXiFragment.newIntence(wordlist.get(i), shopResourceId, wordlist.size(), i, homeWorkId, commodityId));
            }
        }
        // The counter is set before the adapter exists, which works because fragments is already
        // complete. For 5 sentences it shows "1/6".
        setposition(nowposition);
        WordLianDuShowAdapter adapter = new WordLianDuShowAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                nowposition = i;
                setposition(i);
                // Turning the page resets the bar to stopped, which also cancels any recording
                // countdown.
                setPlayImageState(-1);
                // The closing page hides both the title bar and the control bar; every other page
                // shows them again.
                if (i == wordlist.size() - 1) {
                    rlTitleview.setVisibility(View.GONE);
                    rlBottomview.setVisibility(View.GONE);
                } else {
                    rlTitleview.setVisibility(View.VISIBLE);
                    rlBottomview.setVisibility(View.VISIBLE);
                }
                // Listeners are told about the page turn after the bar has been reset.
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDUXUNLIAN_FANYE_XIAOXI);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewpager.setCurrentItem(0);//显示第一个

        // The tip overlay appears only for textType "1" content, and only until the user steps
        // through it once, after which the preference is false.
        if ("1".equals(wordlist.get(0).getTextType()) && sprefs.getBoolean("showTipPopWindow", true)) {
            showTipPopWindow();
        }
    }

    private void showTipPopWindow() {
        // Dims the window to 0.3; the dismiss listener restores full opacity.
        setPingMuValue(0.3f);
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.show_tip_top, null, false);
        // A full-screen overlay that walks through four tip images; each tap hides the current
        // image and shows the next.
        PopupWindow popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView ig_state_one = popupWindow_view.findViewById(R.id.ig_state_one);
        ImageView ig_state_two = popupWindow_view.findViewById(R.id.ig_state_two);
        ImageView ig_state_three = popupWindow_view.findViewById(R.id.ig_state_three);
        ImageView ig_state_four = popupWindow_view.findViewById(R.id.ig_state_four);
        ig_state_one.setVisibility(View.VISIBLE);
        ig_state_two.setVisibility(View.GONE);
        ig_state_three.setVisibility(View.GONE);
        ig_state_four.setVisibility(View.GONE);
        ig_state_one.setOnClickListener(view -> {
            ig_state_one.setVisibility(View.GONE);
            ig_state_three.setVisibility(View.GONE);
            ig_state_four.setVisibility(View.GONE);
            ig_state_two.setVisibility(View.VISIBLE);
        });
        ig_state_two.setOnClickListener(view -> {
            ig_state_one.setVisibility(View.GONE);
            ig_state_two.setVisibility(View.GONE);
            ig_state_four.setVisibility(View.GONE);
            ig_state_three.setVisibility(View.VISIBLE);
        });
        ig_state_three.setOnClickListener(view -> {
            ig_state_one.setVisibility(View.GONE);
            ig_state_two.setVisibility(View.GONE);
            ig_state_three.setVisibility(View.GONE);
            ig_state_four.setVisibility(View.VISIBLE);
        });
        // The fourth tap closes the overlay and stores false, so the tips are not shown again.
        ig_state_four.setOnClickListener(v -> {
            popupWindow.dismiss();
            sprefs.edit().putBoolean("showTipPopWindow", false).apply();
        });
        // With outside touches and focus disabled, taps outside do not close the overlay; the
        // fourth image does.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(() -> setPingMuValue(1f));
        // llBack supplies the window to attach to; the overlay is centred whatever the anchor's
        // position.
        if (llBack != null) {
            popupWindow.showAtLocation(llBack, Gravity.CENTER, 0, 0);
        }
    }

    //0原音播放，1录音中，其他为停止状态
    private void setPlayImageState(int state) {
        // Every state change first stops the recording countdown, so an old timer's onFinish
        // cannot override a newer state.
        if (timer != null) {
            timer.cancel();
        }
        // State 0 (original audio): the stop icon is shown and the circle is hidden.
        if (state == 0) {
            igPlaystate.setImageResource(R.drawable.sentence_stop);
            igPlaystate.setVisibility(View.VISIBLE);
            mCirclebar.setVisibility(View.GONE);
            tvPlaystate.setText("原音播放中");
            isplaying = true;
        } else if (state == 1) {
            igPlaystate.setImageResource(R.drawable.sentence_stop);
            igPlaystate.setVisibility(View.GONE);
            mCirclebar.setVisibility(View.VISIBLE);
            tvPlaystate.setText("录音中");
            isplaying = true;
        } else {
            igPlaystate.setImageResource(R.drawable.sentence_play);
            igPlaystate.setVisibility(View.VISIBLE);
            mCirclebar.setVisibility(View.GONE);
            tvPlaystate.setText("开始");
            isplaying = false;
        }


    }

    private void setposition(int positon) {
        // Shows the one-based page number over the total page count, including the closing page.
        // For example, index 0 of 6 pages shows "1/6".
        tvPagers.setText((positon + 1) + "/" + fragments.size());
    }

    //点击事件
    @OnClick({R.id.circle_sentence, R.id.ig_playstate, R.id.ll_back, R.id.rl_chosetype, R.id.zhuanhuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_chosetype:
                //选择练习类型
                showTypeList();
                break;
            case R.id.ig_playstate:
                // The play button toggles on isplaying: the bar is updated locally first, then the
                // start or stop message is posted.
                if (!isplaying) {
                    setPlayImageState(0);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_START);
                } else {
                    // 停止播放
                    setPlayImageState(-1);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_STOP);
                }
                break;
            // The circle is visible only while recording, so tapping it stops the recording.
            case R.id.circle_sentence:
                // 停止播放
                setPlayImageState(-1);
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_STOP);
                break;
            case R.id.zhuanhuan:
                // The choice is written to preferences before the message is posted, so the new
                // value is already stored when listeners react; the icon reflects the current
                // mode.
                if (!isshowExplain) {
                    sprefs.edit().putBoolean("showExplain", true).apply();
                    isshowExplain = true;
                    zhuanhuan.setImageResource(R.drawable.icon_zhuanhuan_big);
                } else {
                    sprefs.edit().putBoolean("showExplain", false).apply();
                    isshowExplain = false;
                    zhuanhuan.setImageResource(R.drawable.icon_zhuanhuan_little);
                }
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_CHANGE_ZHUANHUAN);
                break;

        }
    }


    private void showTypeList() {
        // Dims the window to 0.7 while the menu is open.
        setPingMuValue(0.7f);
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.show_chosetype, null, false);
        PopupWindow popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout ll_yuanwen = popupWindow_view.findViewById(R.id.ll_yuanwen);
        LinearLayout ll_langdu = popupWindow_view.findViewById(R.id.ll_langdu);
        LinearLayout ll_gendu = popupWindow_view.findViewById(R.id.ll_gendu);
        LinearLayout ll_renji = popupWindow_view.findViewById(R.id.ll_renji);
        LinearLayout ll_juese = popupWindow_view.findViewById(R.id.ll_juese);
        ImageView ig_yuanwen = popupWindow_view.findViewById(R.id.ig_yuanwen);
        ImageView ig_langdu = popupWindow_view.findViewById(R.id.ig_langdu);
        ImageView ig_gendu = popupWindow_view.findViewById(R.id.ig_gendu);
        ImageView ig_renji = popupWindow_view.findViewById(R.id.ig_renji);
        ImageView ig_juese = popupWindow_view.findViewById(R.id.ig_juese);
        TextView tv_yuanwen = popupWindow_view.findViewById(R.id.tv_yuanwen);
        TextView tv_langdu = popupWindow_view.findViewById(R.id.tv_langdu);
        TextView tv_gendu = popupWindow_view.findViewById(R.id.tv_gendu);
        TextView tv_renji = popupWindow_view.findViewById(R.id.tv_renji);
        TextView tv_juese = popupWindow_view.findViewById(R.id.tv_juese);
        // Highlights the follow-read entry as the current mode.
        tv_gendu.setTextColor(getResources().getColor(R.color.color_FF6501));
        ig_gendu.setImageResource(R.drawable.icon_type3_y);
        // Each other mode opens its matching screen with the same resource and commodity ids, then
        // finishes this one, which runs onDestroy and the time report.
        ll_yuanwen.setOnClickListener(view -> {
            popupWindow.dismiss();
            startActivity(new Intent(GenDuXueXiActivity.this, YuanWenBoFangActivity.class)
                    .putExtra("shopResourceId", shopResourceId)
                    .putExtra("shopResourceName", shopResourceName)
                    .putExtra("commodityId", commodityId)
            );
            finish();
        });

        ll_langdu.setOnClickListener(view -> {
            popupWindow.dismiss();
            startActivity(new Intent(GenDuXueXiActivity.this, LangDuXunLianActivity.class)
                    .putExtra("shopResourceId", shopResourceId)
                    .putExtra("shopResourceName", shopResourceName)
                    .putExtra("commodityId", commodityId));
            finish();
        });

        // Already in this mode, so the tap only closes the menu.
        ll_gendu.setOnClickListener(view -> {
            popupWindow.dismiss();
        });

        ll_renji.setOnClickListener(view -> {
            popupWindow.dismiss();
            startActivity(new Intent(GenDuXueXiActivity.this, RenJiDuiHuaActivity.class)
                    .putExtra("shopResourceId", shopResourceId)
                    .putExtra("shopResourceName", shopResourceName)
                    .putExtra("commodityId", commodityId));
            finish();
        });

        popupWindow.setOnDismissListener(() -> setPingMuValue(1f));

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable, together with the focusable and outside-touchable settings, lets
        // an outside tap or the back key dismiss the menu, which restores the window alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAsDropDown(igSandian);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and cleared so no pending tick touches the views after
        // destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }


        // Reports the session with the current time as its end, using the ids read in
        // initViewsAndEvents.
        sendTimeToNet(TimeUtils.getTimelong13());
    }

    /**
     * Changes the alpha of the whole activity window; the popups use this to dim the screen behind
     * them and reset it to 1 on dismiss.
     */
    private void setPingMuValue(float f) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = f;
        window.setAttributes(lp);
    }

    /**
     * 发送本次在这个页面的操作时间
     *
     * @param endTime
     */
    private void sendTimeToNet(long endTime) {
        // The start time is passed twice: as the start value and again as the last argument.
        // Results are only logged.
        SendTimeDataRequest request = new SendTimeDataRequest(this, shopResourceId, String.valueOf(startTime), String.valueOf(endTime), homeWorkId, startTime + "") {
            @Override
            public void onSuccess(Object msg, ResponseBase base) {
                super.onSuccess(msg, base);
                Logger.d(base.getMessage());
            }

            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
                Logger.e(data.toString());
            }
        };
        request.execute(this);
    }

}
