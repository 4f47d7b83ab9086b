/*
 * Runs a spelling-correction pass over a list of PracticeWord items passed in the intent extra
 * "list", with one WordPinXieFragment3 page each in a pager that only code moves. Each
 * right-answer bus event marks the session as changed and steps to the next page, or shows a toast
 * on the last page. Leaving by the back key or ll_back returns result code 1101 if any answer was
 * right, otherwise 0.
 */
package com.dorvetec.yzy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordListFragmentAdapter;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.PracticeWord;
import com.dorvetec.yzy.view.fragment.WordPinXieFragment3;
import com.dorvetec.yzy.widegt.CanotRightViewpager;

import java.util.ArrayList;
import java.util.List;

/**
 * 直接拼写练习 （错词改正）
 */

public class MoXieJiWordActivity3 extends BaseActivity {


    @BindView(R.id.superviewpager)
    CanotRightViewpager mViewPager;
    @BindView(R.id.tv_word_no)
    TextView tvTitleNo;



    /**
     * Words to practise, taken from the intent; the page count and the counter follow its size.
     */
    List<PracticeWord> worngWords;


    private List<Fragment> fragments;
    private WordListFragmentAdapter adapter;
    /**
     * Index of the current page; it only moves forward.
     */
    private int inPosition = 0;

    /**
     * Set by the first right answer and read by close to choose the result code.
     */
    private boolean update = false;//默认为未更改,true为已更改

    @Override
    protected int getContentViewLayoutID() {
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
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_ANSWERS_IS_RIGHT) {
            update=true;
            // Example: with 3 words, right answers at index 0 and 1 advance to index 2; a right
            // answer at index 2 only shows the toast.
            if (inPosition + 1 < worngWords.size()) {
                inPosition++;
                nextOne();
            } else {
                Toast.makeText(mContext, "已是最后一页！", Toast.LENGTH_SHORT).show();
            }
        } else if (eventCenter.getEventCode() == 4370+150) {

        }

    }


    private void nextOne() {
        mViewPager.setCurrentItem(inPosition);
        tvTitleNo.setText((inPosition + 1) + "/" + worngWords.size());
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        worngWords=new ArrayList<>();
        fragments = new ArrayList<>();
        // The extra must be present, because initFragments reads its size straight away.
        worngWords= (List<PracticeWord>) getIntent().getSerializableExtra("list");
        initFragments();

    }

    /**
     * Builds one page per word, shows 1/n, removes old pager views, sets the adapter at page 0 and
     * asks for the soft keyboard to stay visible.
     */
    private void initFragments() {
        for (int i = 0; i <  worngWords.size(); i++) {
            fragments.add(WordPinXieFragment3.newIntence(worngWords.get(i)));
        }
        tvTitleNo.setText((inPosition + 1) + "/" + worngWords.size());
        mViewPager.removeAllViews();
        mViewPager.removeAllViewsInLayout();
        adapter = new WordListFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setCurrentItem(0);
        mViewPager.setScroll(false);
        mViewPager.setAdapter(adapter);
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }



    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                close();
                break;
        }
    }
    /**
     * The caller gets 1101 when update is true and 0 otherwise, with an empty intent in both
     * cases.
     */
    private void close() {
        Intent intent =new Intent();
        if(update){
            setResult(1101,intent);
        }else{
            setResult(0,intent);
        }
        finish();
    }
    @Override
    public void onBackPressed() {
        close();
    }

}
