/*
 * Runs a timed word-practice session. It picks one of two requests based on the intent extras,
 * shuffles the words it gets back, and builds one WordZhiHuiJiFragment page per word in a pager
 * that starts with paging locked. Answer events from the event bus unlock paging and update the
 * right and wrong counters. A wrong answer also adds two repeat pages, at random later positions,
 * for each word whose isRight flag is 1. A correct answer on the last page starts a short timer
 * that opens a report popup. onDestroy sends the session's start and end timestamps to the server.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.dorvetec.yzy.net.request.GetWordFileByTypeRequest;
import com.dorvetec.yzy.net.request.GetWordListByResourceNumRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.WordByNumData;
import com.dorvetec.yzy.net.response.WordFileByType;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.view.fragment.WordZhiHuiJiFragment;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 智慧记
 */
public class ZhiHuiJiWordActivity extends BaseActivity {


    @BindView(R.id.ig_word_menu)
    ImageView igWordMenu;

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.rl_word_menu)
    RelativeLayout rlWordMenu;
    @BindView(R.id.rl_titleview)
    RelativeLayout rlTitleview;
    @BindView(R.id.ig_nulizhi)
    ImageView igNulizhi;
    @BindView(R.id.tv_nulizhi)
    TextView tvNulizhi;
    @BindView(R.id.rl_nuli)
    RelativeLayout rlNuli;
    @BindView(R.id.tv_noword)
    TextView tvNoword;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.superviewpager)
    CanotRightViewpager viewpager;


    /**
     * Pages backing the pager, one per word entry. The list grows during the session as repeat
     * pages are added, and each change is handed back to the adapter with setFragments.
     */
    private List<Fragment> fragments;

    /**
     * The two resource-library values are read from the intent only when no type name was passed,
     * so in type mode they stay null and later calls receive null.
     */
    private String resourceLibraryNum, resourceLibraryName, booknum;

    private String type;


    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    private static final String RESOURCE_LIBRARY_NAME = "resourceLibraryName";

    /**
     * Only one of these two responses is filled, depending on the launch mode; initFragments reads
     * the effort index from whichever one matches the current mode.
     */
    private WordByNumData wordByNumData;
    private WordFileByType wordFileByType;
    private WordListFragmentAdapter adapter;
    /**
     * Created only after a correct answer on the last page. It is cancelled when the user starts
     * dragging the pager and again in onDestroy.
     */
    private CountDownTimerCopyFromAPI26 timer;
    /**
     * Working list of word entries. It is shuffled once in initFragments and later grows by the
     * repeat entries added on wrong answers, so later wrong answers also scan those repeats.
     */
    private List<WordListByNum> wordListByNumList;

    /**
     * Millisecond timestamp taken in initViewsAndEvents; both the report duration and
     * sendTimeToNet measure from it.
     */
    private long startTime = 0;

    /**
     * Index of the currently selected page, kept up to date by onPageSelected. It starts at 0
     * because the pager is set to item 0.
     */
    private int inPosition = 0;

    /**
     * Number of words returned by the request, stored as text. It is set once on load and does not
     * count repeat pages.
     */
    private String wordZongNum = "0";
    /**
     * Each counter goes up once per answer event; their sum is the number of answers shown in the
     * report.
     */
    private int trueNum = 0, falseNum = 0;

    /**
     * Scratch list reused on every wrong answer; it is cleared first so only the current round's
     * repeats are inserted.
     */
    private List<WordListByNum> newWordList;

    /**
     * Resource-library mode. The typename argument is not put into the intent, so the activity
     * sees an empty type and takes the resource branch.
     */
    public static void launch(Activity activity, String resourceLibraryNum,
                              String resourceLibraryName, String typename, String booknum) {
        Intent intent = new Intent(activity, ZhiHuiJiWordActivity.class);
        intent.putExtra(RESOURCE_LIBRARY_NUM, resourceLibraryNum);
        intent.putExtra(RESOURCE_LIBRARY_NAME, resourceLibraryName);
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }

    /**
     * Type mode: only the type name and book number are passed, and no resource-library extras.
     */
    public static void launch2(Activity activity, String typeName, String booknum) {
        Intent intent = new Intent(activity, ZhiHuiJiWordActivity.class);
        intent.putExtra(TYPE_NAME, typeName);
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }

    /**
     * Intent key shared by launch2 and initViewsAndEvents; its presence selects type mode.
     */
    private static final String TYPE_NAME = "typename";


    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        // A correct answer re-enables paging so the user can move on, and counts toward the
        // accuracy figure.
        if (event.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {
            viewpager.setScroll(true);
            trueNum++;
            // Checks whether the user is on the last page. For example, with 10 pages, inPosition
            // 9 meets 9 >= 9, so the report is scheduled instead of waiting for another swipe.
            if (inPosition >= fragments.size() - 1) {
                //加载最后界面
                Logger.e("最后一页了");
                ViewUtils.showMessage("正在加载本次学习报告");
                // Fires onFinish after 1500 ms with a 1000 ms tick interval; the tick does
                // nothing, so the delay only gives the toast time to show before the report.
                timer = new CountDownTimerCopyFromAPI26(1500, 1000) {
                    public void onFinish() {
                        showResultPop();
                    }

                    public void onTick(long millisUntilFinished) {

                        // millisUntilFinished    The amount of time until finished.
                    }
                };
                timer.start();
            }
        } else if (event.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG) {
            // A wrong answer also unlocks paging, then schedules repeats for the words flagged as
            // right.
            falseNum++;
            viewpager.setScroll(true);
            newWordList.clear();
            // Each entry whose isRight flag is 1 is reset to 0 and added twice, so one such word
            // yields two extra pages. The reset means a later scan skips it unless the flag is set
            // to 1 again.
            for (int i = 0; i < wordListByNumList.size(); i++) {
                if (wordListByNumList.get(i).getIsRight() == 1) {
                    wordListByNumList.get(i).setIsRight(0);
                    newWordList.add(wordListByNumList.get(i));
                    newWordList.add(wordListByNumList.get(i));
                }
            }
            // The repeats are added to the working list too, so they are part of what later wrong
            // answers scan.
            wordListByNumList.addAll(newWordList);
            if (newWordList != null && newWordList.size() > 0) {
                for (int i = 0; i < newWordList.size(); i++) {
                    // When the current page is not the last, each repeat goes at a random index
                    // from inPosition + 1 to fragments.size(). For example, with 10 pages and
                    // inPosition 3, Math.random() * 7 gives an offset of 0 to 6, so the index
                    // falls between 4 and 10; index 10 appends. The range is recomputed after each
                    // insert because the size has grown.
                    if (inPosition < fragments.size() - 1) {
                        int insertStart = inPosition + 1;
                        fragments.add(insertStart + (int) (Math.random() * (fragments.size() - inPosition)), WordZhiHuiJiFragment.newIntence(newWordList.get(i),
                                resourceLibraryNum, booknum));
                        adapter.setFragments(fragments);
                    } else {
                        fragments.add(WordZhiHuiJiFragment.newIntence(newWordList.get(i),
                                resourceLibraryNum, booknum));
                        adapter.setFragments(fragments);
                    }
                    // Waits 100 ms on the current thread between inserts.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    // 去掉List中的重复元素(保持顺序)
    // 并没有改变原来的List
    public List removeDuplicate(List list) {
        // Builds a new list that keeps the first occurrence of each element in its original order,
        // using equals through contains. The cost grows with the square of the list size.
        List unique = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (!unique.contains(list.get(i))) {
                unique.add(list.get(i));
            }
        }
        return unique;
    }

    /**
     * Dims the window and shows the end-of-session report, filled from the counters and the
     * elapsed time.
     */
    private void showResultPop() {
        setPingMuValue(0.7f);
        View rootView = LayoutInflater.from(this).inflate(R.layout.show_word_result_pop, null);
        PopupWindow pop = new PopupWindow(rootView, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView finish = rootView.findViewById(R.id.finish);
        TextView tvNulizhi = rootView.findViewById(R.id.tv_nulizhi);
        TextView tvZhengquelv = rootView.findViewById(R.id.tv_zhengquelv);
        TextView tvWordZongnum = rootView.findViewById(R.id.tv_word_zongnum);
        TextView tvWordCuowunum = rootView.findViewById(R.id.tv_word_cuowunum);
        TextView tvWordZuodanum = rootView.findViewById(R.id.tv_word_zuodanum);
        TextView tvWordSudu = rootView.findViewById(R.id.tv_word_sudu);
        TextView tvName = rootView.findViewById(R.id.tv_name);

        tvWordZongnum.setText(wordZongNum);

        // Total answers given, counting right and wrong answers, repeats included.
        int zuodanum = trueNum + falseNum;
        tvName.setText(ShuoBaUserManner.getInstance().getUserName() + "-学习报告");

        // Whole seconds since startTime, e.g. 185000 ms elapsed gives 185.
        long timeEnd = (TimeUtils.getTimelong13() - startTime) / 1000;
        // The result of TimeUtils.timestampToDate must parse as an integer, or Integer.valueOf
        // throws; it is then divided by 60 with integer division, e.g. 185 gives 3.
        tvNulizhi.setText("+" + Integer.valueOf(TimeUtils.timestampToDate(timeEnd)) / 60);
        if (fragments.size() != 0) {
            // Accuracy is truncated, not rounded. For example, 7 right out of 9 answers gives
            // 77.7, shown as 77%.
            tvZhengquelv.setText((int) (trueNum * 1.0 / zuodanum * 100) + "%");
        } else {
            tvZhengquelv.setText("0%");
        }

        // Answers per minute, using double division and then truncating. For example, 12 answers
        // over a value of 180 gives 3.0 minutes and a speed of 4.
        tvWordSudu.setText((int) (zuodanum / (Double.valueOf(TimeUtils.timestampToDate(timeEnd)) / 60)) + "");

        tvWordZuodanum.setText(zuodanum + "");
        tvWordCuowunum.setText(falseNum + "");
        // The close icon dismisses the popup, which restores full brightness, then ends the
        // activity.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                finish();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPingMuValue(1.0f);
            }
        });
        // Outside touches do not dismiss this popup, so the close icon is the way out. It is
        // centred in the window that holds llBack.
        pop.setOutsideTouchable(false);
        pop.setTouchable(true);
        pop.setFocusable(false);
        pop.setAnimationStyle(R.style.anim_chosetype_select);
        pop.showAtLocation(llBack, Gravity.CENTER, 0, 0);
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Records the start time and allocates the lists before any request is sent, because the
        // request callbacks and event handlers fill these lists.
        startTime = TimeUtils.getTimelong13();
        wordListByNumList = new ArrayList<>();
        newWordList = new ArrayList<>();
        fragments = new ArrayList<>();
        initRxPermissions();
        // Stores the current time string from TimeUtils under the TIME key in the default shared
        // preferences.
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString("TIME", TimeUtils.getTime()).apply();
        type = getIntent().getStringExtra(TYPE_NAME);
        // There are two launch modes. launch2 sets typename, while an empty type means
        // resource-library mode. In type mode resourceLibraryNum and resourceLibraryName are never
        // read from the intent, so they stay null here.
        if (TextUtils.isEmpty(type)) {
            resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
            resourceLibraryName = getIntent().getStringExtra(RESOURCE_LIBRARY_NAME);
            booknum = getIntent().getStringExtra("booknum");
            getWordListByResourceNum();
        } else {
            booknum = getIntent().getStringExtra("booknum");
            getWordFileByType();
        }
        // The no-word view offers to switch to WordShowPracticeActivity with the resource-library
        // values, which are null in type mode, and closes this screen.
        tvNoword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordShowPracticeActivity.launch(ZhiHuiJiWordActivity.this, resourceLibraryNum, resourceLibraryName, "", booknum);
                finish();
            }
        });
    }


    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen on for the whole session. The flag is set here, as the layout is
        // supplied, so it applies before the content is shown.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_zhi_hui_ji_word;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true registers this activity on the event bus, which is how onMessageComing
        // receives the answer events.
        return true;
    }

    /**
     * Type mode loader. A non-empty list shows the pager, replaces the working list, records the
     * total and builds the pages. A null response, null data, empty list or failure each hide the
     * pager and show rlNonet.
     */
    private void getWordFileByType() {
        new GetWordFileByTypeRequest(this, type) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                wordFileByType = (WordFileByType) response;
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
            public void onFailure(Object tag) {
                super.onFailure(tag);
                viewpager.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    /**
     * Resource-library mode loader, with the same success and failure handling as
     * getWordFileByType. Here the word list is the response's data itself rather than a nested
     * list.
     */
    private void getWordListByResourceNum() {
        new GetWordListByResourceNumRequest(this, resourceLibraryNum, "2") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                wordByNumData = (WordByNumData) response;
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
            public void onFailure(Object tag) {
                super.onFailure(tag);
                viewpager.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    private void initFragments() {
        if (TextUtils.isEmpty(type)) {
            // The effort label reads from the response that matches the mode: wordByNumData in
            // resource mode, or wordFileByType's data in type mode.
            tvNulizhi.setText(TextUtils.isEmpty("" + wordByNumData.getEffortsToIndex()) ? "努力值 0" : "努力值 " + wordByNumData.getEffortsToIndex());
        } else {
            tvNulizhi.setText(TextUtils.isEmpty("" + wordFileByType.getData().getEffortsToIndex()) ? "努力值 0" : "努力值 " + wordFileByType.getData().getEffortsToIndex());
        }
        // Shuffling happens before the pages are built, so page order follows the shuffled order
        // and changes each session.
        Collections.shuffle(wordListByNumList);

        for (int position = 0; position < wordListByNumList.size(); position++) {
            fragments.add(WordZhiHuiJiFragment.newIntence(wordListByNumList.get(position),
                    resourceLibraryNum, booknum));
        }

        // Clears any existing pager views before the new adapter is attached.
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        // The pager opens on the first page with paging locked; only an answer event unlocks it.
        viewpager.setCurrentItem(0);
        viewpager.setScroll(false);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Each newly selected page updates the position used for last-page checks and
                // insert ranges, then locks paging again until the next answer.
                inPosition = i;
                viewpager.setScroll(false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 1 is marked as the start of a swipe. It cancels any pending report timer
                // and posts MESSAGE_PAGER_CHANGE_1 to the UI message bus.
                if (i == 1) {//滑动开始
                    if (timer != null)
                        timer.cancel();
                    MessageBus.getInstance()
                            .postMsgToUIModel(MessageBusBase.MESSAGE_PAGER_CHANGE_1);
                }
            }
        });

    }

    private void initRxPermissions() {
        // Asks for storage and microphone permissions together. If the combined result is a
        // denial, a dialog that cannot be cancelled offers one button, which closes the activity.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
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
                                .build().show();
                    }
                });
    }


    @OnClick({R.id.ll_back, R.id.rl_word_menu})
    public void onViewClicked(View view) {
        // The back button closes the activity; the menu button opens the mode picker.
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
     * Opens a menu for switching to another practice mode. Each option dismisses the popup, opens
     * its activity in the same mode (launch for resource mode, launch2 for type mode), then closes
     * this one.
     */
    private void showTypeList() {
        setPingMuValue(0.7f);
        View rootView = LayoutInflater.from(this).inflate(R.layout.show_chose_word_type, null);
        PopupWindow pop = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout llBeisong = rootView.findViewById(R.id.ll_beisong);
        LinearLayout llPinxie = rootView.findViewById(R.id.ll_pinxie);
        LinearLayout llFayin = rootView.findViewById(R.id.ll_fayin);
        LinearLayout llGonggu = rootView.findViewById(R.id.gonggu);
        ImageView igBeisong = rootView.findViewById(R.id.ig_beisong);
        ImageView igPinxie = rootView.findViewById(R.id.ig_pinxie);
        ImageView igFayin = rootView.findViewById(R.id.ig_fayin);
        TextView tvBeisong = rootView.findViewById(R.id.tv_beisong);
        TextView tvPinxie = rootView.findViewById(R.id.tv_pinxie);
        TextView tvFayin = rootView.findViewById(R.id.tv_fayin);
        // The pronunciation option is shown only in resource mode, since its target is launched
        // only with resource-library values.
        if (TextUtils.isEmpty(type)) {
            llFayin.setVisibility(View.VISIBLE);
        } else {
            llFayin.setVisibility(View.GONE);
        }
        llBeisong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                if (TextUtils.isEmpty(type)) {
                    WordReciteActivity.launch(ZhiHuiJiWordActivity.this, resourceLibraryNum, resourceLibraryName, "", booknum);
                } else {
                    WordReciteActivity.launch2(ZhiHuiJiWordActivity.this, type, booknum);
                }
                finish();
            }
        });

        llGonggu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                if (TextUtils.isEmpty(type)) {
                    GongGuJiWordActivity.launch(ZhiHuiJiWordActivity.this, resourceLibraryNum, resourceLibraryName, "", booknum);
                } else {
                    GongGuJiWordActivity.launch2(ZhiHuiJiWordActivity.this, type, booknum);
                }
                finish();
            }
        });
        llPinxie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                if (TextUtils.isEmpty(type)) {
                    MoXieJiWordActivity.launch(ZhiHuiJiWordActivity.this, resourceLibraryNum, resourceLibraryName, "", booknum);
                } else {
                    MoXieJiWordActivity.launch2(ZhiHuiJiWordActivity.this, type, booknum);
                }
                finish();
            }
        });
        llFayin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pop.dismiss();
                WordShowPracticeActivity.launch(ZhiHuiJiWordActivity.this, resourceLibraryNum, resourceLibraryName, "", booknum);
                finish();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPingMuValue(1.0f);
            }
        });
        // Unlike the report popup, this menu is focusable and closes on outside touches, with an
        // empty BitmapDrawable set as its background. Any dismissal restores the window alpha.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAsDropDown(igWordMenu);
    }

    /**
     * Sets the alpha of the whole activity window. The popups use 0.7 to dim it while they are
     * open and 1.0 to restore it on dismiss.
     */
    private void setPingMuValue(float value) {
        Window window = getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.alpha = value;
        window.setAttributes(windowLayoutParams);
    }

    @Override
    protected void onDestroy() {
        // The end time is taken and sent before the timer is cancelled and the superclass teardown
        // runs.
        long endTime = TimeUtils.getTimelong13();
        sendTimeToNet(endTime);
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    private void sendTimeToNet(long endTime) {
        // Sends the start and end millisecond timestamps as strings together with
        // resourceLibraryNum, which is null in type mode. The outcome is only logged.
        new SendTimeDataRequest(this, resourceLibraryNum, String.valueOf(startTime),
                String.valueOf(endTime), "", "") {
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
