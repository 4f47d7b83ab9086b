/*
 * Offers the four study modes for one word library identified by number and name, optionally
 * inside a homework or a word-book unit. Both launch methods funnel into launch2, which writes all
 * four extras even when they are null. initViewsAndEvents reads them into fields and titles the
 * screen, and onClick hands the same four values to the chosen mode's launch, so every mode sees
 * an identical context. Unlike the type-based chooser on the same layout, the pronunciation entry
 * stays visible and listeners are set directly rather than through ButterKnife.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;

/**
 * 一个词库（资源、作业或单词书的单元）的学习方式选择：背诵、拼写、发音训练、巩固。
 * 与 ChoseWordTypeActivity 同一布局。
 */
public class ChoseWordTypeActivity2 extends BaseActivity implements View.OnClickListener {

    private static final String RESOURCE_LIBRARY_NUM = "resourceLibraryNum";
    private static final String RESOURCE_LIBRARY_NAME = "resourceLibraryName";
    private static final String RESOURCE_HOMEWORK_ID = "homeworkId";

    /**
     * Read once from the intent; any of them may be null, for example the homework id outside
     * homework or the book number when launch was used.
     */
    private String resourceLibraryNum;
    private String resourceLibraryName;
    private String homeworkid;
    private String booknum;

    /**
     * 资源列表、作业中的词汇资源
     */
    public static void launch(Activity activity, String resourceLibraryNum, String resourceLibraryName, String homeworkId) {
        // No book number on this path, so the receiving screen reads booknum as null.
        launch2(activity, resourceLibraryNum, resourceLibraryName, homeworkId, null);
    }

    /**
     * 单词书的单元（带书号）
     */
    public static void launch2(Activity activity, String resourceLibraryNum, String resourceLibraryName, String homeworkId, String booknum) {
        Intent intent = new Intent(activity, ChoseWordTypeActivity2.class);
        intent.putExtra(RESOURCE_LIBRARY_NUM, resourceLibraryNum);
        intent.putExtra(RESOURCE_LIBRARY_NAME, resourceLibraryName);
        intent.putExtra(RESOURCE_HOMEWORK_ID, homeworkId);
        // Written even when null, so the reader in initViewsAndEvents gets null either way and no
        // branch on the key is needed.
        intent.putExtra("booknum", booknum);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_word_type;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        resourceLibraryNum = getIntent().getStringExtra(RESOURCE_LIBRARY_NUM);
        resourceLibraryName = getIntent().getStringExtra(RESOURCE_LIBRARY_NAME);
        homeworkid = getIntent().getStringExtra(RESOURCE_HOMEWORK_ID);
        booknum = getIntent().getStringExtra("booknum");
        ((TextView) findViewById(R.id.tv_unitname)).setText(resourceLibraryName);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.langdujidanci).setOnClickListener(this);
        findViewById(R.id.pinxiejidanci).setOnClickListener(this);
        findViewById(R.id.dancifayinxunlian).setOnClickListener(this);
        findViewById(R.id.gonggujidanci).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every mode receives the same four values in the same order, so a change to what a mode
        // needs means changing its launch call here.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.langdujidanci:
                WordReciteActivity.launch(this, resourceLibraryNum, resourceLibraryName, homeworkid, booknum);
                break;
            case R.id.pinxiejidanci:
                MoXieJiWordActivity.launch(this, resourceLibraryNum, resourceLibraryName, homeworkid, booknum);
                break;
            case R.id.dancifayinxunlian:
                WordShowPracticeActivity.launch(this, resourceLibraryNum, resourceLibraryName, homeworkid, booknum);
                break;
            case R.id.gonggujidanci:
                GongGuJiWordActivity.launch(this, resourceLibraryNum, resourceLibraryName, homeworkid, booknum);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
    }
}
