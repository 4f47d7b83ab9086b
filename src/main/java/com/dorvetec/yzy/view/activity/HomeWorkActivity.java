/*
 * Lists the user's homework assignments with pull-to-refresh and opens the chosen assignment's
 * exam list when a row is tapped. The list is fetched from the server each time the screen resumes
 * and again on a downward pull. The response replaces the contents of the list shared with the
 * adapter. When there is no homework or the request fails, an empty view replaces the list. A
 * header button leads to the homework record screen.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.ZuoyelistAdapter;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetZuoYelistRequest;
import com.dorvetec.yzy.net.response.ZuoYeListResponse;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业列表
 */
public class HomeWorkActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.ll_nozuoye)
    LinearLayout llNozuoye;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.rl_homework)
    RelativeLayout rlHomework;
    private ZuoyelistAdapter mAdapter;
    /**
     * The adapter is built with this same list object, so in-place changes here are what the rows
     * show, and row index i in the click handler reads the matching entry.
     */
    private List<ZuoYeListResponse.WorksBean> worklist;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_work;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.transparent));
    }

    /**
     * Fetching here refreshes the list on every return to this screen, not only on first display.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getZuoYeList(true);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        worklist = new ArrayList<>();
        //刷新控件设置
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //只允许顶部下拉刷新
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        //刷新动作监听
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                //刷新
                getZuoYeList(true);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mAdapter = new ZuoyelistAdapter(R.layout.zuoyelist_item, worklist);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapterLocal, view, i) -> {
            Intent intent = new Intent(HomeWorkActivity.this, ZuoYeExamListActivity.class);
            intent.putExtra("homeworkId", worklist.get(i).getHomeworkId());
            intent.putExtra("userId", worklist.get(i).getUserId());
            // A missing name falls back to the default title "新作业", so the next screen never
            // receives a null name.
            intent.putExtra("homeworkName", worklist.get(i).getHomework_name() == null ? "新作业" : worklist.get(i).getHomework_name());
            startActivity(intent);
        });

    }

    /**
     * Builds a request whose callbacks update the views, then runs it. When isRefresh is true the
     * list is cleared and refilled; when false it is only redrawn. Every path stops the refresh
     * spinner.
     */
    private void getZuoYeList(boolean isRefresh) {
        GetZuoYelistRequest zuoYelistRequest = new GetZuoYelistRequest(mContext) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                ZuoYeListResponse zuoYeListResponse = (ZuoYeListResponse) response;
                // A null response, or one whose flag reports no homework, is treated as an empty
                // result.
                if (zuoYeListResponse != null && zuoYeListResponse.isHasHomework()) {
                    llNozuoye.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    if (isRefresh) {
                        worklist.clear();
                        worklist.addAll(zuoYeListResponse.getWorks());
                    }
                    mAdapter.setNewData(worklist);
                    mAdapter.notifyDataSetChanged();
                    pullLayout.setRefreshing(false);
                } else {
                    pullLayout.setRefreshing(false);
                    llNozuoye.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Object tag) {
                // A failed request shows the same empty view as having no homework.
                super.onFailure(tag);
                pullLayout.setRefreshing(false);
                llNozuoye.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        };
        zuoYelistRequest.execute(this);
    }

    public static void launcher(Activity activity) {
        Intent intent = new Intent(activity, HomeWorkActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Both header views share this handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_back, R.id.rl_homework})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_homework:
                startActivity(new Intent(HomeWorkActivity.this, HomeWorkRecordActivity.class));
                break;
        }
    }
}
