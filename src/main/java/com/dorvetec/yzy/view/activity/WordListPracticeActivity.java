/*
 * Shows the word libraries of one workbook as a pull-to-refresh list and opens a practice screen
 * for the tapped entry. initViewsAndEvents reads the workbook id, title and caller type from the
 * intent. It wires the adapter to the shared wordLibraryNumList and then starts
 * getWordListFromNet, which a top pull also reruns. A successful response with data replaces the
 * list contents and refreshes the adapter, while a failure or an empty result hides the list.
 * launch and launch2 build the starting intent, and only launch2 sets FROM_TYPE, which later picks
 * the target screen of an item tap.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordSingleAdapter;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetBookWordLibraryNumRequest;
import com.dorvetec.yzy.net.response.WordLibraryNum;
import com.dorvetec.yzy.net.response.WordLibraryNumResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class WordListPracticeActivity extends BaseActivity {
    /**
     * Intent extra keys shared by launch, launch2 and initViewsAndEvents; the writer and reader
     * must use the same key.
     */
    public static final String WORK_BOOK_ID = "work_book_id";
    public static final String WORK_TITLE = "work_title";
    public static final String FROM_TYPE = "from_type";
    @BindView(R.id.word_title)
    TextView wordTitle;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.recycler_word)
    RecyclerView recyclerWord;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;

    /**
     * This activity owns the backing list and hands it to the adapter; getWordListFromNet refills
     * it in place, so the adapter and the item click read the same entries.
     */
    private List<WordLibraryNum> wordLibraryNumList;
    private WordSingleAdapter mAdapter;
    private String title;
    private String workbookId;
    /**
     * Stays 0 unless the caller used launch2; the value 1 routes item taps to
     * ChoseWordTypeActivity3.
     */
    private int fromType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_word_list_practice;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        wordLibraryNumList = new ArrayList<>();
        llBack.setOnClickListener(v -> finish());
        if (getIntent() != null) {
            workbookId = getIntent().getStringExtra(WORK_BOOK_ID);
            title = getIntent().getStringExtra(WORK_TITLE);
            // A missing FROM_TYPE defaults to 0, so screens opened through launch take the
            // ChoseWordTypeActivity2 path.
            fromType = getIntent().getIntExtra(FROM_TYPE,0);
            wordTitle.setText(title);
        }
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // Only a top pull reloads, and it uses the workbook id read from the intent above.
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                getWordListFromNet(workbookId);
            }
        });
        mAdapter = new WordSingleAdapter(mContext, R.layout.word_resource_list_item_two, wordLibraryNumList);
        recyclerWord.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerWord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            WordLibraryNum wordLibraryNum = (WordLibraryNum) adapter.getItem(position);
            // Example: after launch2(..., 1), a tap sends the entry's library number, name, the
            // workbook id, pxType and fyType; any other value sends the number, the name, an empty
            // string and the workbook id.
            if (fromType == 1) {
                ChoseWordTypeActivity3.launch2(WordListPracticeActivity.this, wordLibraryNumList.get(position).getResourceLibraryNum(), wordLibraryNumList.get(position).getResourceLibraryName(), workbookId, wordLibraryNumList.get(position).getPxType(), wordLibraryNumList.get(position).getFyType());
            } else {
                ChoseWordTypeActivity2.launch2(WordListPracticeActivity.this, wordLibraryNumList.get(position).getResourceLibraryNum(), wordLibraryNumList.get(position).getResourceLibraryName(), "", workbookId);
            }
        });
        getWordListFromNet(workbookId);
    }

    /*
     * 获取单词列表
     * */
    private void getWordListFromNet(String bookTypeId) {
        // Without a connection the no-network tip shows and the method returns before any request
        // or loading dialog starts.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        new GetBookWordLibraryNumRequest(this, bookTypeId) {
            @Override
            public void onSuccess(Object loader, ResponseBase responseBase) {
                super.onSuccess(loader, responseBase);
                //异步请求弹窗处理
                if (!pullLayout.isRefreshing()) {
                    // The loading dialog is shown only for loads that are not pull refreshes, so
                    // it is dismissed only when no pull refresh is running.
                    LoadingDialog.dismiss(WordListPracticeActivity.this);
                }
                if (responseBase != null && responseBase.isRequestSuccess()) {
                    WordLibraryNumResponse wordlibraryNumResponse = (WordLibraryNumResponse) responseBase;
                    // Non-empty data replaces the list contents; an empty or missing list hides
                    // the recycler without clearing the entries it already holds.
                    if (wordlibraryNumResponse.getData() != null && wordlibraryNumResponse.getData().size() > 0) {
                        recyclerWord.setVisibility(View.VISIBLE);
                        wordLibraryNumList.clear();
                        wordLibraryNumList.addAll(wordlibraryNumResponse.getData());
                        mAdapter.setNewData(wordLibraryNumList);
                        mAdapter.notifyDataSetChanged();
                        pullLayout.setRefreshing(false);
                    } else {
                        pullLayout.setRefreshing(false);
                        recyclerWord.setVisibility(View.GONE);
                    }
                } else {
                    pullLayout.setRefreshing(false);
                    recyclerWord.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Object loader) {
                super.onFailure(loader);
                // Any failure logs the loader, stops the pull spinner and hides the list.
                Logger.e(loader.toString());
                pullLayout.setRefreshing(false);
                recyclerWord.setVisibility(View.GONE);
                //异步请求弹窗处理
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(WordListPracticeActivity.this);
                }
            }
        }.execute(this);
        //异步请求弹窗处理
        if (!pullLayout.isRefreshing()) {
            // An initial load gets a blocking loading dialog; a pull refresh relies on the
            // layout's own spinner instead.
            LoadingDialog.show(this, getResources().getString(R.string.loading));
        }
    }


    /**
     * Starts this screen without FROM_TYPE, so fromType reads as 0.
     */
    public static void launch(Activity activity, String title, String workBookId) {
        Intent intent = new Intent(activity, WordListPracticeActivity.class);
        intent.putExtra(WORK_BOOK_ID, workBookId);
        intent.putExtra(WORK_TITLE, title);
        activity.startActivity(intent);

    }

    /**
     * Works like launch but also passes fromType, which selects the activity opened by item taps.
     */
    public static void launch2(Activity activity, String title, String workBookId, int fromType) {
        Intent intent = new Intent(activity, WordListPracticeActivity.class);
        intent.putExtra(WORK_BOOK_ID, workBookId);
        intent.putExtra(WORK_TITLE, title);
        intent.putExtra(FROM_TYPE, fromType);
        activity.startActivity(intent);
    }

}
