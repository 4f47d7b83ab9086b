/*
 * Loads a resource's sentences by id, builds one page per sentence plus a trailing report page,
 * and lets the user move through them in a view pager. It works with its fragments through
 * MessageBus events. It posts audio start/stop, role choice, explain-toggle and page-turn
 * messages. It reacts to playback start/complete, recording-time and no-dialogue messages by
 * updating the play button, a countdown ring and the bottom bar. For text type "1" it builds a
 * de-duplicated role list and shows a role picker, preceded on first use by a four-step tip popup.
 * A start time is taken when views are set up, and the study duration is uploaded from onDestroy.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.ChoseNameAdapter;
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
import com.dorvetec.yzy.view.fragment.RenJiDuiHuaFragment;
import com.dorvetec.yzy.widegt.CircleSentenceProgress;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.dorvetec.yzy.widegt.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class RenJiDuiHuaActivity extends BaseActivity {

    @BindView(R.id.content_viewpager)
    SuperViewPager viewpager;
    @BindView(R.id.ig_playstate)
    ImageView igPlaystate;
    @BindView(R.id.tv_playstate)
    TextView tvPlaystate;
    @BindView(R.id.tv_pagers)
    TextView tvPagers;
    @BindView(R.id.rl_bottomview)
    LinearLayout rlBottomview;
    @BindView(R.id.rl_titleview)
    LinearLayout rlTitleview;
    @BindView(R.id.zhuanhuan)
    ImageView zhuanhuan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.ig_sandian)
    ImageView igSandian;
    @BindView(R.id.rl_chosetype)
    RelativeLayout rlChosetype;
    /**
     * Countdown ring; setPlayImageState shows it only in state 1 (recording) and hides it in every
     * other state.
     */
    @BindView(R.id.circle_sentence)
    CircleSentenceProgress mCirclebar;

    /**
     * One fragment per wordlist entry, including the blank trailing entry, so its size is the page
     * count shown in tvPagers.
     */
    private List<Fragment> fragments;
    /**
     * Server sentences followed by one blank SentenceBook appended in initFragments; the last
     * index is therefore always the report page.
     */
    private List<SentenceBook> wordlist;
    /**
     * Rebuilt as a new list by each getNameList call; it must be assigned before showChoseUserPop
     * runs, because that method reads its size.
     */
    private List<String> wordNames;  //名字列表

    private SharedPreferences sprefs;
    private CountDownTimerCopyFromAPI26 timer;


    private String shopResourceId;
    private String shopResourceName;
    private String commodityId;
    private String homeWorkId;

    /**
     * Index of the selected page; it also indexes wordlist, so getNameList and showTypeList read
     * the current page's sentence through it.
     */
    private int nowposition = 0;   //当前
    /**
     * Index into wordNames of the chosen role, kept across pages and popups rather than reset on a
     * page change.
     */
    private int pos = 0;  //已选角色
    /**
     * True in states 0 and 1 of setPlayImageState; decides whether tapping the play button starts
     * or stops audio.
     */
    private boolean isplaying = false;
    /**
     * Mirrors the "showExplain" preference, which initViewsAndEvents resets to false so both start
     * in the same state on every opening.
     */
    private boolean isshowExplain = false;  //是否显示解读


    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen on while this activity's window is shown; the flag is set here,
        // alongside returning the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_ren_ji_dui_hua;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorNoTranslucent(this
                , ContextCompat.getColor(this, R.color.color_EDEDED));
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so its onTick and onFinish cannot touch views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Open popups are dismissed so no window stays attached to a destroyed activity.
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
            mWindow = null;
        }

        if (popupWindow != null&&popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        // The end time is taken at destroy, so the uploaded span covers the whole visit from
        // initViewsAndEvents, including time spent in popups.
        long entTime = TimeUtils.getTimelong13();
        sendTimeToNet(entTime);
    }

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        // Original audio started: state 0 shows the stop icon and hides the ring.
        if (event.getEventCode() == MessageBusBase.MESSAGE_YUANYIN_PLAY_START) {

            setPlayImageState(0);

        } else if (event.getEventCode() == MessageBusBase.MESSAGE_YUANYIN_PLAY_COMPLETE) {

            // Skips the reset when the bound views are null.
            if (igPlaystate != null && tvPlaystate != null) {
                setPlayImageState(-1);
            }

        } else if (event.getEventCode() == MessageBusBase.MESSAGE_PINGCE_INSENTENCE_TIME) {

            // Empty data is ignored. Otherwise the data is read as an integer count of recording
            // seconds.
            if (TextUtils.isEmpty(event.getData().toString())) {

            } else {

                String time = event.getData().toString();
                setPlayImageState(1);
                Logger.e("录音时间为" + time + "s");
                //设置动画
                if (timer != null) {
                    timer.cancel();
                }
                // For time "5" the timer runs 5500 ms with 1000 ms ticks. Each tick shows the
                // remaining time rounded to whole seconds, so a first tick at about 5499 ms shows
                // 5s and the label then drops by one each second.
                timer = new CountDownTimerCopyFromAPI26(Integer.valueOf(time) * 1000 + 500, 1000) {
                    @Override
                    public void onTick(long l) {
                        //计算出剩余秒数
                        tvPlaystate.setText("录音中");
                        if (mCirclebar != null) {
                            mCirclebar.setProgressTitle("" + Math.round(l / 1000.0) + "s");
                        }

                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the bar returns to the idle play state.
                        setPlayImageState(-1);
                    }
                };
                if (mCirclebar != null) {
                    mCirclebar.setVisibility(View.VISIBLE);
                    // The ring gets the exact duration, without the 500 ms added to the timer.
                    mCirclebar.setTimeMillis(Integer.valueOf(time) * 1000);
                    mCirclebar.reStart();
                }

                timer.start();

            }

        } else if (event.getEventCode() == MessageBusBase.MESSAGE_NO_DUIHUAMOSHI) {
            if (rlBottomview != null) {
                rlBottomview.setVisibility(View.GONE);
            }
            if (mWindow != null&&mWindow.isShowing()) {
                mWindow.dismiss();
            }

            if (popupWindow != null&&popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        // Paired with the end time taken in onDestroy for the study-time upload.
        startTime = TimeUtils.getTimelong13();

        sprefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Records the current time string under TIME_SENTENCE each time the activity opens.
        sprefs.edit().putString("TIME_SENTENCE", TimeUtils.getTime()).apply();
        // Resets explain mode to off so it matches the false default of isshowExplain.
        sprefs.edit().putBoolean("showExplain", false).apply();
        fragments = new ArrayList<>();
        wordlist = new ArrayList<>();

        shopResourceId = getIntent().getStringExtra("shopResourceId");
        shopResourceName = getIntent().getStringExtra("shopResourceName");
        commodityId = getIntent().getStringExtra("commodityId");
        // homeWorkId is turned into "" when the extra is missing, since it is passed to every
        // fragment and to the time upload. The other extras may stay null.
        homeWorkId = getIntent().getStringExtra("homeWorkId") == null ? "" : getIntent().getStringExtra("homeWorkId");

        tvTitle.setText(shopResourceName);

        // Pages are built only after this request succeeds; until then the pager has no adapter.
        getSentenceById(shopResourceId);
    }

    //获取原文句子
    private void getSentenceById(String shopResourceId) {
        new GetEnglishTestByIdRequest(this, shopResourceId) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                SentenceBookEntity entity = (SentenceBookEntity) response;
                if (entity != null) {
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        wordlist.clear();
                        wordlist.addAll(entity.getData());
                        initFragments();
                    } else {
                        ViewUtils.showMessage("暂无资源信息");
                    }
                } else {
                    ViewUtils.showMessage("暂无资源信息");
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

    //获取当前角色列表
    private void getNameList() {

        List<String> list = new ArrayList<>();
        if (wordlist.get(nowposition).getRelationList() != null
                && wordlist.get(nowposition).getRelationList().size() > 0) {

            for (int i = 0; i < wordlist.get(nowposition).getRelationList().size(); i++) {
                if (TextUtils.isEmpty(wordlist.get(nowposition).getRelationList().get(i).getEnglishUserName())) {
                    list.add("Narrator");
                } else {
                    list.add(wordlist.get(nowposition).getRelationList().get(i).getEnglishUserName());
                }
            }

        }

        wordNames = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            if (!wordNames.contains(list.get(i))) {
                wordNames.add(list.get(i));
            }

        }
    }

    //封装viewpager所有的fragment
    private void initFragments() {

        SentenceBook sen = new SentenceBook();
        wordlist.add(wordlist.size(), sen);

        for (int i = 0; i < wordlist.size(); i++) {
            if (i == wordlist.size() - 1) {
                String isreport = "1";
                // The report flag starts as "1" but is always overwritten: "2" when the first
                // sentence has text type "1", otherwise "3".
                if ("1".equals(wordlist.get(0).getTextType())) {
                    isreport = "2";
                } else {
                    isreport = "3";
                }
                fragments.add(EmptySentenceFragment.newIntence(wordlist.get(i), shopResourceId
                        , wordlist.size(), i, homeWorkId, isreport, commodityId));

            } else {
                fragments.add(RenJiDuiHuaFragment.newIntence(wordlist.get(i), shopResourceId
                        , wordlist.size(), i, homeWorkId, commodityId));
            }
        }
        // Sets the "1/N" label for the first page before the adapter is attached.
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
                setposition(nowposition);
                // Any playback or recording state from the previous page is reset to idle on every
                // page change.
                setPlayImageState(-1);
                // The report page hides both the title bar and the bottom bar; other pages show
                // them again.
                if (nowposition == wordlist.size() - 1) {
                    rlTitleview.setVisibility(View.GONE);
                    rlBottomview.setVisibility(View.GONE);
                } else {
                    rlTitleview.setVisibility(View.VISIBLE);
                    rlBottomview.setVisibility(View.VISIBLE);

                    // Dialogue pages rebuild the role list and reopen the picker on every page
                    // turn.
                    if ("1".equals(wordlist.get(nowposition).getTextType())) {
                        getNameList();
                        showChoseUserPop();
                    }
                }

                // The page-turn broadcast is posted for every page, including the report page.
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDUXUNLIAN_FANYE_XIAOXI);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The first page's role setup is done directly below rather than through the page
        // listener.
        viewpager.setCurrentItem(0);

        if ("1".equals(wordlist.get(0).getTextType())) {
            getNameList();

            // On first use the tip popup is shown instead of the role picker. After that the
            // picker opens only on later page turns or from the menu.
            if (sprefs.getBoolean("showTipPopWindow", true)) {
                showTipPopWindow();
            } else {
                showChoseUserPop();
            }
        }
    }


    /**
     * Dims the window to 0.3 and shows a full-screen, non-focusable popup that steps through four
     * images, one per tap. Tapping the fourth closes it and stores showTipPopWindow as false.
     * Outside touches do not dismiss it, so only the fourth tap records the flag.
     */
    private void showTipPopWindow() {
        setPingMuValue(0.3f);
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.show_tip_top, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        //提示步骤图片
        ImageView ig_one = contentView.findViewById(R.id.ig_state_one);
        ImageView ig_two = contentView.findViewById(R.id.ig_state_two);
        ImageView ig_three = contentView.findViewById(R.id.ig_state_three);
        ImageView ig_four = contentView.findViewById(R.id.ig_state_four);

        ig_one.setVisibility(View.VISIBLE);
        ig_two.setVisibility(View.GONE);
        ig_three.setVisibility(View.GONE);
        ig_four.setVisibility(View.GONE);

        ig_one.setOnClickListener(v -> {
            ig_one.setVisibility(View.GONE);
            ig_three.setVisibility(View.GONE);
            ig_four.setVisibility(View.GONE);
            ig_two.setVisibility(View.VISIBLE);

        });

        ig_two.setOnClickListener(v -> {
            ig_one.setVisibility(View.GONE);
            ig_two.setVisibility(View.GONE);
            ig_four.setVisibility(View.GONE);
            ig_three.setVisibility(View.VISIBLE);

        });

        ig_three.setOnClickListener(v -> {
            ig_one.setVisibility(View.GONE);
            ig_two.setVisibility(View.GONE);
            ig_three.setVisibility(View.GONE);
            ig_four.setVisibility(View.VISIBLE);

        });

        ig_four.setOnClickListener(v -> {
            popupWindow.dismiss();
            sprefs.edit().putBoolean("showTipPopWindow", false).apply();
        });

        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // Restores full window opacity on any dismissal.
        popupWindow.setOnDismissListener(() -> {
            // popupWindow隐藏时恢复100%透明度
            setPingMuValue(1f);
        });
        // The back button serves as the anchor view.
        if (llBack != null) {
            popupWindow.showAtLocation(llBack, Gravity.CENTER, 0, 0);
        }
    }


    //设置标题位置
    private void setposition(int i) {
        // Shows a 1-based position over all fragments, the report page included. Example: index 0
        // of 5 fragments shows "1/5".
        tvPagers.setText((i + 1) + "/" + fragments.size());
    }

    @OnClick({R.id.ig_playstate, R.id.ll_back, R.id.rl_chosetype,R.id.zhuanhuan,R.id.circle_sentence})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils disallows the click.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ig_playstate:

                // Updates the play bar locally, then asks the page to start or stop. Later
                // PLAY_START or PLAY_COMPLETE events set the bar again.
                if (!isplaying) {

                    setPlayImageState(0);
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_START);
                } else {
                    setPlayImageState(-1);

                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_STOP);
                }
                break;
            // Tapping the ring during recording resets the bar and posts the same stop message as
            // the play button.
            case R.id.circle_sentence:

                setPlayImageState(-1);

                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_LANGDU_AUDIO_STOP);
                break;
            case R.id.ll_back:

                finish();
                break;
            case R.id.zhuanhuan:

                if (!isshowExplain) {
                    // apply() updates the in-memory preference at once, so the preference already
                    // holds the new value when the broadcast below is posted.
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
            case R.id.rl_chosetype:

                showTypeList();
                break;
        }
    }

    /**
     * Three display states: 0 is original audio playing, with the stop icon shown and the ring
     * hidden. 1 is recording, with the icon hidden and the ring shown. Any other value is idle,
     * with the play icon and the "开始" label. Every call first cancels the countdown, so moving to
     * any state stops a running recording display.
     */
    private void setPlayImageState(int i) {
        if (timer != null) {
            timer.cancel();
        }
        if (i == 0) {
            igPlaystate.setImageResource(R.drawable.sentence_stop);
            igPlaystate.setVisibility(View.VISIBLE);
            mCirclebar.setVisibility(View.GONE);
            tvPlaystate.setText("原音播放中");
            isplaying = true;
        } else if (i == 1) {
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

    //显示选择类型pop
    private void showTypeList() {

        setPingMuValue(0.7f);
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.show_chosetype_renji, null);
        // Local popup that shadows the role-picker field of the same name, so onDestroy does not
        // dismiss this menu.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        LinearLayout ll_yuanwen = contentView.findViewById(R.id.ll_yuanwen);
        LinearLayout ll_langdu = contentView.findViewById(R.id.ll_langdu);
        LinearLayout ll_gendu = contentView.findViewById(R.id.ll_gendu);
        LinearLayout ll_renji = contentView.findViewById(R.id.ll_renji);
        LinearLayout ll_juese = contentView.findViewById(R.id.ll_juese);

        View line_view5 = contentView.findViewById(R.id.line_view5);

        ImageView ig_yuanwen = contentView.findViewById(R.id.ig_yuanwen);
        ImageView ig_langdu = contentView.findViewById(R.id.ig_langdu);
        ImageView ig_gendu = contentView.findViewById(R.id.ig_gendu);
        ImageView ig_renji = contentView.findViewById(R.id.ig_renji);
        ImageView ig_juese = contentView.findViewById(R.id.ig_juese);

        TextView tv_yuanwen = contentView.findViewById(R.id.tv_yuanwen);
        TextView tv_langdu = contentView.findViewById(R.id.tv_langdu);
        TextView tv_gendu = contentView.findViewById(R.id.tv_gendu);
        TextView tv_renji = contentView.findViewById(R.id.tv_renji);
        TextView tv_juese = contentView.findViewById(R.id.tv_juese);

        tv_renji.setTextColor(getResources().getColor(R.color.color_FF6501));
        ig_renji.setImageResource(R.drawable.icon_type4_y);

        if ("1".equals(wordlist.get(nowposition).getTextType())) {
            ll_juese.setVisibility(View.VISIBLE);
            line_view5.setVisibility(View.VISIBLE);
        } else {
            ll_juese.setVisibility(View.GONE);
            line_view5.setVisibility(View.GONE);
        }

        ll_yuanwen.setOnClickListener(v -> {
            popupWindow.dismiss();
            startActivity(new Intent(RenJiDuiHuaActivity.this, YuanWenBoFangActivity.class)
                    .putExtra("shopResourceId", shopResourceId)
                    .putExtra("shopResourceName", shopResourceName)
                    .putExtra("commodityId", commodityId)
            );
            finish();
        });
        ll_langdu.setOnClickListener(v -> {
            popupWindow.dismiss();

            startActivity(new Intent(RenJiDuiHuaActivity.this, LangDuXunLianActivity.class)
                    .putExtra("shopResourceId", shopResourceId)
                    .putExtra("shopResourceName", shopResourceName)
                    .putExtra("commodityId", commodityId)
            );

            finish();
        });
        ll_gendu.setOnClickListener(v -> {
            popupWindow.dismiss();

            startActivity(new Intent(RenJiDuiHuaActivity.this, GenDuXueXiActivity.class)
                    .putExtra("shopResourceId", shopResourceId)
                    .putExtra("shopResourceName", shopResourceName)
                    .putExtra("commodityId", commodityId)
            );

            finish();
        });

        ll_renji.setOnClickListener(view -> popupWindow.dismiss());

        ll_juese.setOnClickListener(v -> {
            popupWindow.dismiss();
            showChoseUserPop();
        });

        popupWindow.setOnDismissListener(() -> {
            // popupWindow隐藏时恢复100%透明度
            setPingMuValue(1f);
        });
        // A focusable popup with outside touch and a background drawable lets outside taps and the
        // back key dismiss the menu.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(igSandian);
    }

    /***********************角色列表**********************************/
    private PopupWindow popupWindow = null;
    private PopupWindow mWindow = null;

    /**
     * Name of the selected role, sent with MESSAGE_CHOSE_JUESENAME.
     */
    private String choseName;

    /**
     * Builds a full-screen, non-focusable role picker over wordNames with the entry at pos
     * highlighted. Choosing a row stores the index, posts the name, resets the play bar and closes
     * the picker. The close icon dismisses without changing the choice. Each call creates a new
     * popup and stores it in the field.
     */
    private void showChoseUserPop() {
        setPingMuValue(0.7f);
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.show_chose_user, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        ImageView ig_finish = contentView.findViewById(R.id.ig_finish);

        RecyclerView name_recycler = contentView.findViewById(R.id.name_recycler);
        name_recycler.setLayoutManager(new LinearLayoutManager(this
                , RecyclerView.VERTICAL, false));

        ChoseNameAdapter mAdapter = new ChoseNameAdapter(R.layout.item_chose_nameword, wordNames);
        // If the current page has fewer roles than pos, choseName keeps its earlier value.
        if (pos < wordNames.size()) {
            choseName = wordNames.get(pos);
        }

        mAdapter.setPosition(pos);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            pos = i;
            mAdapter.setPosition(pos);
            mAdapter.notifyDataSetChanged();
            choseName = wordNames.get(i);
            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_CHOSE_JUESENAME, choseName);
            setPlayImageState(-1);
            popupWindow.dismiss();
        });

        name_recycler.setAdapter(mAdapter);

        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        ig_finish.setOnClickListener(view -> popupWindow.dismiss());

        popupWindow.setOnDismissListener(() -> {
            // popupWindow隐藏时恢复100%透明度
            setPingMuValue(1f);
        });
        // The picker is not shown once the activity is finishing, so it never attaches to a
        // closing window.
        if (!isFinishing()) {
            popupWindow.showAtLocation(llBack, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Sets the alpha of the whole activity window. The tip uses 0.3 and the menus 0.7, and every
     * popup's dismiss listener restores 1.
     */
    private void setPingMuValue(float pingMuValue) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = pingMuValue;
        window.setAttributes(lp);
    }

    /**
     * Set in initViewsAndEvents; it stays 0 until then.
     */
    private long startTime = 0;

    //上传学习时长
    private void sendTimeToNet(long endTime) {

        new SendTimeDataRequest(this, shopResourceId, String.valueOf(startTime), String.valueOf(endTime)
                , homeWorkId, startTime + "") {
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
