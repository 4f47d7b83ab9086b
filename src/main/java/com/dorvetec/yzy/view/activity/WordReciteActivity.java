/*
 * Runs one word-recitation session: it loads a word list, shows one shuffled page per word, counts
 * right and wrong answers, and finishes with a report popup. The launch intent picks the source. A
 * non-empty type name fetches by type. Otherwise a homework id fetches by vocabulary id, and with
 * neither the list comes from a resource library number. Each successful fetch fills
 * wordListByNumList and calls initFragments, which builds the pager. After that, answer events
 * from onMessageComing unlock paging, queue repeats of missed words, and on the last page open
 * showResultPop. onDestroy then sends the session start and end times.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordListFragmentAdapter;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetVocabularyByIdRequest;
import com.dorvetec.yzy.net.request.GetWordFileByTypeRequest;
import com.dorvetec.yzy.net.request.GetWordListByResourceNumRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.VocabularyBean;
import com.dorvetec.yzy.net.response.WordByNumData;
import com.dorvetec.yzy.net.response.WordFileByType;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.view.fragment.WordReciteFragment;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WordReciteActivity extends BaseActivity {


    @BindView(R.id.rl_titleview)
    LinearLayout rlTitleview;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_nulizhi)
    TextView tvNulizhi;
    @BindView(R.id.ig_nulizhi)
    ImageView igNulizhi;
    @BindView(R.id.rl_nuli)
    RelativeLayout rlNuli;
    @BindView(R.id.tv_noword)
    TextView tvNoword;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.superviewpager)
    CanotRightViewpager viewpager;

    @BindView(R.id.ig_word_menu)
    ImageView igWordMenu;
    @BindView(R.id.rl_word_menu)
    RelativeLayout rlWordMenu;
    @BindView(R.id.tv_word_no)
    TextView tvWordNo;
    /**
     * Set only on the resource-number path; initFragments reads it on that same path, so it must
     * be filled before that call.
     */
    private WordByNumData wordByNumData;
    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    private static final String RESOURCE_LIBRARY_NAME = "resourceLibraryName";
    private static final String RESOURCE_HOMEWORK_ID = "homeworkId";
    private static final String TYPE_NAME = "typename";
    private String resourceLibraryNum;
    private String resourceLibraryName;
    private String homeworkid;

    private List<Fragment> fragments;
    private WordListFragmentAdapter adapter;
    /**
     * Session words in page order; it grows when a missed word is queued for repeats, so its size
     * always matches fragments.
     */
    private List<WordListByNum> wordListByNumList;
    /**
     * Scratch list rebuilt on each wrong answer with the repeats to insert.
     */
    private List<WordListByNum> newWordList;
    /**
     * Only created for the delayed report after a wrong answer on the last page; a drag or
     * onDestroy cancels it.
     */
    private CountDownTimerCopyFromAPI26 timer;
    private String type;
    private WordFileByType wordFileByType;
    /**
     * Session start as returned by TimeUtils.getTimelong13(); showResultPop divides the difference
     * by 1000, and sendTimeToNet sends it as a string.
     */
    private long startTime = 0;
    /**
     * Index of the page shown now, kept up to date by the pager listener and compared with
     * fragments.size() - 1 to detect the last page.
     */
    private int inPosition = 0;
    /**
     * Word count of the first fetch as text, shown in the report; repeats added later don't change
     * it.
     */
    private String wordZongNum = "0";
    private int trueNum = 0;
    private int falseNum = 0;
    private SharedPreferences sprefs;

    private String booknum = "";

    @Override
    protected int getContentViewLayoutID() {
        // Sets the keep-screen-on flag as a side effect, because the base class asks for the
        // layout id before the content is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_word_recite;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The start time is taken before any request, so network delay counts as session time.
        startTime = TimeUtils.getTimelong13();
        wordListByNumList = new ArrayList<>();
        newWordList = new ArrayList<>();
        fragments = new ArrayList<>();
        initRxPermissions();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // This stored timestamp string is sent back with the end time in sendTimeToNet.
        sprefs.edit().putString("TIME", TimeUtils.getTime()).apply();
        type = getIntent().getStringExtra(TYPE_NAME);
        booknum = getIntent().getStringExtra("booknum");
        // An empty or absent type name selects the library or homework paths, and a homework id
        // also hides the mode menu.
        if (TextUtils.isEmpty(type)) {
            resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
            resourceLibraryName = getIntent().getStringExtra(RESOURCE_LIBRARY_NAME);
            homeworkid = getIntent().getStringExtra(RESOURCE_HOMEWORK_ID);
            if (TextUtils.isEmpty(homeworkid)) {
                getWordListByResourceNum();
            } else {
                igWordMenu.setVisibility(View.GONE);
                getVocabularyById();
            }
        } else {
            getWordFileByType();
        }
        // The no-word label leads to the practice screen with the library extras and closes this
        // one.
        tvNoword.setOnClickListener(v -> {
            WordShowPracticeActivity.launch(this, resourceLibraryNum, resourceLibraryName, homeworkid, booknum);
            finish();
        });
    }

    private void getVocabularyById() {
        new GetVocabularyByIdRequest(this, resourceLibraryNum) {
            @Override
            public void onSuccess(Object response, ResponseBase responseBase) {
                super.onSuccess(response, responseBase);
                VocabularyBean data = (VocabularyBean) responseBase;
                // Both a null response and an empty list show the rlNonet panel instead of the
                // pager, just like a failure.
                if (data != null) {
                    if (data.getData() != null && data.getData().size() > 0) {

                        rlNonet.setVisibility(View.GONE);
                        viewpager.setVisibility(View.VISIBLE);
                        wordListByNumList.clear();
                        wordListByNumList.addAll(data.getData());
                        // Recorded before initFragments shuffles the list, so it is the original
                        // count.
                        wordZongNum = data.getData().size() + "";
                        initFragments();
                    } else {

                        viewpager.setVisibility(View.GONE);
                        rlNonet.setVisibility(View.VISIBLE);
                    }
                } else {

                    viewpager.setVisibility(View.GONE);
                    rlNonet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                Logger.e(error.toString());

                viewpager.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    private void getWordFileByType() {
        // Fetches the list for the type-name mode; the whole response is kept in wordFileByType
        // because initFragments reads its effort value afterwards.
        new GetWordFileByTypeRequest(this, type) {
            @Override
            public void onSuccess(Object response, ResponseBase responseBase) {
                super.onSuccess(response, responseBase);
                wordFileByType = (WordFileByType) responseBase;
                if (wordFileByType != null) {
                    if (wordFileByType.getData() != null) {
                        if (wordFileByType.getData().getList() != null && wordFileByType.getData().getList().size() > 0) {

                            rlNonet.setVisibility(View.GONE);
                            viewpager.setVisibility(View.VISIBLE);
                            wordListByNumList.clear();
                            wordListByNumList.addAll(wordFileByType.getData().getList());
                            wordZongNum = wordFileByType.getData().getList().size() + "";
                            initFragments();
                        } else {

                            viewpager.setVisibility(View.GONE);
                            rlNonet.setVisibility(View.VISIBLE);
                        }
                    } else {

                        viewpager.setVisibility(View.GONE);
                        rlNonet.setVisibility(View.VISIBLE);
                    }
                } else {

                    viewpager.setVisibility(View.GONE);
                    rlNonet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);

                viewpager.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    private void getWordListByResourceNum() {
        // Requests the resource library's list; the response is kept in wordByNumData for the
        // effort label in initFragments.
        new GetWordListByResourceNumRequest(this, resourceLibraryNum, "1") {
            @Override
            public void onSuccess(Object response, ResponseBase responseBase) {
                super.onSuccess(response, responseBase);
                wordByNumData = (WordByNumData) responseBase;
                if (wordByNumData != null) {
                    if (wordByNumData.getData() != null && wordByNumData.getData().size() > 0) {

                        rlNonet.setVisibility(View.GONE);
                        viewpager.setVisibility(View.VISIBLE);
                        wordListByNumList.clear();
                        wordListByNumList.addAll(wordByNumData.getData());
                        wordZongNum = wordByNumData.getData().size() + "";
                        initFragments();
                    } else {

                        viewpager.setVisibility(View.GONE);
                        rlNonet.setVisibility(View.VISIBLE);
                    }
                } else {

                    viewpager.setVisibility(View.GONE);
                    rlNonet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);

                viewpager.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    /**
     * Called once per successful fetch and builds the pager from wordListByNumList. It appends to
     * fragments without clearing it, so it depends on running only once per session.
     */
    private void initFragments() {

        // The effort label follows the same branch choice as initViewsAndEvents, so it reads
        // whichever response object that path filled; homework mode hides the label.
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(homeworkid)) {
                tvNulizhi.setText(TextUtils.isEmpty(wordByNumData.getEffortsToIndex() + "") ? "努力值 " + 0 : "努力值 " + wordByNumData.getEffortsToIndex());
            } else {
                rlNuli.setVisibility(View.GONE);
            }
        } else {
            tvNulizhi.setText(TextUtils.isEmpty(wordFileByType.getData().getEffortsToIndex() + "") ? "努力值 " + 0 : "努力值 " + wordFileByType.getData().getEffortsToIndex());
        }


        //打乱list顺序
        Collections.shuffle(wordListByNumList);


        // The counter starts at "1/N"; for example 20 words shows "1/20".
        if (wordListByNumList.size() > 0) {
            tvWordNo.setVisibility(View.VISIBLE);
            tvWordNo.setText("1/" + wordListByNumList.size());
        }

        // One fragment per shuffled word, built with the same library, homework and book extras.
        for (int i = 0; i < wordListByNumList.size(); i++) {
            fragments.add(WordReciteFragment.newIntence(wordListByNumList.get(i), resourceLibraryNum, homeworkid, booknum));
        }
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setCurrentItem(0);
        // Paging is locked until an answer event unlocks it, so the user can't move on without
        // answering.
        viewpager.setScroll(false);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each new page locks paging again and refreshes the counter from the grown list;
                // for example moving to index 4 of 22 shows "5/22".
                inPosition = i;
                viewpager.setScroll(false);
                tvWordNo.setText((inPosition + 1) + "/" + wordListByNumList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // 1: 用户开始拖动
                if (i == 1) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_PAGER_CHANGE_1);
                }
            }
        });
    }

    private void initRxPermissions() {
        //申请授权
        RxPermissions rxPermission = new RxPermissions(this);
        // The three storage and recording permissions are asked for together, and RxPermissions
        // emits one combined result for them.
        rxPermission.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
        )
                .subscribe(granted -> {
                    // When any permission is refused, a dialog that can't be cancelled appears,
                    // and its only button closes the activity.
                    if (!granted) {
                        new MaterialDialog.Builder(this)
                                .title(getString(R.string.comm_lacks_permission_title))
                                .titleColor(Color.parseColor("#000000"))
                                .content(getString(R.string.comm_lacks_permission_msg_word))
                                .positiveText("确定")
                                .titleGravity(GravityEnum.CENTER)
                                .buttonsGravity(GravityEnum.START)
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    finish();
                                })
                                .build()
                                .show();
                    }
                });

    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
    }

    /**
     * ButterKnife routes both bound views here: back finishes, and the menu opens the mode popup.
     */
    @OnClick({R.id.ll_back, R.id.rl_word_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_word_menu:
                showTypeList();
                break;
        }
    }

    /**
     * Dims the window, then shows the mode menu under the menu icon; the dismiss listener sets
     * full opacity again.
     */
    private void showTypeList() {
        setPingMuValue(0.7f);
        View viewPop = LayoutInflater.from(this).inflate(R.layout.show_chose_word_type, null);
        PopupWindow popWindow = new PopupWindow(viewPop, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);

        LinearLayout ll_beisong = viewPop.findViewById(R.id.ll_beisong);
        LinearLayout ll_pinxie = viewPop.findViewById(R.id.ll_pinxie);
        LinearLayout ll_fayin = viewPop.findViewById(R.id.ll_fayin);
        LinearLayout ll_gonggu = viewPop.findViewById(R.id.gonggu);

        ImageView ig_beisong = viewPop.findViewById(R.id.ig_beisong);
        ImageView ig_pinxie = viewPop.findViewById(R.id.ig_pinxie);
        ImageView ig_fayin = viewPop.findViewById(R.id.ig_fayin);
        TextView tv_beisong = viewPop.findViewById(R.id.tv_beisong);
        TextView tv_pinxie = viewPop.findViewById(R.id.tv_pinxie);
        TextView tv_fayin = viewPop.findViewById(R.id.tv_fayin);
        // The recite entry is always highlighted, since it is the current mode.
        tv_beisong.setTextColor(getResources().getColor(R.color.color_25C555));
        ig_beisong.setImageResource(R.drawable.icon_word_type_1_y);
        // The pronunciation entry appears only in the library and homework modes, because its
        // launch takes no type name.
        if (TextUtils.isEmpty(type)) {
            ll_fayin.setVisibility(View.VISIBLE);
        } else {
            ll_fayin.setVisibility(View.GONE);
        }

        ll_beisong.setOnClickListener(v -> {
            popWindow.dismiss();
        });

        // Each mode switch sends type mode through launch2 and the other modes through launch with
        // the library extras, then finishes this screen so only one mode stays open.
        ll_pinxie.setOnClickListener(v -> {
            popWindow.dismiss();
            if (TextUtils.isEmpty(type)) {
                MoXieJiWordActivity.launch(this, resourceLibraryNum, resourceLibraryName, homeworkid, booknum);
            } else {
                MoXieJiWordActivity.launch2(this, type, booknum);
            }
            finish();
        });

        ll_gonggu.setOnClickListener(v -> {
            popWindow.dismiss();
            if (TextUtils.isEmpty(type)) {
                GongGuJiWordActivity.launch(this, resourceLibraryNum, resourceLibraryName, homeworkid, booknum);
            } else {
                GongGuJiWordActivity.launch2(this, type, booknum);
            }
            finish();
        });

        ll_fayin.setOnClickListener(v -> {
            popWindow.dismiss();
            WordShowPracticeActivity.launch(this, resourceLibraryNum, resourceLibraryName, homeworkid, booknum);
            finish();
        });

        popWindow.setOnDismissListener(() -> {
            setPingMuValue(1.0f);
        });
        //设置PopupWindow外部区域是否可触摸，触摸即关闭
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAsDropDown(igWordMenu);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void setPingMuValue(float bgAlpha) {
        // Changes the alpha of the whole window; 0.7 dims it behind a popup and 1.0 restores it.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }


    /**
     * 答题结果的eventbus
     *
     * @param eventCenter
     */
    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);

        // A right answer unlocks paging and counts it; on the last page it opens the report at
        // once.
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {
            //答题计数
            viewpager.setScroll(true);
            trueNum++;
            if (inPosition >= fragments.size() - 1) {//最后一页
                ViewUtils.showMessage("正在加载本次学习报告");
                showResultPop();
            }

        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG) {
            //答题错误
            falseNum++;
            viewpager.setScroll(true);
            // Word entries flagged 1 in isRight are reset to 0 here. The first miss of a word
            // (isFirstFalse 0) marks it and queues it twice, while a word missed before adds
            // nothing. For example, a first-time miss on one word appends two copies, so the list
            // goes from 10 to 12.
            newWordList.clear();

            for (int i = 0; i < wordListByNumList.size(); i++) {
                if (wordListByNumList.get(i).getIsRight() == 1) {
                    wordListByNumList.get(i).setIsRight(0);
                    if (wordListByNumList.get(i).getIsFirstFalse() == 0) {
                        wordListByNumList.get(i).setIsFirstFalse(1);
                        newWordList.add(wordListByNumList.get(i));
                        newWordList.add(wordListByNumList.get(i));
                    }
                }
            }
            // The copies are appended to the word list so the counter total matches the fragment
            // count after insertion.
            wordListByNumList.addAll(newWordList);

            if (newWordList != null && newWordList.size() > 0) {
                for (int i = 0; i < newWordList.size(); i++) {
                    // If the current page isn't the last, each copy goes to a random index from
                    // inPosition + 1 to fragments.size(). For example, with inPosition 2 and 10
                    // fragments the index is 3 to 10, where 10 appends. The range widens by one
                    // after each insert because fragments has grown.
                    if (inPosition < fragments.size() - 1) {
                        int next = (inPosition + 1) + (int) (Math.random() * (fragments.size() - inPosition));
                        fragments.add(next, WordReciteFragment.newIntence(newWordList.get(i), resourceLibraryNum, homeworkid, booknum));
                        adapter.setFragments(fragments);
                    } else {
                        // On the last page the copies are appended, so the user meets them next.
                        fragments.add(WordReciteFragment.newIntence(newWordList.get(i), resourceLibraryNum, homeworkid, booknum));
                        adapter.setFragments(fragments);
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With nothing new to insert on the last page, the report opens after a 1500 ms
                // countdown instead of at once; a drag in that time cancels it.
                if (inPosition >= fragments.size() - 1) {//最后一页
                    Logger.e("最后一页了");
                    ViewUtils.showMessage("正在加载本次学习报告");
                    timer = new CountDownTimerCopyFromAPI26(1500, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            showResultPop();
                        }
                    };
                    timer.start();
                }
            }
        }
    }


    /**
     * 展示做题结果
     */
    private void showResultPop() {
        setPingMuValue(0.7f);
        View pinAudioView = LayoutInflater.from(WordReciteActivity.this).inflate(R.layout.show_word_result_pop, null);
        PopupWindow view = new PopupWindow(pinAudioView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);


        ImageView finish = pinAudioView.findViewById(R.id.finish);
        TextView tv_nulizhi = pinAudioView.findViewById(R.id.tv_nulizhi);
        TextView tv_zhengquelv = pinAudioView.findViewById(R.id.tv_zhengquelv);
        TextView tv_word_zongnum = pinAudioView.findViewById(R.id.tv_word_zongnum);
        TextView tv_word_cuowunum = pinAudioView.findViewById(R.id.tv_word_cuowunum);
        TextView tv_word_zuodanum = pinAudioView.findViewById(R.id.tv_word_zuodanum);
        TextView tv_word_sudu = pinAudioView.findViewById(R.id.tv_word_sudu);
        TextView tv_name = pinAudioView.findViewById(R.id.tv_name);

        // Answers counted include repeats, so allNum can exceed the word total in wordZongNum.
        int allNum = trueNum + falseNum;
        tv_word_zongnum.setText(wordZongNum);
        tv_name.setText(ShuoBaUserManner.getInstance().getUserName() + "-学习报告");
        // Elapsed whole seconds since startTime; the effort and speed fields pass this through
        // TimeUtils.timestampToDate and divide the result by 60.
        long thistime = (TimeUtils.getTimelong13() - startTime) / 1000;
        tv_nulizhi.setText("+" + Integer.valueOf(TimeUtils.timestampToDate(thistime)) / 60);
        Logger.e("TimeUtils.timestampToDate(thistime)=" + TimeUtils.timestampToDate(thistime));
        if (fragments.size() != 0) {
            // The accuracy percentage is truncated; for example 8 right out of 10 answers gives
            // "80%". With no fragments it shows "0%".
            tv_zhengquelv.setText((int) (trueNum * 1.0 / allNum * 100) + "%");
        } else {
            tv_zhengquelv.setText("0%");
        }
        // Speed is answers divided by the converted minutes, truncated to an int.
        tv_word_sudu.setText((int) (allNum * 1.0 / (Double.valueOf(TimeUtils.timestampToDate(thistime)) / 60)) + "");
        tv_word_zuodanum.setText(allNum + "");
        tv_word_cuowunum.setText(falseNum + "");

        // The close icon dismisses the report and finishes the activity; the popup isn't focusable
        // and ignores outside touches, so nothing else closes it.
        finish.setOnClickListener(v -> {
            view.dismiss();
            finish();
        });

        view.setOnDismissListener(() -> {
            setPingMuValue(1.0f);

        });

        view.setOutsideTouchable(false);
        view.setTouchable(true);
        view.setFocusable(false);

        view.setAnimationStyle(R.style.anim_chosetype_select);

        view.showAtLocation(llBack, Gravity.CENTER, 0, 0);

    }

    /**
     * Starts the library or homework mode; leaving the type extra unset makes initViewsAndEvents
     * choose those paths.
     */
    public static void launch(Activity activity, String resourceLibraryNum, String resourceLibraryName, String homeworkId, String booknum) {
        Intent intent = new Intent(activity, WordReciteActivity.class);
        intent.putExtra(RESOURCE_LIBRARY_NUM, resourceLibraryNum);
        intent.putExtra(RESOURCE_LIBRARY_NAME, resourceLibraryName);
        intent.putExtra(RESOURCE_HOMEWORK_ID, homeworkId);
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }

    /**
     * Starts the type-name mode; no library number or homework id is passed, so those stay null
     * for later requests and launches.
     */
    public static void launch2(Activity activity, String typename, String booknum) {
        Intent intent = new Intent(activity, WordReciteActivity.class);
        intent.putExtra(TYPE_NAME, typename);
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }


    @Override
    protected boolean isBindEventBusHere() {
        // Returns true, the value this class's answer events in onMessageComing depend on.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so it can't open the report popup while the activity is
        // being destroyed.
        if (timer != null) {
            timer.cancel();
        }
        // The session time is reported on every destroy, whatever way the screen closes.
        sendTimeToNet(TimeUtils.getTimelong13());
        super.onDestroy();
    }

    private void sendTimeToNet(long currentTimeMillis) {
        // Reads the timestamp string stored at session start, with an empty default if it is
        // missing, and sends it along with the start and end times, the library number and the
        // homework id.
        String time = sprefs.getString("TIME", "");
        new SendTimeDataRequest(this, resourceLibraryNum, String.valueOf(startTime), String.valueOf(currentTimeMillis), homeworkid, time) {
            @Override
            public void onSuccess(Object response, ResponseBase responseBase) {
                super.onSuccess(response, responseBase);
                Logger.d(responseBase.getMessage());
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                Logger.e(error.toString());
            }
        }.execute(this);
    }
}
