/*
 * Runs a word quiz session. A network request chosen by the intent extras loads the word list.
 * initFragments gives each word three random distractors, shuffles the words and builds one
 * WordGongGuJiFragment page per word in a pager that stays locked until an answer event arrives.
 * onMessageComing counts right and wrong answers from the event bus, and on a wrong answer inserts
 * two extra pages for each flagged word after the current page. The report popup opens at the last
 * page. The start time taken at init and the entry time kept in shared preferences are uploaded
 * from onDestroy, and the menu popup hands the same arguments to the sibling word activities.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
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
import com.dorvetec.yzy.view.fragment.WordGongGuJiFragment;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 单词课本，巩固记
 */
public class GongGuJiWordActivity extends BaseActivity {

    /**
     * Intent extra keys shared by launch, launch2 and initViewsAndEvents; the "booknum" key is
     * written as a literal at each of those sites instead.
     */
    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    private static final String RESOURCE_LIBRARY_NAME = "resourceLibraryName";
    private static final String RESOURCE_HOMEWORK_ID = "homeworkId";
    private static final String TYPE_NAME = "typename";
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.ig_word_menu)
    ImageView igWordMenu;
    @BindView(R.id.rl_word_menu)
    RelativeLayout rlWordMenu;
    @BindView(R.id.superviewpager)
    CanotRightViewpager viewpager;
    @BindView(R.id.tv_word_no)
    TextView tvWordNo;
    @BindView(R.id.ig_nulizhi)
    ImageView igNulizhi;
    @BindView(R.id.tv_nulizhi)
    TextView tvNulizhi;
    @BindView(R.id.rl_nuli)
    RelativeLayout rlNuli;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.tv_noword)
    TextView tvNoword;
    /**
     * One pager page per quiz item. It grows during the session when words are re-added after
     * wrong answers, so its size can exceed wordZongNum.
     */
    private List<Fragment> fragments;
    /**
     * Words being quizzed, in page order after initFragments shuffles them; onMessageComing
     * appends re-added copies to it, and the page counter divides by its size.
     */
    private List<WordListByNum> wordListByNumList;
    /**
     * Extra word pool from the response's word list, used only as distractor candidates when the
     * quiz has fewer than four words.
     */
    private List<WordListByNum> wordNewWordList;
    /**
     * Total shown in the report, set once from the loaded data size, so pages added later for
     * wrong answers do not raise it.
     */
    private String wordZongNum = "0";

    private WordListFragmentAdapter adapter;
    private WordByNumData wordByNumData;
    private WordFileByType wordFileByType;
    /**
     * Only created for the delayed report after a wrong answer on the last page; onDestroy cancels
     * it if present.
     */
    private CountDownTimerCopyFromAPI26 timer;
    /**
     * Millisecond timestamp taken in initViewsAndEvents; the report measures elapsed time from it
     * and sendTimeToNet uploads it as the start.
     */
    private long startTime = 0;
    private String resourceLibraryNum;
    private String resourceLibraryName;
    private String homeworkid;
    private String booknum;
    private String type;
    /**
     * Scratch list, cleared and refilled on every wrong-answer event with the copies to insert as
     * new pages.
     */
    private List<WordListByNum> newWordList;//做错动态生成
    /**
     * Kept in step by onPageSelected; onMessageComing compares it with fragments.size() - 1 to
     * detect the last page.
     */
    private int inPosition = 0;//记录当前滑动到第几页
    /**
     * 正确的初始化为0
     */
    private int trueNum = 0;
    /**
     * 错误的初始化为0
     */
    private int falseNum = 0;
    /**
     * Holds the "TIME" string written on entry and read back by sendTimeToNet.
     */
    private SharedPreferences sprefs;

    /**
     * Resource mode: initViewsAndEvents loads through getWordListByResourceNum when homeworkid is
     * empty and through getVocabularyById otherwise.
     */
    public static void launch(Activity activity, String resourceLibraryNum, String resourceLibraryName,
                              String homeworkid, String booknum) {
        Intent it = new Intent(activity, GongGuJiWordActivity.class);
        it.putExtra(RESOURCE_LIBRARY_NUM, resourceLibraryNum);
        it.putExtra(RESOURCE_LIBRARY_NAME, resourceLibraryName);
        it.putExtra(RESOURCE_HOMEWORK_ID, homeworkid);
        it.putExtra("booknum", booknum);
        activity.startActivity(it);
    }

    /**
     * Type mode: only type and booknum are passed, so resourceLibraryNum, resourceLibraryName and
     * homeworkid stay null and getWordFileByType loads the words.
     */
    public static void launch2(Activity activity, String type, String booknum) {
        Intent it = new Intent(activity, GongGuJiWordActivity.class);
        it.putExtra(TYPE_NAME, type);
        it.putExtra("booknum", booknum);
        activity.startActivity(it);
    }

    /**
     * FragmentEventBus传递
     * 接受数据
     *
     * @param eventCenter
     */
    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        // 4370：答对，4371：答错
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {
            // Unlocks swiping only after an answer, so the user cannot move on without answering;
            // onPageSelected locks the pager again on the next page.
            viewpager.setScroll(true);
            trueNum++;
            // Example: with 10 pages, answering on inPosition 9 opens the report immediately.
            if (inPosition >= fragments.size() - 1) {
                Logger.e("最后一页了");
                ViewUtils.showMessage("正在加载本次学习报告");
                showResultPop();
            }
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG) {
            falseNum++;
            viewpager.setScroll(true);
            // Cleared first so only the words found on this event are inserted.
            newWordList.clear();

            // A word with isRight == 1 is reset to 0 so a later event does not pick it up again.
            // The isFirstFalse guard means a word is queued at most once per session, as two
            // copies, even if it is answered wrongly again.
            for (int i = 0; i < wordListByNumList.size(); i++) {
                if (wordListByNumList.get(i).getIsRight() == 1) {
                    wordListByNumList.get(i).setIsRight(0);
                    if (wordListByNumList.get(i).getIsFirstFalse() == 0) {
                        newWordList.add(wordListByNumList.get(i));
                        newWordList.add(wordListByNumList.get(i));

                        wordListByNumList.get(i).setIsFirstFalse(1);
                    }
                }
            }
            // The copies join the quiz list too, so the "n/total" counter counts the extra pages.
            wordListByNumList.addAll(newWordList);
            if (newWordList != null && newWordList.size() > 0) {
                for (int i = 0; i < newWordList.size(); i++) {
                    if (inPosition < fragments.size() - 1) {
                        // Index ranges from inPosition + 1 to fragments.size(), always after the
                        // current page. Example: inPosition 2 with 10 pages gives 3..10. The size
                        // is read again for the second copy, so the range widens by one.
                        fragments.add(inPosition + 1 + (int) ((Math.random()) * (fragments.size() - inPosition)),
                                WordGongGuJiFragment.newIntence(newWordList.get(i), resourceLibraryNum, homeworkid,
                                booknum));
                        adapter.setFragments(fragments);
                    } else {
                        fragments.add(WordGongGuJiFragment.newIntence(newWordList.get(i), resourceLibraryNum, homeworkid,
                                booknum));
                        adapter.setFragments(fragments);
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Nothing was queued and the user is on the last page, so the session ends with
                // the report.
                if (inPosition >= fragments.size() - 1) {
                    Logger.e("最后一页了");
                    ViewUtils.showMessage("正在加载本次学习报告");
					//延迟1.5s后显示学习报告
                    timer = new CountDownTimerCopyFromAPI26(1500, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            showResultPop();
                        }
                    }.start();
                }
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen on for the whole quiz, set while the base class asks for the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_gong_gu_ji_word;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

            // Created before any request starts, because the request callbacks and onMessageComing
            // write into these lists.
            wordListByNumList = new ArrayList<>();
            wordNewWordList = new ArrayList<>();
            fragments = new ArrayList<>();
            newWordList = new ArrayList<>();

            startTime = TimeUtils.getTimelong13();

        // The permission request runs alongside the loading. Only a denial has an effect: it shows
        // a dialog that ends the activity.
        initRxPermissions();
//        保存进入时间，上传学习时长时使用
        sprefs  = PreferenceManager.getDefaultSharedPreferences(mContext);
        sprefs.edit().putString("TIME", TimeUtils.getTime()).apply();

        // A non-empty type selects type mode; otherwise the resource extras are read and
        // homeworkid picks between the two resource requests.
        type = getIntent().getStringExtra(TYPE_NAME);
        if (TextUtils.isEmpty(type)) {
            resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
            resourceLibraryName = getIntent().getStringExtra(RESOURCE_LIBRARY_NAME);
            homeworkid = getIntent().getStringExtra(RESOURCE_HOMEWORK_ID);
            booknum = getIntent().getStringExtra("booknum");
            if (TextUtils.isEmpty(homeworkid)) {
                getWordListByResourceNum();
            } else {
                // In homework mode the menu icon is hidden, so switching to the sibling modes is
                // not offered.
                igWordMenu.setVisibility(View.GONE);
                getVocabularyById();
            }
        } else {
            booknum = getIntent().getStringExtra("booknum");
            getWordFileByType();
        }

        //跳转到发音练习页面
        tvNoword.setOnClickListener(v -> {
            // Leaves for the pronunciation practice page with the same resource arguments and
            // closes this quiz.
            WordShowPracticeActivity.launch(GongGuJiWordActivity.this, resourceLibraryNum, resourceLibraryName,
                homeworkid, booknum);
            GongGuJiWordActivity.this.finish();
        });

    }

    /**
     * Homework-mode loader, keyed by resourceLibraryNum. The response's word list becomes the
     * distractor pool and its data becomes the quiz. A null response, empty data or a failure
     * shows the rlNonet panel instead of the pager.
     */
    private void getVocabularyById() {
        new GetVocabularyByIdRequest(this, resourceLibraryNum) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);

                VocabularyBean data = (VocabularyBean) response;

                if (data != null) {
                    if (data.getWordList() != null && data.getWordList().size() > 0) {
                        // The pool is replaced only when the response brings a non-empty one, so
                        // an empty list leaves the previous pool in place.
                        wordNewWordList.clear();
                        wordNewWordList.addAll(data.getWordList());
                    }

                    if (data.getData() != null && data.getData().size() > 0) {
                        rlNonet.setVisibility(View.GONE);
                        viewpager.setVisibility(View.VISIBLE);

                        wordListByNumList.clear();
                        wordListByNumList.addAll(data.getData());
                        wordZongNum = data.getData().size() + "";

                        // Runs only once the quiz list is filled, since initFragments builds the
                        // pages from it.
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
                Logger.e(tag.toString());
                viewpager.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }

    //去除List中重复的元素
    public List removeDuplicate(List list) {
        // Keeps the first occurrence of each element by equals() and preserves order; each
        // contains() call scans the result, so the cost grows quadratically with list size.
        List listTemp = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (!listTemp.contains(list.get(i))) {
                listTemp.add(list.get(i));
            }
        }
        return listTemp;
    }

    /**
     * 学习报告
     */
    private void showResultPop() {
        // Dims the window behind the popup; the dismiss listener sets alpha back to 1.0.
        setPingMuValue(0.7f);
        View inflate = LayoutInflater.from(this).inflate(R.layout.show_word_result_pop, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
            .WRAP_CONTENT, true);
        ImageView ig_finish = inflate.findViewById(R.id.finish);
        TextView tv_nulizhi = inflate.findViewById(R.id.tv_nulizhi);
        TextView tv_zhengquelv = inflate.findViewById(R.id.tv_zhengquelv);
        TextView tv_word_zongnum = inflate.findViewById(R.id.tv_word_zongnum);
        TextView tv_word_cuowunum = inflate.findViewById(R.id.tv_word_cuowunum);
        TextView tv_word_zuodanum = inflate.findViewById(R.id.tv_word_zuodanum);
        TextView tv_word_sudu = inflate.findViewById(R.id.tv_word_sudu);
        TextView tv_name = inflate.findViewById(R.id.tv_name);

        // Counts answer events, including answers on re-added pages, so it can exceed wordZongNum.
        int zuodanum = trueNum + falseNum;
        tv_word_zongnum.setText(wordZongNum);

        tv_name.setText(ShuoBaUserManner.getInstance().getUserName() + "-学习报告");
        long l = TimeUtils.getTimelong13();
        // Holds the elapsed seconds since startTime (milliseconds divided by 1000).
        long fenzhong = (l - startTime) / 1000;

        tv_nulizhi.setText("+" + Integer.valueOf(TimeUtils.timestampToDate(fenzhong)) / 60);
        if (fragments.size() != 0) {
            // Multiplying by 1.0 forces floating-point division. Example: 7 right out of 10
            // answers gives 0.7 * 100 = 70, shown as "70%".
            tv_zhengquelv.setText((int) (1.0 * trueNum / zuodanum * 100) + "%");
        } else {
            tv_zhengquelv.setText("0%");
        }
        // The cast to int truncates the answers-per-interval figure toward zero.
        tv_word_sudu.setText("" + (int) (zuodanum / (Double.valueOf(TimeUtils.timestampToDate(fenzhong)) / 60)));
        tv_word_zuodanum.setText("" + zuodanum);
        tv_word_cuowunum.setText("" + falseNum);
        // Closing the report also finishes the activity, which triggers the study-time upload in
        // onDestroy.
        ig_finish.setOnClickListener(v -> {
            popupWindow.dismiss();
            this.finish();
        });

        popupWindow.setOnDismissListener(() -> setPingMuValue(1.0f));
        // With outside touches ignored and focus turned off, the report is closed through its
        // finish icon.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(R.style.anim_chosetype_select);
        popupWindow.showAtLocation(llBack, Gravity.CENTER, 0, 0);

    }

    /**
     * Type-mode loader. The quiz words sit one level deeper, under getData().getList(). The
     * response is kept in wordFileByType because initFragments reads the effort value from it.
     */
    private void getWordFileByType() {
        new GetWordFileByTypeRequest(this, type) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // Stored in the field rather than a local for the later read in initFragments.
                wordFileByType = (WordFileByType) response;

                if (wordFileByType != null) {
                    if (wordFileByType.getWordList() != null && wordFileByType.getWordList().size() > 0) {
                        wordNewWordList.clear();
                        wordNewWordList.addAll(wordFileByType.getWordList());
                    }

                    if (wordFileByType.getData() != null) {
                        if (wordFileByType.getData().getList() != null && wordFileByType.getData().getList().size() >
                            0) {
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
     * Resource-mode loader. The response is kept in wordByNumData so initFragments can read its
     * effort value. Empty data, a null response or a failure shows the rlNonet panel.
     */
    private void getWordListByResourceNum() {
        new GetWordListByResourceNumRequest(this, resourceLibraryNum, "1") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                wordByNumData = (WordByNumData) response;


                if (wordByNumData != null) {
                    if (wordByNumData.getWordList() != null && wordByNumData.getWordList().size() > 0) {
                        wordNewWordList.clear();
                        wordNewWordList.addAll(wordByNumData.getWordList());
                    }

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
     * Must run after the loader for the current mode has stored its response, because the effort
     * label reads wordByNumData or wordFileByType depending on the mode.
     */
    private void initFragments() {

        //        努力值的设置
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(homeworkid)){
                // Prefixing "" makes the tested string non-empty, so the label is built from the
                // value itself.
                tvNulizhi.setText(!TextUtils.isEmpty("" + wordByNumData.getEffortsToIndex()) ? "努力值 " + wordByNumData
                    .getEffortsToIndex() : "努力值 0");
            }else {
                rlNuli.setVisibility(View.GONE);
            }

        } else {
            tvNulizhi.setText(!TextUtils.isEmpty("" + wordFileByType.getData().getEffortsToIndex()) ? "努力值 " +
                (wordFileByType.getData().getEffortsToIndex()) : "努力值 0");
        }


        // Each word gets three random other words as distractors. Example: 5 words gives a copy of
        // 5, its own entry is removed, and 3 distinct picks are made from the remaining 4.
        if (wordListByNumList.size() >= 4) {
            for (int i = 0; i < wordListByNumList.size(); i++) {
                List<WordListByNum> stringArrayList = new ArrayList<>();
                stringArrayList.addAll(wordListByNumList);
                // The copy keeps the original order, so index i removes this entry itself before
                // drawing from the rest.
                WordListByNum word = stringArrayList.remove(i);

                wordListByNumList.get(i).setNewwordlist(getRandomList(stringArrayList, 3));
            }
        } else {
            // With fewer than four words the quiz list alone cannot supply three others, so the
            // extra pool is appended after the quiz words. If there are still fewer than three
            // candidates, getRandomList returns all of them.
            for (int i = 0; i < wordListByNumList.size(); i++) {
                List<WordListByNum> stringArrayList = new ArrayList<>();
                stringArrayList.addAll(wordListByNumList);
                stringArrayList.addAll(wordNewWordList);
                WordListByNum word = stringArrayList.remove(i);

                wordListByNumList.get(i).setNewwordlist(getRandomList(stringArrayList, 3));
            }
        }
        //        把顺序打乱
        Collections.shuffle(wordListByNumList);

        if (wordListByNumList.size() > 0) {
            tvWordNo.setVisibility(View.VISIBLE);
            tvWordNo.setText("1/" + wordListByNumList.size());

        }
        // Builds one page per word in the shuffled order, so page index i shows wordListByNumList
        // entry i.
        for (int i = 0; i < wordListByNumList.size(); i++) {
            fragments.add(WordGongGuJiFragment.newIntence(wordListByNumList.get(i),
                resourceLibraryNum, homeworkid, booknum));
        }
        // Clears any views left in the pager before the new adapter is attached.
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setCurrentItem(0);
        // Locked from the start, so the first page must be answered before swiping is allowed.
        viewpager.setScroll(false);
        viewpager.setAdapter(adapter);

        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                inPosition = arg0;
                viewpager.setScroll(false);
                // The int addition happens before string concatenation. Example: inPosition 2 with
                // 12 words shows "3/12".
                tvWordNo.setText(inPosition + 1 + "/" + wordListByNumList.size());
            }
        });
    }

    //    获得不重样的随机值
    private List<WordListByNum> getRandomList(List<WordListByNum> list, int num) {
        // A list shorter than num is returned as is, not copied. Otherwise indices are drawn until
        // num distinct ones are found. A repeated index undoes the step through i--, which always
        // ends because the list has at least num items.
        if (list.size() < num) return list;
        Random rand = new Random();
        List<Integer> checked = new ArrayList<Integer>();
        List<WordListByNum> newList = new ArrayList<WordListByNum>();
        for (int i = 0; i < num; i++) {
            int r = rand.nextInt(list.size());
            if (!checked.contains(r)) {
                checked.add(r);
                newList.add(list.get(r));
            } else {
                i--;
            }
        }
        return newList;
    }

    /**
     * Asks for storage and audio-recording permissions. If any is refused, a dialog that cannot be
     * cancelled offers one button, and that button finishes the activity.
     */
    private void initRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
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
                        }).build().show();
                }
            });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registers with the event bus; without this onMessageComing would receive no answer
        // events.
        return true;
    }

    @Override
    protected void initTheme() {
        // Light status bar over a transparent background for this screen.
        StatusBarUtil.setLightMode(GongGuJiWordActivity.this);
        StatusBarUtil.setTransparent(GongGuJiWordActivity.this);
    }

    @OnClick({R.id.ll_back, R.id.rl_word_menu})
    public void onViewClicked(View view) {
        // Back finishes the activity; the menu item opens the mode switcher.
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.rl_word_menu:
                showTypeList();
                break;
        }
    }

    /**
     * Mode switcher popup. The current mode is highlighted and selecting it only closes the popup.
     * Each other entry starts the sibling activity with this session's mode and arguments, then
     * finishes this one.
     */
    private void showTypeList() {
        setPingMuValue(0.7f);
        View inflate = LayoutInflater.from(this).inflate(R.layout.show_chose_word_type, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
            .WRAP_CONTENT, true);
        LinearLayout ll_beisong = inflate.findViewById(R.id.ll_beisong);
        LinearLayout ll_pinxie = inflate.findViewById(R.id.ll_pinxie);
        LinearLayout gonggu = inflate.findViewById(R.id.gonggu);
        LinearLayout ll_fayin = inflate.findViewById(R.id.ll_fayin);
        ImageView ig_beisong = inflate.findViewById(R.id.ig_beisong);
        ImageView ig_pinxie = inflate.findViewById(R.id.ig_pinxie);
        ImageView ig_fayin = inflate.findViewById(R.id.ig_fayin);
        ImageView ig_gonggu = inflate.findViewById(R.id.ig_gongu);
        TextView tv_beisong = inflate.findViewById(R.id.tv_beisong);
        TextView tv_pinxie = inflate.findViewById(R.id.tv_pinxie);
        TextView tv_gonggu = inflate.findViewById(R.id.tv_gonggu);
        TextView tv_fayin = inflate.findViewById(R.id.tv_fayin);

        // Marks this consolidation entry as the current mode.
        tv_gonggu.setTextColor(getResources().getColor(R.color.color_25C555));
        ig_gonggu.setImageResource(R.drawable.icon_word_type_3_y);
        if (TextUtils.isEmpty(type)) {
            ll_fayin.setVisibility(View.VISIBLE);
        } else {
//            按类型进入时不显示发音入口
            ll_fayin.setVisibility(View.GONE);
        }


        ll_beisong.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (TextUtils.isEmpty(type)) {
                // In resource mode the recite screen gets "" in place of homeworkid, while the
                // spelling and pronunciation entries pass homeworkid.
                WordReciteActivity.launch(GongGuJiWordActivity.this, resourceLibraryNum, resourceLibraryName, "",
                    booknum);
            } else {
                WordReciteActivity.launch2(GongGuJiWordActivity.this, type, booknum);
            }
            GongGuJiWordActivity.this.finish();

        });
        ll_pinxie.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (TextUtils.isEmpty(type)) {
                MoXieJiWordActivity.launch(GongGuJiWordActivity.this, resourceLibraryNum, resourceLibraryName,
                    homeworkid, booknum);
            } else {
                MoXieJiWordActivity.launch2(GongGuJiWordActivity.this, type, booknum);
            }
            GongGuJiWordActivity.this.finish();
        });
        gonggu.setOnClickListener(v -> {
            //选中不刷新页面
            popupWindow.dismiss();
        });
        // This entry is visible only when type is empty, so it always launches with the resource
        // arguments.
        ll_fayin.setOnClickListener(v -> {
            popupWindow.dismiss();
            WordShowPracticeActivity.launch(GongGuJiWordActivity.this, resourceLibraryNum, resourceLibraryName,
                homeworkid, booknum);
            GongGuJiWordActivity.this.finish();
        });

        popupWindow.setOnDismissListener(() -> setPingMuValue(1.0f));
        // Focusable and outside-touchable with a background drawable set, so a tap outside
        // dismisses it and the dismiss listener restores the window alpha.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops down below the menu icon.
        popupWindow.showAsDropDown(igWordMenu);
    }

    /**
     * 设置屏幕背景透明效果
     *
     * @param bgAlpha
     */
    private void setPingMuValue(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.7 dims it while a popup is shown and 1.0
        // restores it.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Uploads study time whenever the activity is destroyed, whether through back, the report
        // or a mode switch, and cancels a pending report timer.
        sendTimeToNet(TimeUtils.getTimelong13());
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 上传学习时长
     *
     * @param endTime
     */
    private void sendTimeToNet(long endTime) {
        // Sends the resource number, the start and end times as millisecond strings, the homework
        // id and the entry time string saved in preferences ("" if absent); both callbacks only
        // log the outcome.
        String time = sprefs.getString("TIME", "");
        new SendTimeDataRequest(this, this.resourceLibraryNum, String.valueOf(startTime), String.valueOf(endTime),
            homeworkid,
            time) {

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
