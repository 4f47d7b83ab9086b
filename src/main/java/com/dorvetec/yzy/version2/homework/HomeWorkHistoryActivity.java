/*
 * Lists the user's past homework and opens the resources of one of them when its row is tapped.
 * Loading is handed to a HomeWorkModel built with this activity: initViewsAndEvents starts one
 * load with true, and pull-to-refresh starts another with false. Results come back through
 * updataUi, which refills the historyBeans list behind the adapter, or through setNoResource,
 * which swaps the list for the empty view. stopRefershing ends the refresh indicator.
 */
package com.dorvetec.yzy.version2.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.version2.bean.HomeWorkHistoryBean;
import com.dorvetec.yzy.version2.homework.adapter.HomeWorkHistoryAdapter;
import com.dorvetec.yzy.version2.model.HomeWorkModel;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkHistoryActivity extends BaseActivity {

    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.ll_no_work)
    LinearLayout noResource;
    @BindView(R.id.rc_homework_history_list)
    RecyclerView mRecyclerView;

    private HomeWorkModel mModel;
    private HomeWorkHistoryAdapter mAdapter;
    /**
     * This list is shared with the adapter, and updataUi refills it in place.
     */
    private List<HomeWorkHistoryBean> historyBeans;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_work_history;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        mModel = new HomeWorkModel(this);
        historyBeans = new ArrayList<>();
        mAdapter = new HomeWorkHistoryAdapter(historyBeans);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeWorkHistoryBean bean = (HomeWorkHistoryBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity,HomeWorkHistoryResourceActivity.class);
                // The resource screen reads homeworkId back with getStringExtra, so the id only
                // arrives there if it was put as a String.
                intent.putExtra("homeworkId",bean.homeworkId);
                intent.putExtra("homeworkName",bean.homeworkName);
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        initRefresLayout();
        // Data is loaded only once here and not on resume, so returning from a resource screen
        // keeps the current rows until the user pulls to refresh.
        loadData();
    }

    public void loadData(){
        mModel.getHistoryHomeworks(true);
    }
    /**
     * 下拉刷新
     */
    private void initRefresLayout() {
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        pullLayout.setSize(SwipeRefreshLayout.DEFAULT);
        pullLayout.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        pullLayout.setOnRefreshListener(() -> {
            pullLayout.setRefreshing(true);//刷新动画开始
            mModel.getHistoryHomeworks(false);
        });
    }
    /**
     * 停止刷新
     */
    public void stopRefershing() {
        if (pullLayout.isRefreshing()) {
            pullLayout.setRefreshing(false);
        }
    }

    @OnClick(R.id.ll_back)
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    /**
     * Shows whatever list it receives, even an empty one; switching to the empty view is left to
     * setNoResource.
     */
    public void updataUi(List<HomeWorkHistoryBean> bean) {
        historyBeans.clear();
        historyBeans.addAll(bean);
        mAdapter.notifyDataSetChanged();
        noResource.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list without clearing historyBeans, so the adapter keeps its old rows while they
     * are hidden.
     */
    public void setNoResource() {
        noResource.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }
}
