/*
 * Shows a pager of practice pages for a list of wrong words handed in by the caller, kept in the
 * given order with one WordPracticeFragment3 per word. It reuses the main practice layout with the
 * effort row and menu icon hidden. It listens on the event bus and remembers whether a
 * correct-answer event arrived. When the user leaves through the back key or the back button,
 * close() reports that as result code 1101, otherwise 0. Dragging past the last page only shows a
 * toast.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordListFragmentAdapter;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.view.fragment.WordPracticeFragment3;
import com.dorvetec.yzy.widegt.LazyViewPager;
import com.dorvetec.yzy.widegt.SuperViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 错词练习
 */
public class WordShowPracticeActivity2 extends BaseActivity {
    @BindView(R.id.ig_nulizhi)
    ImageView igNulizhi;
    @BindView(R.id.ig_word_menu)
    ImageView igWordMenu;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.rl_titleview)
    LinearLayout rlTitleview;
    @BindView(R.id.rl_nuli)
    RelativeLayout rlNuli;
    @BindView(R.id.rl_word_menu)
    RelativeLayout rlWordMenu;
    @BindView(R.id.rl_word_result)
    RelativeLayout rlWordResult;
    @BindView(R.id.superviewpager)
    SuperViewPager viewpager;
    @BindView(R.id.tv_nulizhi)
    TextView tvNulizhi;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.tv_word_no)
    TextView tvWordNo;
    /**
     * Words to practise, taken from the "list" extra that launch puts in the intent; their order
     * is the page order.
     */
    private List<PracticeWord> worngWords;
    private List<Fragment> fragments;

    @Override
    protected int getContentViewLayoutID() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_word_show_practice;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);

    }

    /**
     * Opts this activity into event-bus delivery so that onMessageComing receives answer events.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Set by the first MESSAGE_ANSWERS_IS_RIGHT and never cleared, so a single correct answer
     * makes close() return 1101.
     */
    private boolean update = false;

    @Override
    protected void onMessageComing(EventCenter msg) {
        super.onMessageComing(msg);
        switch (msg.getEventCode()) {
            case MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT:
                update = true;
                break;
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        rlNuli.setVisibility(View.GONE);
        igWordMenu.setVisibility(View.GONE);
        tvWordNo.setVisibility(View.VISIBLE);
        worngWords = new ArrayList<>();
        fragments = new ArrayList<>();
        // Expects the Serializable list put by launch; the counter and initFragments read its size
        // directly.
        worngWords = (List<PracticeWord>) getIntent().getSerializableExtra("list");
        tvWordNo.setText("1/"+worngWords.size());
        initFragments();
    }

    //初始化fragment
    private void initFragments() {
        for (int i = 0; i < worngWords.size(); i++) {
            // No shuffle here, so page i always shows worngWords[i].
            fragments.add(WordPracticeFragment3.newIntence(worngWords.get(i)));
        }
        viewpager.removeAllViews();
        viewpager.removeAllViewsInLayout();
        WordListFragmentAdapter mAdapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(mAdapter);
        viewpager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            private boolean flag;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                tvWordNo.setText((position+1)+"/"+worngWords.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case 0:
                        //空闲状态
                        //在最后一页继续滑动时提示已是最后一页
                        if (viewpager.getCurrentItem() == fragments.size()-1 && !flag) {
                            if(ClickUtils.isClickAllowed()){
                                Toast.makeText(mContext,"已是最后一页！",Toast.LENGTH_SHORT).show();
                            }
                        }
                        flag = true;
                        break;
                    case 1:
                        //拖动时状态
                        flag = false;
                        // 当前页面发生滑动事件时候（在拉动页面的时候会执行这个case）
                        //通知页面开始拖动
                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_PAGER_CHANGE_1);
                        break;
                    case 2:
                        //自动滑动归位状态
                        flag = true;
                        break;
                }
            }

        });
        viewpager.setCurrentItem(0);
    }

    /**
     * The list is cast to Serializable, so the caller must pass a serializable list implementation
     * such as ArrayList.
     */
    public static void launch(Activity activity,List<PracticeWord> list) {
        Intent intent = new Intent(activity, WordShowPracticeActivity2.class);
        intent.putExtra("list",(Serializable) list);
        activity.startActivity(intent);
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
     * Result 1101 tells the caller at least one answer was right, otherwise 0; the empty intent
     * carries no data.
     */
    private void close() {
        Intent intent = new Intent();
        if(update) {
            setResult(1101,intent);
        }else{
            setResult(0,intent);
        }
        finish();
    }

    /**
     * Sends the system back key through close() instead of the default handling, so the result
     * code is set either way.
     */
    @Override
    public void onBackPressed() {
        close();
    }
}
