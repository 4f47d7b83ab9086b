/*
 * Runs a dictation test over one word resource, one group of words at a time. On start it fetches
 * the vocabulary and splits it into groups. It shows one WordPinXieFragment2 page per word of the
 * current group, and pages change only from code. Answer results arrive as bus events in
 * onMessageComing, which does one of three things: it moves to the next page, appends a retry page
 * after a first mistake, or at group end reports the still-right words and offers the next group
 * or, after the last one, the recite screen. The group index, page index, current-group list and
 * right-words list are shared state; initFragments fills them and nextGrop clears them.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.dorvetec.yzy.view.fragment.WordPinXieFragment2;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.pribelio.lib_common.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 默写机2
 */

public class MoXieJiWordActivity2 extends BaseActivity {


    /**
     * Intent extra key for the resource library id, read back in initViewsAndEvents.
     */
    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    @BindView(R.id.superviewpager)
    CanotRightViewpager mViewPager;
    @BindView(R.id.tv_word_no)
    TextView tvTitleNo;

    /**
     * All groups, built once from the fetched vocabulary; groupPosition indexes into it.
     */
    private List<List<WordListByNum>> wordList;
    /**
     * Words of the current group in page order; it can grow during a group because a first wrong
     * answer appends that word again at the end.
     */
    private List<WordListByNum> nowWordList;
    /**
     * Pages paired with nowWordList by index, so both lists must grow together.
     */
    private List<Fragment> fragments;
    private WordListFragmentAdapter adapter;
    private String resourceLibraryNum;
    /**
     * Words sent as "right" when the group ends; it is filled with the whole group, and a word is
     * removed from it on its first wrong answer.
     */
    private List<WordListByNum> rightWords=new ArrayList<>();
    /**
     * Index of the current page in nowWordList and fragments; reset to 0 for each new group.
     */
    private int inPosition=0;
    /**
     * Index of the current group in wordList; only the next-group dialog moves it, and only
     * forward.
     */
    private int groupPosition=0;
    private String booknum;

    /**
     * Session start as returned by TimeUtils.getTimelong13, sent together with the end time from
     * onDestroy.
     */
    private long startTime = 0;
    /**
     * Same as launch: both put the library id and book number into the intent and start this
     * screen.
     */
    public static void launch2(Activity activity, String resourceLibraryNum,String booknum) {
        Intent intent = new Intent(activity, MoXieJiWordActivity2.class);
        intent.putExtra(RESOURCE_LIBRARY_NUM, resourceLibraryNum);
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }
    public static void launch(Activity activity, String resourceLibraryNum,String booknum) {
        Intent intent = new Intent(activity, MoXieJiWordActivity2.class);
        intent.putExtra(RESOURCE_LIBRARY_NUM, resourceLibraryNum);
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }
    @Override
    protected int getContentViewLayoutID() {
        // Keeps the screen on while this window is visible, set here alongside returning the
        // layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_mo_xie_ji_word2;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        // Example: a six-word group with no mistakes reaches inPosition 5; 5 + 1 is not below 6,
        // so the group ends and one of the two dialog branches below runs.
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {
            if (inPosition + 1 < nowWordList.size() ) {
                inPosition++;
                nextOne();
            }else if(groupPosition+1<wordList.size()){
                // The group's right words are reported before the dialog shows, so the report goes
                // out even if the button is never tapped.
                sentPxRight();
                BaseDialog dialog_logout=new BaseDialog.Builder(this)
                        .setContentView(R.layout.word_blasting_jump_dialog)//加载dialog的xml布局
                        .show();
                // Not cancelable, so the only way on is the button that loads the next group.
                dialog_logout.setCancelable(false);
                dialog_logout.setText(R.id.tv_content,"您完成了当前默写测试，\n可以接着学习下一组单词！\nYou have completed the current silent test,\nYou can learn the following words!");
                dialog_logout.setOnClickListener(R.id.btn_submit,view1 -> {
                    // groupPosition must be advanced before nextGrop, because initFragments reads
                    // wordList at groupPosition.
                    groupPosition++;
                    nextGrop();
                    dialog_logout.dismiss();

                });
            }
            else {
                sentPxRight();
                // Last group: posts the word-unlock message with 1 before showing the final
                // dialog.
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_WORD_UNLOCK,1);
                BaseDialog dialog_logout=new BaseDialog.Builder(this)
                        .setContentView(R.layout.word_blasting_jump_dialog)//加载dialog的xml布局
                        .show();
                dialog_logout.setCancelable(false);
                dialog_logout.setText(R.id.tv_content,"恭喜你完成了本单元所有单词的拼写模式，\n接下来咱们去练习单词发音！\n" +
                        "Congratulations on spelling all the words in this unit,\nNext, let's practice pronunciation!");
                Button buttonCencel = dialog_logout.getView(R.id.btn_submit);
                buttonCencel.setText("现在就去");
                // Opens the recite screen with the same library id and book number, then closes
                // this one.
                dialog_logout.setOnClickListener(R.id.btn_submit,view1 -> {
                    WordReciteActivity2.launch(mActivity,resourceLibraryNum,booknum);
                    dialog_logout.dismiss();
                    finish();
                });
                Button buttonNext = dialog_logout.getView(R.id.btn_cancel);
                ((Button) buttonNext).setText("稍后再去");
                ((Button) buttonNext).setVisibility(View.VISIBLE);
                // Closes without opening the recite screen and posts the dismiss message.
                dialog_logout.setOnClickListener(R.id.btn_cancel,view1 -> {
                    dialog_logout.dismiss();
                    finish();
                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_WORD_DISMISS);
                });
            }

        } else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG) {
            // Only a word's first mistake counts: it is flagged, dropped from rightWords and
            // appended to the end of the group with a new page, so the user meets it again. The
            // appended entry is the same object and is already flagged, so a later mistake on it
            // adds nothing. Example: a mistake in a six-word group makes the counter read n/7 from
            // the next advance.
            if(nowWordList.get(inPosition).getIsFirstFalse()==0) {
                nowWordList.get(inPosition).setIsFirstFalse(1);
                rightWords.remove(nowWordList.get(inPosition));
                nowWordList.add(nowWordList.get(inPosition));
                fragments.add(WordPinXieFragment2.newIntence(nowWordList.get(inPosition),resourceLibraryNum,booknum));
                // The adapter gets the enlarged list so the pager can show the new last page.
                adapter.setFragments(fragments);
            }
        }

    }
    /**
     * Sends the words still in rightWords as a JSON array of strings through SaveBPWordResRequest,
     * with "2" as its last argument; the result is only logged. With no right words it sends an
     * empty array.
     */
    private void sentPxRight() {
        List<String> words=new ArrayList<>();
            for(WordListByNum wordListByNum:rightWords){
                words.add(wordListByNum.getWord());
            }

        String jsonString = JSONObject.toJSONString(words);
        Logger.e(jsonString);
        new SaveBPWordResRequest(mContext,jsonString,resourceLibraryNum,"2"){
            @Override
            public void onSuccess(Object url, ResponseBase resopneData) {
                super.onSuccess(url, resopneData);
                WordResultResponse response= (WordResultResponse) resopneData;
                if(response!=null){
                    Logger.e(response.getMsg());
                }
            }
            @Override
            public void onFailure(Object reasonObj) {
                super.onFailure(reasonObj);
                Logger.e(reasonObj.toString());
            }
        }.execute(this);
    }

    /**
     * Shows the page at inPosition and updates the counter; for example, inPosition 2 in a
     * six-word group reads 3/6.
     */
    private void nextOne() {
        mViewPager.setCurrentItem(inPosition);
        tvTitleNo.setText((inPosition + 1) + "/" + nowWordList.size());
    }
    /**
     * Resets per-group state so initFragments can refill it for the group at groupPosition.
     */
    private void nextGrop() {
        rightWords.clear();
        nowWordList.clear();
        rightWords.clear();
        fragments.clear();
        inPosition=0;

        initFragments();
    }



    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        startTime = TimeUtils.getTimelong13();
        // Stores the start time as a string under "TIME" in the default shared preferences.
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putString("TIME", "" + startTime).apply();
        resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
        booknum = getIntent().getStringExtra("booknum");

        wordList = new ArrayList<>();
        fragments = new ArrayList<>();
        nowWordList=new ArrayList<>();

        // Groups are built only when this request succeeds, so no pages exist until then.
        getWords();

    }

    /**
     * Loads the group at groupPosition into nowWordList and rightWords, so every word starts as
     * right, and builds one page per word. It removes the pager's old views and sets a new adapter
     * starting at page 0. wordList must already hold an entry at groupPosition.
     */
    private void initFragments() {

        nowWordList.addAll(wordList.get(groupPosition));
        rightWords.addAll(wordList.get(groupPosition));
        for (int i = 0; i <  nowWordList.size(); i++) {
            fragments.add(WordPinXieFragment2.newIntence(nowWordList.get(i),resourceLibraryNum,booknum));
        }
        tvTitleNo.setText((inPosition+1)+"/"+ nowWordList.size());
        mViewPager.removeAllViews();
        mViewPager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setCurrentItem(0);
        mViewPager.setScroll(false);
        mViewPager.setAdapter(adapter);
        // Requests that the soft keyboard always be visible for this window.
        mActivity.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Fetches the vocabulary behind a loading dialog, which is dismissed on both success and
     * failure.
     */
    private void getWords() {
        LoadingDialog.show(mActivity);
        new GetVocabularyByIdRequest(this,resourceLibraryNum ) {
            @Override
            public void onSuccess(Object url, ResponseBase resopneData) {
                super.onSuccess(url, resopneData);
                LoadingDialog.dismiss(mActivity);
                VocabularyBean bean = (VocabularyBean) resopneData;
                if (bean != null&& bean.getData() != null&&bean.getData().size()>0) {
                    // Groups come from ListUtils.splitList with 6 as its second argument; empty or
                    // missing data leaves the screen without pages.
                    wordList = ListUtils.splitList(bean.getData(),6);
                    if(wordList.size()>0) {
                        initFragments();
                    }
                    Logger.e(bean.getData().toString());
                } else if (resopneData != null) {
                    Logger.e(resopneData.toString());
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                super.onFailure(reasonObj);
                LoadingDialog.dismiss(mActivity);
                Logger.e(reasonObj.toString());
            }
        }.execute(this);


    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns true to opt in to the event bus through which onMessageComing gets the answer
        // events.
        return true;
    }


    /**
     * The back control closes the screen without reporting the current group.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Reports the session times after super.onDestroy, using an end time taken at this moment.
        super.onDestroy();
        sendTimeToNet(TimeUtils.getTimelong13());
    }
    /**
     * Sends the library id, start and end times as strings, an empty string and the start time
     * again; the response message is only logged.
     */
    private void sendTimeToNet(long endTime) {
        new SendTimeDataRequest(this,resourceLibraryNum, String.valueOf(startTime), String.valueOf(endTime), "", startTime + "") {
            @Override
            public void onSuccess(Object url, ResponseBase resopneData) {
                super.onSuccess(url, resopneData);
                Logger.d(resopneData.getMessage());
            }

            @Override
            public void onFailure(Object reasonObj) {
                super.onFailure(reasonObj);
                Logger.e(reasonObj.toString());
            }
        }.execute(this);
    }
}
