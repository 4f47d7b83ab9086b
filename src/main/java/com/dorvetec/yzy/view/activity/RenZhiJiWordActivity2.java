/*
 * Runs a word-learning session for one resource library. It fetches the library's words, gives
 * each word up to three random distractor words and splits the list in order into groups with
 * ListUtils.splitList and 6. Each group then goes through three paged stages: WordRenZhiJiFragment
 * pages, then WordRenZhiJiFragment2 pages (reverse recall), then WordGongGuJiFragment2 pages
 * (consolidation test). The fragments report answers as event codes to onMessageComing, which
 * moves inPosition, requeues unknown words and opens the dialog that starts the next stage;
 * nowWordList, fragments and the adapter are shared state that each stage clears and rebuilds from
 * homeList.get(groupPosition). A group with any wrong consolidation answer is replayed from stage
 * one, a clean group uploads its correct words and moves on, and after the last group the learner
 * is offered spelling practice.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordListFragmentAdapter;
import com.dorvetec.yzy.apputils.ListUtils;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetVocabularyByIdRequest;
import com.dorvetec.yzy.net.request.SaveBPWordResRequest;
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.VocabularyBean;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.net.response.WordResultResponse;
import com.dorvetec.yzy.view.fragment.WordGongGuJiFragment2;
import com.dorvetec.yzy.view.fragment.WordRenZhiJiFragment;
import com.dorvetec.yzy.view.fragment.WordRenZhiJiFragment2;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.pribelio.lib_common.dialog.BaseDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RenZhiJiWordActivity2 extends BaseActivity {
    /**
     * Intent extra key for the resource library id, written by launch2 and read back in
     * initViewsAndEvents.
     */
    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    /**
     * Paging is switched with setScroll: off on each new page, and on again after a consolidation
     * answer or a fragment's page-turn event.
     */
    @BindView(R.id.superviewpager)
    CanotRightViewpager viewpager;
    @BindView(R.id.tv_word_no)
    TextView tvWordsNo;
    /**
     * Both values come from the launching intent and are passed to every fragment and to the word
     * request.
     */
    private String resourceLibraryNum, booknum;
    //按顺序的集合(按组)
    private List<List<WordListByNum>> homeList = new ArrayList<>();
    //一组单词
    private List<WordListByNum> nowWordList = new ArrayList<>();
    /**
     * Kept index-aligned with nowWordList: whenever a word is appended for a repeat, a matching
     * page is appended and the list is handed to the adapter again.
     */
    private List<Fragment> fragments;
    private WordListFragmentAdapter adapter;
    /**
     * inPosition is the current page and list index; groupPosition selects the group in homeList
     * and only advances after a consolidation test with no wrong answer.
     */
    private int inPosition = 0, groupPosition = 0;
    private boolean hasWrong = false; // true表示有单词拼错了
    /**
     * wrongNO counts wrong consolidation answers for the accuracy shown by reStudy;
     * nextXunlianType becomes 1 or 2 when the last page's page-turn event arrives, and the next
     * scroll-state change then opens the matching next-stage dialog.
     */
    private int wrongNO = 0, nextXunlianType = 0;

    //正确的集合
    private List<String> rightWords = new ArrayList<>();


    //统计用时使用
    private  long startTime =0;


    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen awake while this activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_ren_zhi_ji_word2;

    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        //点击了熟悉按钮
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {

            // Stage-one answer: advance one page, or on the last page open the reverse-recall
            // prompt.
            if (inPosition + 1 < nowWordList.size()) {
                inPosition++;
                nextOne();
            } else {
                nixiang();
            }
            //点击不认识
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG) {
            //第一次点击不认识 保存到集合里
            if (nowWordList.get(inPosition).getIsFirstFalse() == 0) {
                // The flag is set before appending, and the appended element is the same object,
                // so when the learner reaches the repeat the flag is already 1 and the word is not
                // queued a third time. Example: group [a,b,c] with b unknown becomes [a,b,c,b]
                // with a fourth page.
                nowWordList.get(inPosition).setIsFirstFalse(1);
                nowWordList.add(nowWordList.get(inPosition));
                // The extra page is added in step with nowWordList so page index and list index
                // keep matching.
                fragments.add(WordRenZhiJiFragment.newIntence(nowWordList.get(inPosition), resourceLibraryNum, booknum));
                //重新给vp适配
                adapter.setFragments(fragments);
            }
            // The size check already counts the appended repeat, so unknown words lengthen the
            // stage before nixiang is reached.
            if (inPosition + 1 < nowWordList.size()) {
                inPosition++;
                nextOne();
            } else {
                nixiang();
            }
            //工谷  点击了熟悉按钮
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_REMEMBER) {
            // Stage-two answers use the same advance, but the end of the list opens the
            // consolidation prompt instead.
            if (inPosition + 1 < nowWordList.size()) {
                inPosition++;
                nextOne();
            } else {
                gongGu();
            }
            //工谷  点击不认识
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_UN_REMEMBER) {

            //第一次点击不认识 保存到集合里
            if (nowWordList.get(inPosition).getIsFirstFalse() == 0) {
                // Same once-only repeat as in stage one, but with a stage-two page.
                nowWordList.get(inPosition).setIsFirstFalse(1);
                nowWordList.add(nowWordList.get(inPosition));
                fragments.add(WordRenZhiJiFragment2.newIntence(nowWordList.get(inPosition), resourceLibraryNum, booknum));
                //重新给vp适配
                adapter.setFragments(fragments);
            }
            if (inPosition + 1 < nowWordList.size()) {
                inPosition++;
                nextOne();
            } else {
                gongGu();
            }
        }
        //工谷正确
        else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_GONGGU) {
            // The word is recorded even if the group fails later; rightWords is only cleared in
            // nextGroup.
            rightWords.add(nowWordList.get(inPosition).getWord());

            // The outcome is decided only on the last page; earlier pages just unlock paging.
            if (inPosition + 1 >= nowWordList.size()) {
                //有错误  重新背
                if (hasWrong) {
                    // Any wrong answer in this test replays the whole group, because reStudy's
                    // button calls nextGroup without changing groupPosition.
                    reStudy();
                    return;
                }
                if (groupPosition + 1 < homeList.size()) {
                    // Uploads the correct words now; groupPosition is increased only when the
                    // dialog button is pressed.
                    sentGongGuRight();
                    BaseDialog dialog = new BaseDialog.Builder(this)
                            .setContentView(R.layout.word_blasting_jump_dialog)
                            .show();
                    dialog.setCancelable(false);
                    dialog.setText(R.id.tv_content, "你完成了巩固测试，\n你的正确率：100%，\n可以接着学习下面的单词！" + "\nYou completed the consolidation test,\nYour accuracy: 100%,\nYou can learn the following words!");
                    dialog.setOnClickListener(R.id.btn_submit, view1 -> {
                        groupPosition++;
                        nextGroup();
                        dialog.dismiss();
                    });
                } else {
                    sentGongGuRight();
                    // After the last group's clean test, MESSAGE_WORD_UNLOCK is posted with 1
                    // before the final dialog is shown.
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_WORD_UNLOCK, 1);
                    BaseDialog dialog = new BaseDialog.Builder(this)
                            .setContentView(R.layout.word_blasting_jump_dialog)
                            .show();
                    dialog.setCancelable(false);
                    dialog.setText(R.id.tv_content, "恭喜你全部认识了本单元的单词，\n接下来咱们去练习单词拼写！\nCongratulations on knowing all the words in this unit," +
                            "\nNext, let's practice spelling!");
                    ((Button) dialog.getView(R.id.btn_submit)).setText("现在就去");
                    dialog.setOnClickListener(R.id.btn_submit, view1 -> {
                        // Opens spelling practice for the same library and book, then closes this
                        // screen.
                        MoXieJiWordActivity2.launch2(mActivity, resourceLibraryNum, booknum);
                        dialog.dismiss();
                        finish();
                    });
                    Button view = dialog.getView(R.id.btn_cancel);
                    view.setText("稍后再去");
                    view.setVisibility(View.VISIBLE);
                    dialog.setOnClickListener(R.id.btn_cancel, view1 -> {
                        dialog.dismiss();
                        finish();
                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_WORD_DISMISS);
                    });

                }
            } else {
                // Not the last page yet: let the learner swipe on; onPageSelected locks paging
                // again.
                viewpager.setScroll(true);
            }
            //工谷错误
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_UN_GONGGU) {
            // Once set, the group fails at the end even if later answers are right; wrongNO feeds
            // the accuracy in reStudy.
            hasWrong = true;
            wrongNO++;
            if (inPosition + 1 >= nowWordList.size()) {
                reStudy();
            } else {
                viewpager.setScroll(true);
            }
        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_TYPE_KEYISFANYELE) {
            // The event data chooses the repeat page: 1 appends a WordRenZhiJiFragment page, 2 a
            // WordRenZhiJiFragment2 page.
            int position = (int) eventCenter.getData();
            viewpager.setScroll(true);
            //如果是第一次滑到第二页 保存到集合里
            if (nowWordList.get(inPosition).getIsFirstFalse() == 0) {
                WordListByNum wordBean = nowWordList.get(inPosition);
                wordBean.setIsFirstFalse(1);
                nowWordList.add(wordBean);
                if (position == 1) {
                    fragments.add(WordRenZhiJiFragment.newIntence(nowWordList.get(inPosition), resourceLibraryNum, booknum));
                }
                if (position == 2) {
                    fragments.add(WordRenZhiJiFragment2.newIntence(nowWordList.get(inPosition), resourceLibraryNum, booknum));
                }
                //重新给vp适配
                adapter.setFragments(fragments);
            }
            // On the last page the stage is remembered, so the pager listener in initFragments or
            // refresh opens the next stage's dialog.
            if (inPosition + 1 >= nowWordList.size()) {
                nextXunlianType = position;
                Log.e("onPageScrolled", "最后一页" + nextXunlianType);
            }
        }
    }

    /**
     * Shows the consolidation accuracy and restarts the current group from stage one. Example: 6
     * words with 2 wrong give k = 4, and 4/6 formatted with "##%" reads "67%".
     */
    private void reStudy() {
        // No repeats are appended during consolidation, so nowWordList.size() is the group size
        // here.
        double k = nowWordList.size() - wrongNO;
        String str = new DecimalFormat("##%").format((k * 1.0) / (nowWordList.size() * 1.0));
        BaseDialog dialog = new BaseDialog.Builder(this)
                .setContentView(R.layout.word_blasting_jump_dialog)
                .show();
        dialog.setCancelable(false);
        dialog.setText(R.id.tv_content, "你完成了巩固测试，\n你的正确率：" + str + "，\n需要重新学习当前单词！" +
                "\nYou completed the consolidation test," +
                "Your accuracy: " + str + "," +
                "\nNeed to relearn the current word！");
        // nextGroup keeps groupPosition, so initFragments reloads this same group.
        dialog.setOnClickListener(R.id.btn_submit, view -> {
            nextGroup();
            dialog.dismiss();
        });
    }

    //开始工谷回忆
    private void gongGu() {
        // Waits for the learner's confirmation, then replaces the pages with consolidation pages
        // for the current group.
        BaseDialog dialog = new BaseDialog.Builder(this)
                .setContentView(R.layout.word_blasting_jump_dialog)
                .show();
        dialog.setCancelable(false);
        dialog.setText(R.id.tv_content, "你已经完成了逆向回忆，\n接下来即将进入巩固测试！" + "\nYou've learned the words," +
                "\nThe next stage is reverse recall");
        dialog.setOnClickListener(R.id.btn_submit, view -> {
            // Clearing drops the repeats added in stage two, leaving one entry per word of the
            // group.
            nowWordList.clear();
            fragments.clear();
            inPosition = 0;
            nextXunlianType = 0;
            // hasWrong starts false for the new test.
            hasWrong = false;
            //重置第一次错误
            resetFalse();
            nowWordList.addAll(homeList.get(groupPosition));
            //初始化
            for (WordListByNum data : nowWordList) {
                fragments.add(WordGongGuJiFragment2.newIntence(data, resourceLibraryNum,"",booknum));
            }
            // Installs a new adapter and page listener for the consolidation pages.
            refresh();
            dialog.dismiss();
        });
    }

    /**
     * 重置（点）不认识的状态
     */
    public void resetFalse() {
        // Clears the repeat flag on the current group's words; homeList and nowWordList hold the
        // same objects, so repeats still in nowWordList are reset too.
        for (WordListByNum data : homeList.get(groupPosition)) {
            data.setIsFirstFalse(0);
        }
    }

    //开始逆向回忆
    private void nixiang() {
        // Same confirm-then-rebuild pattern as gongGu, but with reverse-recall pages.
        BaseDialog dialog = new BaseDialog.Builder(this)
                .setContentView(R.layout.word_blasting_jump_dialog)
                .show();
        dialog.setCancelable(false);
        dialog.setText(R.id.tv_content, "您已经初步认识了当前单词,\n接下来即将进入逆向回忆阶段!" + "\nYou've learned the words,\nThe next stage is reverse recall!");
        dialog.setOnClickListener(R.id.btn_submit, view -> {
            nowWordList.clear();
            fragments.clear();
            inPosition = 0;
            nextXunlianType = 0;
            //重置第一次错误
            resetFalse();
            nowWordList.addAll(homeList.get(groupPosition));
            //初始化
            for (WordListByNum data : nowWordList) {
                fragments.add(WordRenZhiJiFragment2.newIntence(data, resourceLibraryNum,booknum));
            }
            refresh();
            dialog.dismiss();
        });
    }

    /**
     * Rebuilds the pager for the pages now in fragments: a new WordListFragmentAdapter is created,
     * the pager starts at page 0 with paging off, and the counter is reset.
     */
    public void refresh() {
        tvWordsNo.setText(inPosition + 1 + "/" + nowWordList.size());
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setScroll(false);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("onPageScrolled", " refresh   public void refresh() {\n" +
                        "position-" + position + "positionOffsetPixels-" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageScrolled", "refresh" + "position-" + position);
                // Page index and list index match, so the swiped-to page becomes the current word.
                inPosition = position;
                viewpager.setScroll(false);
                tvWordsNo.setText(inPosition + 1 + "/" + nowWordList.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("onPageScrollStateChange", "refresh" + "onPageScrollStateChanged");
                //跳转逆向或工谷
                if (nextXunlianType == 1 && state == 1) {
                    // The listener is detached first, so later scroll-state callbacks cannot open
                    // the dialog a second time.
                    viewpager.setOnPageChangeListener(null);
                    nixiang();
                }
                //工谷
                if (nextXunlianType == 2 && state == 1) {
                    viewpager.setOnPageChangeListener(null);
                    gongGu();
                }
            }
        });
    }


    //当页滑动
    private void nextOne() {
        // Moves to inPosition in code and turns paging off until the next answer unlocks it.
        viewpager.setCurrentItem(inPosition);
        viewpager.setScroll(false);
        tvWordsNo.setText(inPosition + 1 + "/" + nowWordList.size());
    }

    /**
     * Resets all per-group state and rebuilds stage one for homeList.get(groupPosition); the
     * caller decides whether groupPosition moved first.
     */
    private void nextGroup() {

        rightWords.clear();
        nextXunlianType = 0;
        hasWrong = false;
        wrongNO = 0;
        nowWordList.clear();
        fragments.clear();
        inPosition = 0;
        initFragments();
    }

    /**
     * 保存巩固专练正确的单词
     */
    private void sentGongGuRight() {
        // rightWords goes up as a JSON array of word strings, for example ["apple","book"].
        String data = JSONObject.toJSONString(rightWords);
        Logger.e(data);
        new SaveBPWordResRequest(mContext, data, resourceLibraryNum, "5") {
            @Override
            public void onSuccess(Object data, ResponseBase responseBase) {
                super.onSuccess(data, responseBase);
                // The cast relies on this request delivering a WordResultResponse.
                WordResultResponse response = (WordResultResponse) responseBase;
                if (response != null) {
                    Logger.e(response.getMsg());
                }
            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                Logger.e(error.toString());
            }
        }.execute(this);

    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The start time is kept for the upload in onDestroy and is also stored in the default
        // shared preferences under "TIME".
        startTime = TimeUtils.getTimelong13();
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putString("TIME", "" + startTime).apply();
        resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
        booknum = getIntent().getStringExtra("booknum");
        // fragments must exist before the word request's callback calls initFragments.
        fragments = new ArrayList<>();
        getWords();
    }


    /**
     * Builds stage one for the current group; it assumes nowWordList and fragments are empty, as
     * they are at startup and after nextGroup.
     */
    private void initFragments() {
        // Clears repeat flags left from an earlier pass, for example when reStudy replays the
        // group.
        resetFalse();
        nowWordList.addAll(homeList.get(groupPosition));
        //初始化
        for (int i = 0; i < nowWordList.size(); i++) {
            fragments.add(WordRenZhiJiFragment.newIntence(nowWordList.get(i), resourceLibraryNum, booknum));
        }
        tvWordsNo.setText(inPosition + 1 + "/" + nowWordList.size());
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setCurrentItem(0);
        viewpager.setScroll(false);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("onPageScrolled", "position-" + position + "positionOffsetPixels-" + positionOffsetPixels + "positionOffset-" + positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageScrolled", "position-" + position);
                inPosition = position;
                viewpager.setScroll(false);
                tvWordsNo.setText(inPosition + 1 + "/" + nowWordList.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("onPageScrollStateChange", "onPageScrollStateChanged" + state);

                //跳转逆向或工谷
                if (nextXunlianType == 1 && state == 1) {
                    viewpager.setOnPageChangeListener(null);
                    nixiang();
                }
                //工谷
                if (nextXunlianType == 2 && state == 1) {
                    viewpager.setOnPageChangeListener(null);
                    gongGu();
                }
            }
        });
    }

    /**
     * Loads the library's words behind a loading dialog and starts stage one once at least one
     * group exists.
     */
    private void getWords() {
        LoadingDialog.show(mActivity);
        //获取后台数据
        new GetVocabularyByIdRequest(this, resourceLibraryNum) {
            @Override
            public void onSuccess(Object data, ResponseBase responseBase) {
                super.onSuccess(data, responseBase);
                LoadingDialog.dismiss(RenZhiJiWordActivity2.this.mActivity);
                VocabularyBean response = (VocabularyBean) responseBase;
                // A missing or empty word list builds no pages; only the response is logged.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    // With four or more words, each word draws its three distractors from the
                    // other words of the library.
                    if (response.getData().size() >= 4) { //4个单词以上 随机选 3个错误选项
                        for (int i = 0; i < response.getData().size(); i++) {
                            List<WordListByNum> randomData = new ArrayList<>();
                            randomData.addAll(response.getData());
                            //移除那个单词 随机选出另3个单词 (包含意思)
                            WordListByNum wordBean = randomData.remove(i);
                            WordListByNum bean = response.getData().get(i);
                            bean.setNewwordlist(getRandomList(randomData, 3));
                        }
                    } else {
                        //随机组合
                        for (int i = 0; i < response.getData().size(); i++) {
                            // With fewer than four words, the reserve list from getWordList tops
                            // up the pool. Example: 2 words and no reserve leave a pool of 1,
                            // which getRandomList returns whole.
                            List<WordListByNum> randomData = new ArrayList<>();
                            randomData.addAll(response.getData());
                            randomData.remove(i);
                            if (response.getWordList() != null && response.getWordList().size() > 0) {
                                randomData.addAll(response.getWordList());  //如果随机选的单词不够4组  用预留的单词补充
                            }
                            WordListByNum bean = response.getData().get(i);
                            bean.setNewwordlist(getRandomList(randomData, 3));
                        }
                    }
                    //按顺序分组
                    homeList = ListUtils.splitList(response.getData(), 6);
                    if (homeList.size() > 0) {
                        initFragments();
                    }
                    Logger.e(response.getData().toString());
                } else if (responseBase != null) {
                    Logger.e(responseBase.toString());
                }

            }

            @Override
            public void onFailure(Object error) {
                super.onFailure(error);
                // The loading dialog is closed on failure too, and no pages are built.
                LoadingDialog.dismiss(RenZhiJiWordActivity2.this.mActivity);
                Logger.e(error.toString());
            }
        }.execute(this);
    }


    //随机选出N个数
    private List<WordListByNum> getRandomList(List<WordListByNum> list, int num) {
        // If the pool is smaller than num, the pool itself is returned, so a word can get fewer
        // than num distractors.
        if (list.size() < num) {
            return list;
        }
        Random random = new Random();
        List<Integer> randomIndex = new ArrayList<>();
        List<WordListByNum> returnList = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            // Draws random indices and retries on a repeat (i-- undoes the loop step), so num
            // distinct entries are picked. Example: pool of 5, num 3, draws 2, 4, 2, 0 pick
            // indices 2, 4 and 0.
            int index = random.nextInt(list.size());
            if (!randomIndex.contains(index)) {
                randomIndex.add(index);
                returnList.add(list.get(index));
            } else {
                i--;
            }
        }
        return returnList;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
    }


    /**
     * Starts this activity with the library id and book number as extras, which initViewsAndEvents
     * reads back.
     */
    public static void launch2(Activity activity, String resourceLibraryNum,String booknum) {

        Intent i = new Intent(activity, RenZhiJiWordActivity2.class);
        i.putExtra(RESOURCE_LIBRARY_NUM, resourceLibraryNum);
        i.putExtra("booknum", booknum);
        activity.startActivity(i);
    }


    @Override
    protected boolean isBindEventBusHere() {
        // Subscribes this activity to the event bus, so the fragments' answer events reach
        // onMessageComing.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Study time from startTime to now is uploaded as the activity is destroyed.
        super.onDestroy();
        //上传 学习时间
        sendTimeToNet(TimeUtils.getTimelong13());

    }

    /**
     * 往后台发送时间
     * @param s 结束时间
     */
    private void sendTimeToNet(long s) {
       String sTime = startTime+"";
       String eTime = s+"";

        // Start and end times are sent as decimal strings, and startTime is passed again as the
        // last argument.
        new SendTimeDataRequest(this,resourceLibraryNum,sTime,eTime,"",""+startTime){
            @Override
            public void onSuccess(Object data, ResponseBase responseBase) {
                super.onSuccess(data, responseBase);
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
