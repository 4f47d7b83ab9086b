/*
 * Runs a review session over the PracticeWord list passed in the launching Intent under "list",
 * with one WordReciteFragment3 page per word in a CanotRightViewpager. Selecting a page records
 * inPosition, updates the "n/total" counter and calls setScroll(false). A right or wrong answer
 * event from the event bus calls setScroll(true) again, and a right answer also sets update. Both
 * the on-screen back view and system back go through close(), which returns result code 1101 if
 * update was set and 0 otherwise.
 */
package com.dorvetec.yzy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordListFragmentAdapter;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.view.fragment.WordReciteFragment3;
import com.dorvetec.yzy.widegt.CanotRightViewpager;
import com.dorvetec.yzy.widegt.LazyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词错词复习
 */

public class WordWrongReciteActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_nulizhi)
    TextView tvNulizhi;
    @BindView(R.id.ig_nulizhi)
    ImageView igNulizhi;
    @BindView(R.id.rl_word_menu)
    RelativeLayout rlWordMenu;
    @BindView(R.id.rl_titleview)
    LinearLayout rlTitleview;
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

    private List<PracticeWord> worngWords;
    private List<Fragment> fragments;
    private WordListFragmentAdapter adapter;
    private int inPosition = 0;
    private boolean update=false;
    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {
            update=true;
            viewpager.setScroll(true);
            // inPosition is 0-based, so with 5 fragments the last page is index 4 and 4 >= 5 - 1
            // shows the last-page notice; scrolling is still switched on.
            if (inPosition >= fragments.size() - 1) {
                ViewUtils.showMessage("已是最后一页！");
            }
        }else if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_WRONG) {
            viewpager.setScroll(true);
            if (inPosition >= fragments.size() - 1) {
                ViewUtils.showMessage("已是最后一页！");
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // The flag is set here, before the layout id is returned, so the screen stays on for the
        // whole session.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_word_recite;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The shared activity_word_recite layout also serves other screens; here the effort area
        // and word menu are hidden and the counter is shown.
        rlNuli.setVisibility(View.GONE);
        igWordMenu.setVisibility(View.GONE);
        tvWordNo.setVisibility(View.VISIBLE);
        worngWords = new ArrayList<>();
        fragments = new ArrayList<>();
        // The list from the extra replaces the empty list made just above, and its size becomes
        // the total in the counter. The counter starts at "1/N" because the pager opens at index
        // 0.
        worngWords = (List<PracticeWord>) getIntent().getSerializableExtra("list");

        tvWordNo.setText("1/"+worngWords.size());
        initFragments();

    }

    /**
     * Adds one fragment per word in list order, so page index i always shows worngWords.get(i),
     * which the counter in onPageSelected relies on.
     */
    private void initFragments() {
        for (int i = 0; i < worngWords.size(); i++) {
            fragments.add(WordReciteFragment3.newIntence(worngWords.get(i)));
        }
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        // Index 0 and setScroll(false) are set before the adapter is attached, so the first page
        // starts in the same state that onPageSelected gives every later page.
        viewpager.setCurrentItem(0);
        viewpager.setScroll(false);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page calls setScroll(false) again, so it waits for its own
                // answer event before setScroll(true) is called. The counter shows position + 1,
                // so index 2 of 10 reads "3/10".
                inPosition = position;
                viewpager.setScroll(false);
                tvWordNo.setText((inPosition+1)+"/"+worngWords.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only state value 1 posts MESSAGE_PAGER_CHANGE_1 to the UI model; other states
                // post nothing.
                if (state == 1) {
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

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                close();
                break;
        }
    }

    /**
     * Both back paths end here, so the result is always set before finish(). The Intent carries no
     * extras, only the code.
     */
    private void close(){
        Intent intent=new Intent();
        if (update){

            setResult(1101,intent);
        }else {
            setResult(0,intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        close();
    }
}
