/*
 * Shows a paged reading-practice screen: it fetches a list of SentenceBook items by resource id,
 * appends one blank item, and builds one practice fragment per real item plus a trailing
 * EmptySentenceFragment. The activity and its pages talk through MessageBus: the activity posts
 * audio start/stop, page-turn and explanation-toggle codes, and receives playback-complete and
 * recording-duration codes in onMessageComing. A recording-duration message starts the countdown
 * timer and the circular progress bar. The fields nowposition, isplaying, isshowExplain and timer
 * hold the shared screen state. startTime is taken in initViewsAndEvents and sent with the end
 * time from onDestroy through sendTimeToNet. A dropdown popup lets the user switch to sibling
 * activities, which finishes this one.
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
import com.dorvetec.yzy.apputils.ClickUtils;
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
import com.dorvetec.yzy.view.fragment.LangDuXunLianFragment;
import com.dorvetec.yzy.widegt.CircleSentenceProgress;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.dorvetec.yzy.widegt.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class LangDuXunLianActivity extends BaseActivity {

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
    @BindView(R.id.tv_playstate)
    TextView tvPlaystate;
    @BindView(R.id.zhuanhuan)
    ImageView zhuanhuan;
    @BindView(R.id.tv_pagers)
    TextView tvPagers;
    /**
     * Pages in pager order; its size is the denominator shown in the page counter.
     */
    private List<Fragment> fragments;
    private int nowposition = 0;
    private boolean isplaying = false;
    private boolean isshowExplain = false;
    /**
     * After initFragments this list ends with an extra blank SentenceBook, so its last index is
     * the empty page; onPageSelected relies on that to hide the title and bottom bars.
     */
    private List<SentenceBook> wordlist;
    private String shopResourceId;
    private String shopResourceName;
    private String commodityId;
    @BindView(R.id.rl_titleview)
    LinearLayout rlTitleview;
    @BindView(R.id.rl_bottomview)
    LinearLayout rlBottomview;
    @BindView(R.id.circle_sentence)
    CircleSentenceProgress mCirclebar;
    /**
     * Countdown for the current recording; a new one is created for each recording-duration
     * message, and setPlayImageState and onDestroy cancel it.
     */
    private CountDownTimerCopyFromAPI26 timer;
    private String choseName;
    private List<String> wordNames;
    /**
     * Timestamp from TimeUtils.getTimelong13 captured when the views are set up; it is sent both
     * as the start value and as the last request argument.
     */
    private long startTime = 0;
    private SharedPreferences sprefs;
    private String homeWorkId;//作业ID  用于提交用户阅读时间

    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen on for as long as this window is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_lang_du_xun_lian;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and cleared before the time report, so no further ticks reach the
        // views.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Runs on every destroy, including the finish() after switching type from the popup, so
        // each visit reports its own start and end time.
        sendTimeToNet(TimeUtils.getTimelong13());
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.color_EDEDED));
    }

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        if (event.getEventCode() == MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE) {
            // The null check covers views that unbind has already cleared; completion returns the
            // control to its idle state.
            if (igPlaystate != null && tvPlaystate != null) {
                setPlayImageState(false);
            }

        } else if (event.getEventCode() == MessageBusBase.MESSAGE_PINGCE_INSENTENCE_TIME) {
            // The payload is the recording length in seconds as text; an empty value skips the
            // countdown, and non-numeric text makes Integer.valueOf throw NumberFormatException.
            if (TextUtils.isEmpty(event.getData().toString())) {
                return;
            }
            int time = Integer.valueOf(event.getData().toString());
            // setPlayImageState(true) cancels any earlier timer before the new one below replaces
            // the field.
            setPlayImageState(true);
            if (mCirclebar != null) {
                mCirclebar.setProgressTitle("0s");
            }
            Logger.e("录音时间为" + time + "s");
            // Example: time 5 gives a 5500 ms timer with 1000 ms ticks, and a tick with 4500 ms
            // remaining shows Math.round(4.5) = 5s; the extra 500 ms shifts the rounding so the
            // label counts down in whole seconds.
            timer = new CountDownTimerCopyFromAPI26(time * 1000 + 500, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvPlaystate.setText("录音中");
                    if (mCirclebar != null) {
                        mCirclebar.setProgressTitle(Math.round((millisUntilFinished / 1000.00)) + "s");
                    }

                }

                @Override
                public void onFinish() {
                    setPlayImageState(false);
                }
            };
            if (mCirclebar != null) {
                mCirclebar.setVisibility(View.VISIBLE);
                // The circle runs over exactly time * 1000 ms, 500 ms less than the timer, so it
                // completes before onFinish resets the control.
                mCirclebar.setTimeMillis(time * 1000);
                mCirclebar.reStart();
            }
            timer.start();
        }
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        startTime = TimeUtils.getTimelong13();
        sprefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Records the entry time as a string and resets showExplain to false, so every visit
        // starts with explanations off, matching isshowExplain's initial false.
        sprefs.edit().putString("TIME_SENTENCE", TimeUtils.getTime()).apply();
        sprefs.edit().putBoolean("showExplain", false).apply();
        fragments = new ArrayList<>();
        wordlist = new ArrayList<>();
        shopResourceId = getIntent().getStringExtra("shopResourceId");
        shopResourceName = getIntent().getStringExtra("shopResourceName");
        commodityId = getIntent().getStringExtra("commodityId");
        // A missing extra becomes an empty string, so the later time report never receives null
        // for it.
        homeWorkId = getIntent().getStringExtra("homeWorkId") == null ? "" : getIntent().getStringExtra("homeWorkId");
        tvTitle.setText(shopResourceName);
        // The circle stays hidden until a recording starts.
        mCirclebar.setVisibility(View.GONE);
        // Pages are built only after this asynchronous request succeeds; until then the pager has
        // no adapter.
        getSentenceById(shopResourceId);
    }

    private void getSentenceById(String shopResourceId) {
        new GetEnglishTestByIdRequest(this, shopResourceId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                SentenceBookEntity sentenceBookEntity = (SentenceBookEntity) response;
                if (sentenceBookEntity != null) {
                    // Only a non-empty list replaces wordlist and builds the pages; a null
                    // response or empty data shows a message and leaves the pager empty.
                    if (sentenceBookEntity.getData() != null && sentenceBookEntity.getData().size() > 0) {
                        wordlist.clear();
                        wordlist.addAll(sentenceBookEntity.getData());
                        initFragments();
                    } else {
                        ViewUtils.showMessage("暂无资源信息");
                        return;
                    }
                } else {

                    ViewUtils.showMessage("暂无资源信息");
                    return;
                }
            }

            @Override
            public void onFailure(Object exception) {
                super.onFailure(exception);
                // A failed request shows the same message and builds no pages.
                ViewUtils.showMessage("暂无资源信息");
                Logger.e(exception.toString());
            }

        }.execute(this);
    }


    private void initFragments() {
        SentenceBook s = new SentenceBook();
        // Adds a blank entry at the end. Example: 3 sentences give 4 entries, pages 0–2 for
        // practice and page 3 empty.
        wordlist.add(wordlist.size(), s);
        for (int i = 0; i < wordlist.size(); i++) {
            if (i == wordlist.size() - 1) {
                // The last page receives type code "2" when the first item's textType is "1", and
                // "3" otherwise.
                fragments.add(EmptySentenceFragment.newIntence(wordlist.get(i),
                        shopResourceId, wordlist.size(), i, homeWorkId, ("1".equals(wordlist.get(0).getTextType()) ? "2" : "3"), commodityId));
            } else {
                // Each practice page receives its item, the total count (including the blank
                // entry) and its own index.
                fragments.add(LangDuXunLianFragment.newIntence(wordlist.get(i),
                        shopResourceId, wordlist.size(), i, homeWorkId, commodityId));
            }
        }
        // With the 4-entry example the counter starts at "1/4".
        setposition(this.nowposition);
        WordLianDuShowAdapter adapter = new WordLianDuShowAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The index is kept in nowposition, and the counter is refreshed for the new page.
                nowposition = position;
                setposition(position);
                setPlayImageState(false);
                // The last index is the blank page, so the title and bottom bars are hidden there
                // and shown on every other page.
                if (position == wordlist.size() - 1) {
                    rlTitleview.setVisibility(View.GONE);
                    rlBottomview.setVisibility(View.GONE);
                } else {
                    rlTitleview.setVisibility(View.VISIBLE);
                    rlBottomview.setVisibility(View.VISIBLE);
                }
                setPlayImageState(false);

                // Stops audio on the page being left, then tells the pages that a page turn
                // happened.
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_STOP);
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDUXUNLIAN_FANYE_XIAOXI);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);
        // The guide appears only when the first item's textType is "1" and the preference is still
        // true; tapping the fourth guide image stores false.
        if ("1".equals(wordlist.get(0).getTextType())) {
            if (sprefs.getBoolean("showTipPopWindow", true)) {
                showTipPopWindow();//新手引导
            }
        }
    }

    /**
     * 新手指导窗
     */
    private void showTipPopWindow() {
        // Dims the window to 30% opacity; the dismiss listener below restores it to 1.
        setPingMuValue(0.3f);
        View popview = LayoutInflater.from(LangDuXunLianActivity.this).inflate(R.layout.show_tip_top, null);
        PopupWindow popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView igstateone = popview.findViewById(R.id.ig_state_one);
        ImageView igstatetwo = popview.findViewById(R.id.ig_state_two);
        ImageView igstatethree = popview.findViewById(R.id.ig_state_three);
        ImageView igstatefour = popview.findViewById(R.id.ig_state_four);
        igstateone.setVisibility(View.VISIBLE);
        igstatetwo.setVisibility(View.GONE);
        igstatethree.setVisibility(View.GONE);
        igstatefour.setVisibility(View.GONE);

        // Four guide images are shown one at a time; each tap hides the current image and shows
        // the next, and the fourth image closes the popup and saves the preference.
        igstateone.setOnClickListener(v -> {
            igstateone.setVisibility(View.GONE);
            igstatethree.setVisibility(View.GONE);
            igstatefour.setVisibility(View.GONE);
            igstatetwo.setVisibility(View.VISIBLE);
        });
        igstatetwo.setOnClickListener(v -> {
            igstateone.setVisibility(View.GONE);
            igstatetwo.setVisibility(View.GONE);
            igstatefour.setVisibility(View.GONE);
            igstatethree.setVisibility(View.VISIBLE);
        });
        igstatethree.setOnClickListener(v -> {
            igstateone.setVisibility(View.GONE);
            igstatetwo.setVisibility(View.GONE);
            igstatethree.setVisibility(View.GONE);
            igstatefour.setVisibility(View.VISIBLE);
        });
        igstatefour.setOnClickListener(v -> {
            popupWindow.dismiss();
            sprefs.edit().putBoolean("showTipPopWindow", false).apply();
        });
        popupWindow.setOutsideTouchable(false);
        // The popup is neither outside-touchable nor focusable, and the only dismiss call here is
        // on the fourth image.
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(() -> setPingMuValue(1f));
        // llBack serves only as the anchor; the popup is centred over the screen.
        if (llBack != null) {
            popupWindow.showAtLocation(llBack, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Switches the control between the recording and idle states and keeps isplaying in step. Any
     * running timer is cancelled first, so each change discards the previous countdown. Recording
     * hides the play icon and shows a reset circle at "0s". Idle stops and hides the circle and
     * shows the play icon again.
     */
    private void setPlayImageState(boolean isplaying) {
        if (timer != null) {
            timer.cancel();
        }
        if (isplaying) {
            igPlaystate.setImageResource(R.drawable.sentence_stop);
            igPlaystate.setVisibility(View.GONE);
            mCirclebar.reSetProgress();
            mCirclebar.setProgressTitle("0s");
            mCirclebar.setVisibility(View.VISIBLE);
            tvPlaystate.setText("录音中");
            this.isplaying = true;
        } else {
            igPlaystate.setImageResource(R.drawable.sentence_play);
            mCirclebar.stop();
            mCirclebar.reSetProgress();
            mCirclebar.setProgressTitle("0s");
            mCirclebar.setVisibility(View.GONE);
            igPlaystate.setVisibility(View.VISIBLE);
            tvPlaystate.setText("开始朗读");
            this.isplaying = false;
        }
    }

    @OnClick({R.id.ll_back, R.id.rl_chosetype, R.id.ig_playstate,R.id.zhuanhuan,R.id.circle_sentence})
    public void onViewClicked(View view) {
        // Returns early when isClickAllowed reports false, which throttles repeated taps.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_chosetype:
                showTypeList();//展示选择题型 弹窗
                break;

            case R.id.ig_playstate://播放 暂停
                // Both branches first reset to idle. A tap while recording asks the pages to stop;
                // otherwise it asks them to start. The recording state itself begins only when the
                // duration message arrives.
                if (isplaying) {//录音中
                    setPlayImageState(false);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_STOP);
                } else {
                    setPlayImageState(false);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_START);
                }
                break;
            // A tap on the progress circle stops the recording, like the play button does while
            // recording.
            case R.id.circle_sentence:
                setPlayImageState(false);
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_STOP);
                break;

            case R.id.zhuanhuan:
                // Flips the explanation flag, writes it to the "showExplain" preference and swaps
                // the icon, then broadcasts the change so the pages can react.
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

    /**
     * 选择题型窗
     */
    private void showTypeList() {
        // Dims the window to 70% opacity until the popup is dismissed.
        setPingMuValue(0.7f);
        View popview = LayoutInflater.from(LangDuXunLianActivity.this).inflate(R.layout.show_chosetype, null);
        PopupWindow popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout llyuanwen = popview.findViewById(R.id.ll_yuanwen);
        LinearLayout lllangdu = popview.findViewById(R.id.ll_langdu);
        LinearLayout llgendu = popview.findViewById(R.id.ll_gendu);
        LinearLayout llrenji = popview.findViewById(R.id.ll_renji);
        LinearLayout lljuese = popview.findViewById(R.id.ll_juese);
        ImageView igyuanwen = popview.findViewById(R.id.ig_yuanwen);
        ImageView iglangdu = popview.findViewById(R.id.ig_langdu);
        ImageView iggendu = popview.findViewById(R.id.ig_gendu);
        ImageView igrenji = popview.findViewById(R.id.ig_renji);
        ImageView igjuese = popview.findViewById(R.id.ig_juese);
        TextView tvyuanwen = popview.findViewById(R.id.tv_yuanwen);
        TextView tvlangdu = popview.findViewById(R.id.tv_langdu);
        TextView tvgendu = popview.findViewById(R.id.tv_gendu);
        TextView tvrenji = popview.findViewById(R.id.tv_renji);
        TextView tvjuese = popview.findViewById(R.id.tv_juese);
        // Highlights the current type's entry.
        tvlangdu.setTextColor(getResources().getColor(R.color.color_FF6501));
        iglangdu.setImageResource(R.drawable.icon_type2_y);
        // Each other entry opens its activity with the same three extras and finishes this one,
        // which triggers the time report in onDestroy.
        llyuanwen.setOnClickListener(v -> {
            popupWindow.dismiss();
            startActivity(new Intent(LangDuXunLianActivity.this, YuanWenBoFangActivity.class)
                    .putExtra("shopResourceId", shopResourceId)
                    .putExtra("shopResourceName", shopResourceName)
                    .putExtra("commodityId", commodityId));
            finish();
        });
        // The entry for the current type only closes the popup.
        lllangdu.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        llgendu.setOnClickListener(v -> {
            popupWindow.dismiss();
            startActivity(new Intent(LangDuXunLianActivity.this, GenDuXueXiActivity.class)
                    .putExtra("shopResourceId", shopResourceId)
                    .putExtra("shopResourceName", shopResourceName)
                    .putExtra("commodityId", commodityId));
            finish();
        });
        llrenji.setOnClickListener(v -> {
            popupWindow.dismiss();
            startActivity(new Intent(LangDuXunLianActivity.this, RenJiDuiHuaActivity.class)
                    .putExtra("shopResourceId", shopResourceId)
                    .putExtra("shopResourceName", shopResourceName)
                    .putExtra("commodityId", commodityId));
            finish();
        });
        popupWindow.setOnDismissListener(() -> setPingMuValue(1f));
        // Focusable and outside-touchable with a background set, so a tap outside the popup closes
        // it and restores the opacity.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops below the three-dot icon.
        popupWindow.showAsDropDown(igSandian);
    }

    /**
     * Sets the whole window's alpha; 1 is fully opaque, and the popups use it to dim the screen
     * behind them.
     */
    private void setPingMuValue(float v) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 当alpha为0时，即全透明
        lp.alpha = v;
        window.setAttributes(lp);
    }

    private void setposition(int position) {
        // Shows a 1-based index over the total page count, which includes the blank last page.
        tvPagers.setText((position + 1) + "/" + fragments.size());
    }

    private void sendTimeToNet(long endTime) {

        // Sends the resource id, start and end timestamps as strings, homeWorkId, and startTime
        // again as the last argument; the result is only logged.
        new SendTimeDataRequest(this, shopResourceId, startTime + "", endTime + "",homeWorkId, startTime + ""){
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                Logger.d(response.getMessage());
            }

            @Override
            public void onFailure(Object exception) {
                super.onFailure(exception);
                Logger.e(exception.toString());
            }
        }.execute(this);
    }

}
