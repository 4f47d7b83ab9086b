/*
 * Shows the sentences of one resource as pages in a pager, one fragment per sentence, with
 * controls to play the original audio, to switch the explanation display and to jump to other
 * practice types. On start it reads the resource id, name, commodity id and optional homework id
 * from the intent, then requests the sentence list; the pages and the page counter are built only
 * in the success callback. The play and explanation toggles keep local flags in step with their
 * icons and post messages through MessageBus, while a playback-complete event resets the play
 * button. The time the screen was open is sent to the server in onDestroy.
 */
package com.dorvetec.yzy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import com.dorvetec.yzy.view.fragment.YuanWenBoFangFragment;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.dorvetec.yzy.widegt.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class YuanWenBoFangActivity extends BaseActivity {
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

    private List<Fragment> fragments;//存放碎片集合
    private List<SentenceBook> wordlist;//存放从网络上拿到的句子列表
    private List<String> wordNames;

    private SharedPreferences sprefs;

    private String shopResourceName;//用来显示标题
    private String choseName;

    private String shopResourceId;
    private String homeWorkId;
    private String commodityId;
    /**
     * Zero-based index of the shown page; onPageSelected updates it and initFragments reads it to
     * set the first counter text.
     */
    private int nowposition = 0;//当前页位置
    /**
     * Changed only by setPlayImageState, so it always matches the play button's icon and text.
     */
    private boolean isplaying = false;
    /**
     * Starts false, matching the "showExplain" preference reset in initViewsAndEvents.
     */
    private boolean isshowExplain = false;

    /**
     * Taken when the views are set up and sent together with the end time from onDestroy.
     */
    private long startTime = 0;


    @Override
    protected int getContentViewLayoutID() {
        // The keep-screen-on flag is set on the window before the layout is returned and stays for
        // the activity's lifetime.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_yuan_wen_bo_fang;
    }


    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.color_EDEDED));
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        int msgcode = eventCenter.getEventCode();
        if (msgcode == MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE) {
            // The bound views are set to null by the binding's unbind, so an event arriving after
            // that skips the update.
            if (igPlaystate != null && tvPlaystate != null) {
                setPlayImageState(false);
            }
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        startTime = TimeUtils.getTimelong13();
        sprefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Resetting the preference here keeps it in agreement with isshowExplain, which also
        // starts false.
        sprefs.edit().putBoolean("showExplain", false).apply();
        fragments = new ArrayList<>();
        wordlist = new ArrayList<>();
        Intent intent = getIntent();
        shopResourceId = intent.getStringExtra("shopResourceId");
        shopResourceName = intent.getStringExtra("shopResourceName");
        commodityId = intent.getStringExtra("commodityId");
        // A missing homework id becomes an empty string, so a non-null value is passed to the
        // fragments and to the time request.
        homeWorkId = getIntent().getStringExtra("homeWorkId") == null ? "" : getIntent().getStringExtra("homeWorkId");
        tvTitle.setText(shopResourceName);
        getSentenceById(shopResourceId);
    }

    //根据id获取句子列表
    private void getSentenceById(String shopResourceId) {
        new GetEnglishTestByIdRequest(this, shopResourceId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                SentenceBookEntity sentenceBook = (SentenceBookEntity) response;
                if (sentenceBook != null) {
                    // With null or empty data a message is shown and no adapter is set, so the
                    // pager stays empty.
                    if (sentenceBook.getData() != null && sentenceBook.getData().size() > 0) {
                        // The list is replaced, not appended to, before the fragments are built
                        // from it.
                        wordlist.clear();
                        wordlist.addAll(sentenceBook.getData());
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
            public void onFailure(Object tag) {
                super.onFailure(tag);
                ViewUtils.showMessage("暂无资源信息");
                Logger.e(tag.toString());
            }
        }.execute(this);
    }

    private void initFragments() {
        for (int i = 0; i < wordlist.size(); i++) {
            // Each fragment gets its sentence, its zero-based index and the total count; for 5
            // sentences the indices are 0 to 4 with a count of 5.
            fragments.add(YuanWenBoFangFragment.newIntence(wordlist.get(i), shopResourceId, wordlist.size(), i, homeWorkId));
        }
        // The counter is set only after all fragments are added, because it divides by
        // fragments.size().
        setposition(nowposition);
        WordLianDuShowAdapter adapter = new WordLianDuShowAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                nowposition = position;
                setposition(position);
                // Changing pages shows the play button as stopped again.
                setPlayImageState(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewpager.setCurrentItem(0);
        // The guide appears only when the first sentence's text type is "1" and the preference is
        // still unset or true; it defaults to true, so it shows until the guide is completed once.
        if ("1".equals(wordlist.get(0).getTextType())) {
            if (sprefs.getBoolean("showTipPopWindow", true)) {
                showTipPopWindow();
            }
        }

    }

    /**
     * Shows a four-step guide over the whole window, dimmed to 0.3. Each step's image hides itself
     * and shows the next, and the fourth dismisses the popup and stores "showTipPopWindow" as
     * false so it is not shown again. The dismiss listener restores full opacity.
     */
    private void showTipPopWindow() {
        setPingMuValue(0.3f);
        View view = LayoutInflater.from(this).inflate(R.layout.show_tip_top, null);
        PopupWindow tipPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView stateOne = view.findViewById(R.id.ig_state_one);
        ImageView stateTwo = view.findViewById(R.id.ig_state_two);
        ImageView stateThree = view.findViewById(R.id.ig_state_three);
        ImageView stateFour = view.findViewById(R.id.ig_state_four);
        stateOne.setVisibility(View.VISIBLE);
        stateTwo.setVisibility(View.GONE);
        stateThree.setVisibility(View.GONE);
        stateFour.setVisibility(View.GONE);
        stateOne.setOnClickListener(v -> {
            stateOne.setVisibility(View.GONE);
            stateThree.setVisibility(View.GONE);
            stateFour.setVisibility(View.GONE);
            stateTwo.setVisibility(View.VISIBLE);

        });
        stateTwo.setOnClickListener(v -> {
            stateOne.setVisibility(View.GONE);
            stateTwo.setVisibility(View.GONE);
            stateFour.setVisibility(View.GONE);
            stateThree.setVisibility(View.VISIBLE);
        });
        stateThree.setOnClickListener(v -> {
            stateOne.setVisibility(View.GONE);
            stateTwo.setVisibility(View.GONE);
            stateThree.setVisibility(View.GONE);
            stateFour.setVisibility(View.VISIBLE);
        });
        stateFour.setOnClickListener(v -> {
            tipPopWindow.dismiss();
            sprefs.edit().putBoolean("showTipPopWindow", false).apply();
        });
        tipPopWindow.setOutsideTouchable(false);
        // setFocusable(false) overrides the true passed to the constructor.
        tipPopWindow.setFocusable(false);
        tipPopWindow.setOnDismissListener(() -> setPingMuValue(1f));
        // showAtLocation needs an attached view as anchor, so the popup is skipped when llBack has
        // been unbound.
        if (llBack != null) {
            tipPopWindow.showAtLocation(llBack, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * true shows the stop icon with the playing text and sets isplaying; false shows the play icon
     * and clears it.
     */
    private void setPlayImageState(boolean isPlay) {
        if (isPlay) {
            igPlaystate.setImageResource(R.drawable.sentence_stop);
            tvPlaystate.setText("原文播放中");
            isplaying = true;
        } else {
            igPlaystate.setImageResource(R.drawable.sentence_play);
            tvPlaystate.setText("播放原文");
            isplaying = false;
        }
    }

    //设置当前页位置
    private void setposition(int position) {
        // Shown one-based: position 2 with 5 fragments gives "3/5".
        tvPagers.setText((position + 1) + "/" + fragments.size());
    }


    @OnClick({R.id.ll_back, R.id.rl_chosetype, R.id.zhuanhuan, R.id.ig_playstate})
    public void onViewClicked(View view) {
        // Clicks are dropped whenever ClickUtils.isClickAllowed returns false.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_chosetype:
                showTypeList();
                break;
            case R.id.ig_playstate:
                // The flag decides the direction: when not playing, the button switches to playing
                // and START is posted, otherwise STOP is posted.
                if (!isplaying) {
                    setPlayImageState(true);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_START);
                } else {
                    setPlayImageState(false);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_YUANYIN_PLAY_STOP);
                }
                break;
            case R.id.zhuanhuan:
                if (!isshowExplain) {
                    // The preference is written before MESSAGE_CHANGE_ZHUANHUAN is posted; apply()
                    // updates the in-memory value at once, so a reader reacting to the message
                    // sees the new setting.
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

    //显示练习类型列表
    private void showTypeList() {
        setPingMuValue(0.7f);
        View view = LayoutInflater.from(this).inflate(R.layout.show_chosetype, null);
        PopupWindow typeWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout ll_yuanwen = view.findViewById(R.id.ll_yuanwen);
        LinearLayout ll_langdu = view.findViewById(R.id.ll_langdu);
        LinearLayout ll_gendu = view.findViewById(R.id.ll_gendu);
        LinearLayout ll_renji = view.findViewById(R.id.ll_renji);
        LinearLayout ll_juese = view.findViewById(R.id.ll_juese);

        ImageView igyuanwen = view.findViewById(R.id.ig_yuanwen);
        ImageView ighandu = view.findViewById(R.id.ig_langdu);
        ImageView iggendu = view.findViewById(R.id.ig_gendu);
        ImageView igrenji = view.findViewById(R.id.ig_renji);
        ImageView igjuese = view.findViewById(R.id.ig_juese);

        TextView tvyuanwen = view.findViewById(R.id.tv_yuanwen);
        TextView tvhandu = view.findViewById(R.id.tv_langdu);
        TextView tvgendu = view.findViewById(R.id.tv_gendu);
        TextView tvrenji = view.findViewById(R.id.tv_renji);
        TextView tvjuese = view.findViewById(R.id.tv_juese);

        tvyuanwen.setTextColor(getResources().getColor(R.color.color_FF6501));
        igyuanwen.setImageResource(R.drawable.icon_type1_y);

        ll_yuanwen.setOnClickListener(view1 -> typeWindow.dismiss());
        ll_langdu.setOnClickListener(view12 -> {
            typeWindow.dismiss();
            startActivity(new Intent(this, LangDuXunLianActivity.class).putExtra("shopResourceId", shopResourceId).putExtra("shopResourceName", shopResourceName).putExtra("commodityId", commodityId));
            finish();
        });
        ll_gendu.setOnClickListener(view13 -> {
            typeWindow.dismiss();
            startActivity(new Intent(this, GenDuXueXiActivity.class).putExtra("shopResourceId", shopResourceId).putExtra("shopResourceName", shopResourceName).putExtra("commodityId", commodityId));
            finish();
        });
        ll_renji.setOnClickListener(view14 -> {
            typeWindow.dismiss();
            startActivity(new Intent(this, RenJiDuiHuaActivity.class).putExtra("shopResourceId", shopResourceId).putExtra("shopResourceName", shopResourceName).putExtra("commodityId", commodityId));
            finish();
        });
        typeWindow.setOnDismissListener(() -> setPingMuValue(1f));
        typeWindow.setFocusable(true);
        typeWindow.setOutsideTouchable(true);
        // The background drawable is set together with focusable and outside-touchable, so outside
        // touches and the back key close the list.
        typeWindow.setBackgroundDrawable(new BitmapDrawable());
        typeWindow.showAsDropDown(igSandian);
    }

    /**
     * Sets the alpha of the whole window, from 0.0 to 1.0; both popups pass 1f from their dismiss
     * listener to undo the dimming.
     */
    private void setPingMuValue(float v) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.0-1.0
        lp.alpha = v;
        window.setAttributes(lp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The end time is taken after super.onDestroy, and the report is sent on every destroy,
        // including after switching to another practice type.
        long endTime = TimeUtils.getTimelong13();
        sendTimeToNet(endTime);
    }

    private void sendTimeToNet(long endTime) {
        // Times are sent as strings, and startTime is passed both as the start and as the last
        // argument.
        new SendTimeDataRequest(this, shopResourceId, startTime + "", endTime + "", homeWorkId, startTime + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                Logger.d(response.getMessage());
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
            }
        }.execute(this);
    }
}
