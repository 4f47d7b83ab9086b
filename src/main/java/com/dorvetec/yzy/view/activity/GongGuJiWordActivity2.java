/*
 * Shows a set of previously missed practice words, one per page, and reports back whether any of
 * them was answered correctly. launch packs the missed list and an extra word list into the
 * intent, and initViewsAndEvents reads them back. initFragments then gives each missed word three
 * random other words as its alternative set before creating its page fragment. Forward paging is
 * locked on each new page and unlocked only when an answer event arrives over the event bus, while
 * a counter shows the current page number.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordListFragmentAdapter;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.view.fragment.WordGongGuJiFragment3;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.LazyViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GongGuJiWordActivity2 extends BaseActivity {

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_nulizhi)
    TextView tvNulizhi;
    @BindView(R.id.ig_nulizhi)
    ImageView igNulizhi;
    @BindView(R.id.rl_word_menu)
    RelativeLayout rlWordMenu;
    @BindView(R.id.superviewpager)
    CanotRightViewpager viewpager;
    @BindView(R.id.rl_nuli)
    RelativeLayout rlNuli;
    @BindView(R.id.ig_word_menu)
    ImageView igWordMenu;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.tv_noword)
    TextView tvNoword;
    @BindView(R.id.tv_word_no)
    TextView tvWordNo;
    /**
     * Holds one fragment per missed word, in the same order as worngWords, so page index i
     * corresponds to worngWords.get(i).
     */
    private List<Fragment> fragments;
    private WordListFragmentAdapter adapter;

    /**
     * Index of the page currently shown; onPageSelected keeps it current, and onMessageComing
     * compares it with the last index.
     */
    private int inPosition = 0;
    private List<PracticeWord> worngWords;
    //本页面扩展文字列表
    private List<PracticeWord> expandWords;
    /**
     * Becomes true after the first correct answer and is never reset; close turns it into result
     * code 1101.
     */
    private boolean update = false;

    /**
     * Both lists must be Serializable at runtime because they are cast and stored under the keys
     * "list" and "expadnList", which initViewsAndEvents reads back.
     */
    public static void launch(Activity activity, List<PracticeWord> worngWords,List<PracticeWord> expandWords) {
        Intent intent = new Intent(activity, GongGuJiWordActivity2.class);
        intent.putExtra("list", (Serializable)worngWords);
        intent.putExtra("expadnList", (Serializable)expandWords);
        activity.startActivity(intent);
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        // Either answer event unlocks forward paging, but only a correct one marks the session as
        // changed. On the last page there is no next page, so a message is shown instead.
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {
            update = true;
            viewpager.setScroll(true);
            if (inPosition >= fragments.size() - 1) {
                Logger.e("最后一页了");
                ViewUtils.showMessage("已是最后一页！");
            }
        }
        else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG) {
            viewpager.setScroll(true);
            if (inPosition >= fragments.size() - 1) {
                Logger.e("最后一页了");
                ViewUtils.showMessage("已是最后一页！");
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        //1.设置屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_gong_gu_ji_word;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        rlNuli.setVisibility(View.GONE);
        igWordMenu.setVisibility(View.GONE);
        tvWordNo.setVisibility(View.VISIBLE);
        worngWords = new ArrayList<>();
        fragments = new ArrayList<>();

        worngWords = (List<PracticeWord>) getIntent().getSerializableExtra("list");
        expandWords = (List<PracticeWord>) getIntent().getSerializableExtra("expadnList");

        // The counter starts at the first page, for example "1/5" for five missed words.
        tvWordNo.setText("1/" + worngWords.size());
        initFragments();
    }

    private void initFragments() {
        //给每个题添加备用答案集合
        if(worngWords.size()>4){
            for (int i = 0; i < worngWords.size(); i++) {
                List<PracticeWord> temp = new ArrayList<>();
                temp.addAll(worngWords);
                // Removing by index drops the current word itself, because the missed words were
                // added first and keep their positions in the copy.
                temp.remove(i);
                worngWords.get(i).setNewwordlist(getRandomList(temp, 3));
            }
        }else{
            //如果错题不超过4个
            for (int i = 0; i < worngWords.size(); i++) {
                List<PracticeWord> temp = new ArrayList<>();
                temp.addAll(worngWords);
                temp.addAll(expandWords);
                temp.remove(i);
                worngWords.get(i).setNewwordlist(getRandomList(temp, 3));
            }
        }
        for (int i = 0; i < worngWords.size(); i++) {
            fragments.add(WordGongGuJiFragment3.newIntence(worngWords.get(i)));
        }

        //先将所有view移除，再add
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();

        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setCurrentItem(0);
        // Paging starts locked. onMessageComing unlocks it after an answer, and onPageSelected
        // locks it again on each new page.
        viewpager.setScroll(false);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                inPosition = position;
                viewpager.setScroll(false);
                // Example: moving to index 2 of five words shows "3/5".
                tvWordNo.setText((inPosition +1) + "/" +worngWords.size());
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            close();
        }
    }


    /**
     * Sends 1101 if any answer was correct during this visit, otherwise RESULT_CANCELED. The
     * result intent carries no extras.
     */
    private void close() {
        Intent intent = new Intent();
        if (update) {
            setResult(1101, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
            // Hardware back goes through the same result logic as the on-screen back button.
            close();
    }

    /**
     * Returns n elements at distinct random indices, in the order drawn, or the input list itself
     * when it holds fewer than n. A repeated index is rejected by undoing the step with --i, so
     * the loop runs until n distinct indices are found.
     */
    private List<PracticeWord> getRandomList(List<PracticeWord> paramList, int n) {

        if (paramList.size() < n) {
            return paramList;
        }

        Random random = new Random();

        List<Integer> temp = new ArrayList<>();
        List<PracticeWord> newList = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int num = random.nextInt(paramList.size());
            if (!temp.contains(num)) {
                temp.add(num);
                newList.add(paramList.get(num));
            } else {
                --i;
            }
        }
        return newList;
    }

}
