/*
 * Runs a word-recognition drill. It loads a word list from the server, either by resource library
 * number or by type, shuffles it, and shows one WordRenZhiJiFragment per word in a pager. Answer
 * results arrive as event-bus messages in onMessageComing. A right answer re-enables paging and,
 * on the last page, schedules the report popup; a wrong answer re-queues flagged words twice each
 * at random later positions. The event handler, the page listener and the report share trueNum,
 * falseNum, inPosition, fragments and wordListByNumList. A menu popup switches to other practice
 * activities, and onDestroy reports the session's start and end times to the server.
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
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetWordFileByTypeRequest;
import com.dorvetec.yzy.net.request.GetWordListByResourceNumRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.WordByNumData;
import com.dorvetec.yzy.net.response.WordFileByType;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.view.fragment.WordRenZhiJiFragment;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RenZhiJiWordActivity extends BaseActivity {
    /**
     * Intent extra keys; the book number uses the literal key "booknum" instead of a constant.
     */
    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    private static final String RESOURCE_LIBRARY_NAME = "resourceLibraryName";
    private static final String TYPE_NAME = "typename";
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.ig_nulizhi)
    ImageView igNulizhi;
    @BindView(R.id.tv_nulizhi)
    TextView tvNulizhi;
    @BindView(R.id.rl_nuli)
    RelativeLayout rlNuli;
    @BindView(R.id.ig_word_menu)
    ImageView igWordMenu;
    @BindView(R.id.rl_word_menu)
    RelativeLayout rlWordMenu;
    @BindView(R.id.rl_titleview)
    LinearLayout rlTitleview;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.tv_noword)
    TextView tvNoword;
    @BindView(R.id.superviewpager)
    CanotRightViewpager viewpager;
    /**
     * Holds the response of whichever request ran, and initFragments reads it back for the effort
     * label, so only the one matching the current mode is non-null.
     */
    private WordByNumData wordByNumData;
    private WordFileByType wordFileByType;
    private String resourceLibraryNum;
    private String resourceLibraryName;
    private String type;
    private CountDownTimerCopyFromAPI26 timer;
    private List<Fragment> fragments;
    private WordListFragmentAdapter adapter;
    private List<WordListByNum> wordListByNumList;
    private List<WordListByNum> newWordList;
    /**
     * Set once in initViewsAndEvents; both the report duration and sendTimeToNet measure from it.
     */
    private long startTime = 0;
    /**
     * Index of the page on screen, updated by onPageSelected; the answer handler uses it to detect
     * the last page and to place re-queued words after it.
     */
    private int inPosition = 0;
    /**
     * Size of the list as loaded, taken before any wrong-answer copies are added, so the report
     * shows the original word count.
     */
    private String wordZongNum = "0";
    private int trueNum = 0;
    private int falseNum = 0;
    private String booknum = "";

    /**
     * Starts the library mode: no type extra is set, so initViewsAndEvents loads by resource
     * library number.
     */
    public static void launch(Activity activity, String resourceLibraryNum, String resourceLibraryName, String booknum) {
        Intent starter = new Intent(activity, RenZhiJiWordActivity.class);
        starter.putExtra(RESOURCE_LIBRARY_NUM, resourceLibraryNum);
        starter.putExtra(RESOURCE_LIBRARY_NAME, resourceLibraryName);
        starter.putExtra("booknum", booknum);
        activity.startActivity(starter);
    }

    /**
     * Starts the type mode; the library number and name stay null, and those nulls reach the
     * fragments, the practice launches and sendTimeToNet.
     */
    public static void launch2(Activity activity, String type, String booknum) {
        Intent starter = new Intent(activity, RenZhiJiWordActivity.class);
        starter.putExtra(TYPE_NAME, type);
        starter.putExtra("booknum", booknum);
        activity.startActivity(starter);
    }

    /**
     * 此方法在eventbutts注册后才有效
     */
    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        if (event.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {//答对
            viewpager.setScroll(true);
            trueNum++;
            // True when the current page is the last one, e.g. with 5 fragments this fires at
            // inPosition 4; a wrong answer on an earlier page can add pages, pushing this moment
            // further out.
            if (inPosition >= fragments.size() - 1) {//显示结果弹框
                Logger.e("最后一页了");
                ViewUtils.showMessage("正在加载本次学习报告");
                // A 1500 ms countdown whose ticks do nothing, so it only delays the report; it is
                // kept in a field so onDestroy can cancel it.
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
        } else if (event.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG) {//答错
            falseNum++;
            viewpager.setScroll(true);
            // Cleared first so each wrong-answer event re-queues only the words flagged this time.
            newWordList.clear();
            for (int i = 0; i < wordListByNumList.size(); i++) {
                // Only words whose flag is 1 are re-queued; resetting the flag to 0 stops the same
                // word being queued again by a later wrong answer unless it is flagged again.
                if (wordListByNumList.get(i).getIsRight() == 1) {
                    wordListByNumList.get(i).setIsRight(0);
                    newWordList.add(wordListByNumList.get(i));
                    newWordList.add(wordListByNumList.get(i));
                }
            }
            // Adds the copies to the master list too, so that list grows with duplicates while
            // wordZongNum keeps the original count.
            wordListByNumList.addAll(newWordList);
            if (newWordList != null && newWordList.size() > 0) {
                for (int i = 0; i < newWordList.size(); i++) {
                    // Before the last page, copies go at a random index after the current page; on
                    // the last page they are appended.
                    if (inPosition < fragments.size() - 1) {
                        // The index spans inPosition+1 to fragments.size(): with 10 fragments and
                        // inPosition 3, Math.random()*7 truncates to 0..6, giving 4..10, and 10
                        // appends at the end. Each insertion grows the list, so later copies have
                        // a wider range.
                        fragments.add(inPosition + 1 + (int) (Math.random() * (fragments.size() - inPosition)), WordRenZhiJiFragment.newIntence(newWordList.get(i), resourceLibraryNum, booknum));
                        adapter.setFragments(fragments);
                    } else {
                        fragments.add(WordRenZhiJiFragment.newIntence(newWordList.get(i), resourceLibraryNum, booknum));
                        adapter.setFragments(fragments);
                    }
                    try {
                        // Pauses 100 ms after every inserted fragment, so one flagged word, added
                        // twice, costs 200 ms on the thread delivering the event.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen awake for as long as the drill is open.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_ren_zhi_ji_word;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Lists are created before any request starts, so the request callbacks and answer events
        // never see them null.
        wordListByNumList = new ArrayList<>();
        fragments = new ArrayList<>();
        newWordList = new ArrayList<>();
        startTime = TimeUtils.getTimelong13();
        initRxPermissions();
        // Records the current time text under the "TIME" key in default shared preferences.
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString("TIME", TimeUtils.getTime()).apply();
        type = getIntent().getStringExtra(TYPE_NAME);
        // An empty or missing type selects the library mode; otherwise only the book number is
        // read and the type request runs.
        if (TextUtils.isEmpty(type)) {
            resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
            resourceLibraryName = getIntent().getStringExtra(RESOURCE_LIBRARY_NAME);
            booknum = getIntent().getStringExtra("booknum");
            getWordListByResourceNum();
        } else {
            booknum = getIntent().getStringExtra("booknum");
            getWordFileByType();
        }
        // Jumps to pronunciation practice with the library number and name, which are null in type
        // mode, then closes this screen.
        tvNoword.setOnClickListener(v -> {//跳到发音
            WordShowPracticeActivity.launch(this, resourceLibraryNum, resourceLibraryName, "", booknum);
            finish();
        });
    }

    /**
     * Returns a new list keeping the first occurrence of each element by equals, in original
     * order; contains makes it quadratic in list size.
     */
    public List removeDuplicate(List list) {
        List listTemp = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (!listTemp.contains(list.get(i))) {
                listTemp.add(list.get(i));
            }
        }
        return listTemp;
    }

    private void showResultPop() {
        // Dims the window to 70% alpha while the report is up; the dismiss listener restores full
        // opacity.
        setPingMuValue(0.7f);
        View view = LayoutInflater.from(this).inflate(R.layout.show_word_result_pop, null);
        PopupWindow popWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                true);
        ImageView finish = view.findViewById(R.id.finish);
        TextView popnulizhi = view.findViewById(R.id.tv_nulizhi);
        TextView zhengquelv = view.findViewById(R.id.tv_zhengquelv);
        TextView wordzongnum = view.findViewById(R.id.tv_word_zongnum);
        TextView wordcuowunum = view.findViewById(R.id.tv_word_cuowunum);
        TextView wordzuodanum = view.findViewById(R.id.tv_word_zuodanum);
        TextView wordsudu = view.findViewById(R.id.tv_word_sudu);
        TextView tvName = view.findViewById(R.id.tv_name);
        // Counts every answer, including those on re-queued copies, so it can exceed wordZongNum.
        int sumValue = trueNum + falseNum;
        wordzongnum.setText(wordZongNum);
        tvName.setText(ShuoBaUserManner.getInstance().getUserName() + "-学习报告");
        long endtime = TimeUtils.getTimelong13();
        long realTime = (endtime - startTime) / 1000;
        // Converts the elapsed seconds through TimeUtils.timestampToDate, parses the result as an
        // integer and divides by 60 with integer division, so any value under 60 shows "+0".
        popnulizhi.setText("+" + Integer.valueOf(TimeUtils.timestampToDate(realTime)) / 60);
        if (fragments.size() != 0) {
            // Right answers as a truncated percentage, e.g. 7 right of 9 gives 77.77 and shows
            // 77%.
            double dValue = trueNum * 1.0 / sumValue * 100;
            zhengquelv.setText((int) dValue + "%");
        } else {
            zhengquelv.setText(0 + "%");
        }
        // Answers divided by the same converted time over 60, in double arithmetic, e.g. 9 answers
        // with a value of 180 gives 3.0 and shows 3.
        double dshuadui = sumValue * 1.0 / (Double.valueOf(TimeUtils.timestampToDate(realTime)) / 60);
        wordsudu.setText(((int) dshuadui) + "");
        wordzuodanum.setText(sumValue + "");
        wordcuowunum.setText(falseNum + "");
        // The finish icon both closes the popup and ends the activity.
        finish.setOnClickListener(v -> {
            popWindow.dismiss();
            finish();
        });
        popWindow.setOnDismissListener(() -> setPingMuValue(1f));
        popWindow.setOutsideTouchable(false);
        popWindow.setTouchable(true);
        // Overrides the focusable flag from the constructor; with outside touches also off, the
        // popup stays until the finish icon is tapped.
        popWindow.setFocusable(false);
        popWindow.setAnimationStyle(R.style.anim_chosetype_select);
        popWindow.showAtLocation(llBack, Gravity.CENTER, 0, 0);
    }

    /**
     * Type-mode loader: a null response, null data or empty list all show the no-network view
     * instead of the pager, as does a failed request.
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
                            // The count is taken from the response list, before any duplicates are
                            // added.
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

    private void getWordListByResourceNum() {
        // Library-mode loader; it fills the same list and calls initFragments like the type
        // loader, but its response carries the list directly in getData.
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

    /**
     * Must run after a successful load, because it reads wordByNumData or wordFileByType depending
     * on the mode.
     */
    private void initFragments() {
        if (TextUtils.isEmpty(type)) {
            // Concatenating with "" never yields an empty string, so the label always shows the
            // effort value, even when it is null.
            tvNulizhi.setText(!TextUtils.isEmpty(wordByNumData.getEffortsToIndex() + "") ? "努力值 " + wordByNumData.getEffortsToIndex() : "努力值 0");
        } else {
            tvNulizhi.setText(!TextUtils.isEmpty(wordFileByType.getData().getEffortsToIndex() + "") ? "努力值 " + wordFileByType.getData().getEffortsToIndex() : "努力值 0");
        }
        // Shuffled before fragments are built, so the word order is random each session.
        Collections.shuffle(wordListByNumList);
        for (int i = 0; i < wordListByNumList.size(); i++) {
            fragments.add(WordRenZhiJiFragment.newIntence(wordListByNumList.get(i), resourceLibraryNum, booknum));
        }
        // Clears any old page views before the new adapter is attached.
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setCurrentItem(0);
        // Paging starts locked; only an answer event calls setScroll(true).
        viewpager.setScroll(false);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                inPosition = position;//获取当前fragment的位置
                // Relocks paging on each new page, so the user must answer before moving on.
                viewpager.setScroll(false);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Asks for storage and audio permissions; RxPermissions emits false unless all are granted,
     * and then a dialog that cannot be cancelled closes the activity when confirmed.
     */
    private void initRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
            if (!aBoolean) {
                new MaterialDialog.Builder(RenZhiJiWordActivity.this).title(getString(R.string.comm_lacks_permission_title)).titleColor(Color.parseColor("#000000"))
                        .content(getString(R.string.comm_lacks_permission_msg_word)).positiveText("确定").titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum.START)
                        .cancelable(false).canceledOnTouchOutside(false)
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        })
                        .build().show();
            }
        });
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
    }

    @OnClick({R.id.ll_back, R.id.rl_word_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_word_menu:
                showTypeList();
                break;
            default:
                break;
        }
    }

    //显示模式选择菜单
    private void showTypeList() {
        setPingMuValue(0.7f);
        View view = LayoutInflater.from(this).inflate(R.layout.show_chose_word_type, null);
        PopupWindow popWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                true);
        LinearLayout llBeisong = view.findViewById(R.id.ll_beisong);
        LinearLayout llPinxie = view.findViewById(R.id.ll_pinxie);
        LinearLayout llFayin = view.findViewById(R.id.ll_fayin);
        LinearLayout llGonggu = view.findViewById(R.id.gonggu);
        ImageView beisong = view.findViewById(R.id.ig_beisong);
        ImageView pinxie = view.findViewById(R.id.ig_pinxie);
        ImageView fayin = view.findViewById(R.id.ig_fayin);
        TextView tvBeisong = view.findViewById(R.id.tv_beisong);
        TextView tvPinxie = view.findViewById(R.id.tv_pinxie);
        TextView tvFayin = view.findViewById(R.id.tv_fayin);
         // The pronunciation option is hidden in type mode, since it launches with the library
         // number and name only.
         if (TextUtils.isEmpty(type)) {
            llFayin.setVisibility(View.VISIBLE);
        } else {
            llFayin.setVisibility(View.GONE);
        }
        llBeisong.setOnClickListener(v -> {
            popWindow.dismiss();
            if (TextUtils.isEmpty(type)) {
                WordReciteActivity.launch(this, resourceLibraryNum, resourceLibraryName, "", booknum);
            } else {
                WordReciteActivity.launch2(this, type, booknum);
            }

            finish();
        });
        llGonggu.setOnClickListener(v -> {
            popWindow.dismiss();
            if (TextUtils.isEmpty(type)) {
                GongGuJiWordActivity.launch(this, resourceLibraryNum, resourceLibraryName, "",booknum);
            } else {
                GongGuJiWordActivity.launch2(this, type,booknum);
            }
            finish();
        });
        llPinxie.setOnClickListener(v -> {
            popWindow.dismiss();
            if (TextUtils.isEmpty(type)) {
                MoXieJiWordActivity.launch(this, resourceLibraryNum, resourceLibraryName, "",booknum);
            } else {
                MoXieJiWordActivity.launch2(this, type,booknum);
            }
            finish();
        });
        llFayin.setOnClickListener(v -> {
            popWindow.dismiss();
            WordShowPracticeActivity.launch(this, resourceLibraryNum, resourceLibraryName, "", booknum);
            finish();
        });
        popWindow.setOnDismissListener(() -> setPingMuValue(1f));
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());// 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        popWindow.showAsDropDown(igWordMenu);

    }

    /**
     * Sets the whole window's alpha; both popups use it for dimming and reset it to 1 on dismiss.
     */
    private void setPingMuValue(float v) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = v;
        window.setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Sends the session times however the screen is left, then cancels a pending report so
        // showResultPop cannot run after destruction.
        sendTimeToNet(TimeUtils.getTimelong13());
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 把时间发送给服务器
     */
    private void sendTimeToNet(long enTime) {
        // Sends the library number, null in type mode, with the start and end times as decimal
        // strings and two empty fields.
        new SendTimeDataRequest(this, resourceLibraryNum,String.valueOf(startTime),String.valueOf(enTime),"","") {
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
