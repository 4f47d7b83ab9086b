/*
 * Runs a grouped word-training screen. It fetches the vocabulary for the resource library number
 * in the intent and splits it with ListUtils.splitList(…, 6) into homeList. It then shows one
 * fragment per word of the current group in a pager that is locked with setScroll(false) on every
 * page selection. Event-bus messages drive progress: an answer event unlocks the pager, and a
 * first wrong answer appends the word and a new fragment to the end. On the last page, the
 * answer's data chooses what the next pager-change message does: start the recitation pass, move
 * to the next group, or finish the unit. beisong and nextGroup reset the shared lists and indexes
 * before initFragments rebuilds the adapter. The start time goes to preferences at creation and to
 * the server together with the end time in onDestroy.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dorvetec.yzy.net.request.SendTimeDataRequest;
import com.dorvetec.yzy.net.response.VocabularyBean;
import com.dorvetec.yzy.net.response.WordListByNum;
import com.dorvetec.yzy.view.fragment.WordPracticeFragment2;
import com.dorvetec.yzy.view.fragment.WordReciteFragment2;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.pribelio.lib_common.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class WordReciteActivity2 extends BaseActivity {

    @BindView(R.id.superviewpager)
    CanotRightViewpager viewpager;
    /**
     * Intent extra key, written by launch and read back in initViewsAndEvents.
     */
    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    private String resourceLibraryNum;
    /**
     * Words of the current pass, index-aligned with fragments and addressed by inPosition; it
     * grows past the group size when wrong words are appended.
     */
    private List<WordListByNum> nowWordList;
    @BindView(R.id.tv_word_no)
    TextView tvWordsNo;
    private List<Fragment> fragments;
    private WordListFragmentAdapter adapter;
    private String booknum = "";
    /**
     * Word groups for the unit; replaced by the fetch result, and groupPosition indexes into it.
     */
    private List<List<WordListByNum>> homeList = new ArrayList<>();


    /**
     * Current pager page, updated only by onPageSelected and reset to 0 whenever the pager is
     * rebuilt.
     */
    private int inPosition = 0;
    /**
     * Index of the current group in homeList; only the next-group dialog increments it.
     */
    private int groupPosition = 0;
    /**
     * 1 opens the recitation pass of the same group and 2 advances the group or ends the unit; 0
     * makes MESSAGE_PAGER_CHANGE_1 do nothing.
     */
    private int nextXunlianType = 0;//下一个页面的进行的反复训练的类型

    /**
     * Timestamp from TimeUtils.getTimelong13, stored under "TIME" at start and sent with the end
     * time from onDestroy.
     */
    private long startTime = 0;

    @Override
    protected void onMessageComing(final EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {
            //闪读发音结束
            viewpager.setScroll(true);
            // Only the last page records its event data, so the dialog appears only when the user
            // moves on from the final page of the pass.
            if (inPosition >= fragments.size() - 1) {
                nextXunlianType = (int) eventCenter.getData();
            }

        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG) {
            viewpager.setScroll(true);
            //判断是否该单词有过错误，如果没有那么就标记并把当前单词再加到末尾
            if (nowWordList.get(inPosition).getIsFirstFalse() == 0) {
                nowWordList.get(inPosition).setIsFirstFalse(1);
                nowWordList.add(nowWordList.get(inPosition));
                // Data 1 adds a practice fragment and 2 a recite fragment, matching the pass type
                // that initFragments used for this list.
                if ((int) eventCenter.getData() == 1) {
                    fragments.add(WordPracticeFragment2.newIntence(nowWordList.get(inPosition), resourceLibraryNum, "", booknum));
                }
                if ((int) eventCenter.getData() == 2) {
                    fragments.add(WordReciteFragment2.newIntence(nowWordList.get(inPosition), resourceLibraryNum, "", booknum));
                }
                // The adapter receives the enlarged list so the pager can reach the appended page.
                adapter.setFragments(fragments);
            }

            // The check uses the size after any append. For example, with 6 pages, a first wrong
            // answer on page index 5 makes the size 7, so 5 >= 6 fails; nothing is recorded until
            // the repeat page answers.
            if (inPosition >= fragments.size() - 1) {
                nextXunlianType = (int) eventCenter.getData();
            }


        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_PAGER_CHANGE_1) {

            // Practice pass finished: the dialog cannot be cancelled, and its button restarts the
            // same group in recitation mode.
            if (nextXunlianType == 1) {
                final BaseDialog dialog = new BaseDialog.Builder(this)
                        .setContentView(R.layout.word_blasting_jump_dialog)
                        .show();
                dialog.setCancelable(false);
                dialog.setText(R.id.tv_content, "您完成了当前单词发音练习，\n接下来即将进入单词背诵来加强记忆！\nYou have completed the current word pronunciation exercise,\nNext will enter the word recitation to strengthen the memory!");
                dialog.setOnClickListener(R.id.btn_submit, view -> {
                    beisong();
                    dialog.dismiss();
                });
            }

            if (nextXunlianType == 2) {
                // For example, with 3 groups, groupPosition 1 gives 2 < 3 and moves on to the next
                // group; groupPosition 2 takes the finish branch.
                if (groupPosition + 1 < homeList.size()) {
                    final BaseDialog dialog = new BaseDialog.Builder(this)
                            .setContentView(R.layout.word_blasting_jump_dialog)
                            .show();
                    dialog.setCancelable(false);
                    dialog.setText(R.id.tv_content, "您已完成本组单词发音训练，\n可以接着进行下一组单词发音训练！\nYou have completed the pronunciation training of this group of words,\nYou can learn the following words!");
                    dialog.setOnClickListener(R.id.btn_submit, view -> {
                        groupPosition++;
                        nextGroup();
                        dialog.dismiss();
                    });
                } else {
                    //已是最后一组，完成本单元
                    final BaseDialog dialog = new BaseDialog.Builder(this)
                            .setContentView(R.layout.word_blasting_jump_dialog)
                            .show();
                    dialog.setCancelable(false);
                    dialog.setText(R.id.tv_content, "恭喜你完成了本单元的单词学习，\nCongratulations on the completion of this unit,");
                    dialog.setOnClickListener(R.id.btn_submit, view -> {
                        // Closes this screen and posts MESSAGE_WORD_DISMISS for other UI
                        // listeners.
                        mActivity.finish();
                        dialog.dismiss();
                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_WORD_DISMISS);
                    });
                }
            }
        }
    }

    //开始背诵该组单词
    private void beisong() {
        // groupPosition stays unchanged, so the same group is rebuilt; both lists are cleared
        // because initFragments only appends.
        nextXunlianType = 0;
        nowWordList.clear();
        fragments.clear();
        inPosition = 0;
        // Clears the flags left by the practice pass so each word can again be re-queued once
        // during recitation.
        resetFalse();
        initFragments(2);
    }

    //开始该组的下一组单词
    private void nextGroup() {
        nowWordList.clear();
        fragments.clear();
        inPosition = 0;
        nextXunlianType = 0;
        resetFalse();
        initFragments(1);
    }

    //重置当前组单词的状态
    public void resetFalse() {
        // Iterates the group itself. Appended duplicates in nowWordList share these objects, so
        // they are cleared too. This needs homeList to be non-empty and groupPosition in range.
        for (WordListByNum wordListByNum : homeList.get(groupPosition)) {
            wordListByNum.setIsFirstFalse(0);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        Window window = getWindow();
        // Keeps the screen awake while this activity shows the pager.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_word_recite2;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        startTime = TimeUtils.getTimelong13();
        // Saved as text under "TIME"; WordReciterResultActivity reads this key as its batchNumber.
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putString("TIME", "" + startTime).apply();
        nowWordList = new ArrayList<>();
        fragments = new ArrayList<>();
        booknum = getIntent().getStringExtra("booknum");
        resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
        // Asynchronous: the pager stays empty until onSuccess builds the first group.
        getVocabularyById();
    }

    //获取数据
    private void getVocabularyById() {
        GetVocabularyByIdRequest getVocabularyByIdRequest = new GetVocabularyByIdRequest(this, resourceLibraryNum) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                VocabularyBean vocabularyBean = (VocabularyBean) response;
                if (vocabularyBean != null) {
                    if (vocabularyBean.getData() != null && vocabularyBean.getData().size() > 0) {
                        viewpager.setVisibility(View.VISIBLE);
                        nowWordList.clear();
                        // The result's size bounds groupPosition in the next-group check of
                        // onMessageComing.
                        homeList = ListUtils.splitList(vocabularyBean.getData(), 6);
                        if (homeList.size() > 0) {
                            // Every unit starts with the practice pass (type 1) of group 0.
                            initFragments(1);
                        }
                    } else {
                        // An empty or null word list hides the pager instead of building
                        // fragments.
                        viewpager.setVisibility(View.GONE);
                    }
                } else {
                    viewpager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
                viewpager.setVisibility(View.GONE);
            }
        };
        getVocabularyByIdRequest.execute(this);
    }

    /**
     * @param type 1:闪读  2：背诵
     */
    private void initFragments(int type) {
        // Appends, so every caller clears nowWordList and fragments first. The loops then create
        // one fragment per word, keeping both lists the same length.
        nowWordList.addAll(homeList.get(groupPosition));
        if (type == 1) {
            for (int i = 0; i < nowWordList.size(); i++) {
                fragments.add(WordPracticeFragment2.newIntence(nowWordList.get(i), resourceLibraryNum, "", booknum));
            }
        }
        if (type == 2) {
            for (int i = 0; i < nowWordList.size(); i++) {
                fragments.add(WordReciteFragment2.newIntence(nowWordList.get(i), resourceLibraryNum, "", booknum));
            }
        }
        // Counter shows the one-based page over the pass size, e.g. "1/6" for a fresh group of
        // six.
        tvWordsNo.setText((inPosition + 1) + "/" + nowWordList.size());

        // Old page views are removed before a new adapter replaces the previous pass.
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setCurrentItem(0);
        viewpager.setScroll(false);//fasle 禁止左右拖动
        viewpager.setAdapter(adapter);
        // A new listener is installed on every rebuild; it keeps inPosition and the counter in
        // step with the visible page.
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                inPosition = position;
                // Re-locks swiping on each new page, so the next answer event must arrive before
                // the user can move on.
                viewpager.setScroll(false);
                tvWordsNo.setText((inPosition + 1) + "/" + nowWordList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State code 1 posts MESSAGE_PAGER_CHANGE_1, which onMessageComing turns into a
                // dialog only when nextXunlianType is non-zero.
                if (i == 1) {
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_PAGER_CHANGE_1);
                }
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
            // The menu click is bound but has no action here.
            case R.id.rl_word_menu:

                break;
        }
    }

    /**
     * The timeStr argument is stored as the resource library number extra.
     */
    public static void launch(Activity activity, String timeStr, String booknum) {
        Intent intent = new Intent(activity, WordReciteActivity2.class);
        intent.putExtra(RESOURCE_LIBRARY_NUM, timeStr);
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the session using the end time taken at destruction.
        sendTimeToNet(TimeUtils.getTimelong13());
    }

    private void sendTimeToNet(long endTime) {
        // Sends the library number, the start and end times, an empty field, and the start time
        // again as the last argument.
        SendTimeDataRequest request = new SendTimeDataRequest(this, resourceLibraryNum, String.valueOf(startTime), String.valueOf(endTime), "", "" + startTime) {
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
        };
        request.execute(this);
    }

    /**
     * Opts this activity into the event bus that delivers messages to onMessageComing.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
