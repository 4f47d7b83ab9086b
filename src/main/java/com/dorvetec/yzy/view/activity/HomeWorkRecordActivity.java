/*
 * Shows the homework history as a pull-to-refresh list, with an empty-state panel (ll_notiku) in
 * place of the list when nothing comes back. initViewsAndEvents builds the list over the shared
 * mDatas list, lets a pull from the top call gethomeworkhistory, and then makes the first load
 * itself. The request callbacks either refill mDatas and notify the adapter, or hide the list and
 * show the empty panel. Every result, failure included, stops the refresh spinner, and tapping the
 * title bar closes the screen.
 */
package com.dorvetec.yzy.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.HomeWorkAdapter;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.model.testdetails.HomeworBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetHomeWorkRequest;
import com.dorvetec.yzy.net.response.HomeWorkHistory;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkRecordActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_addtiku)
    TextView tvAddtiku;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.ll_notiku)
    LinearLayout llNotiku;
    /**
     * Handed to the adapter when it is built and again through setNewData after each load, so this
     * is the list the rows are drawn from.
     */
    List<HomeworBean> mDatas;
    private HomeWorkAdapter mAdapter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        mDatas = new ArrayList<>();
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // Only a pull from the top reloads; the direction check stays even though TOP is the only
        // direction set just above.
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                gethomeworkhistory(true);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new HomeWorkAdapter(mContext, R.layout.homeworkhistory_item, mDatas);
        recyclerview.setAdapter(mAdapter);

        // The first load runs as a refresh, so the list starts from the server's data and not from
        // anything left over.
        gethomeworkhistory(true);
    }

    @Override
    protected void initTheme() {
        super.initTheme();
        StatusBarUtil.setTransparent(this);
    }

    /**
     * With refresh true the fetched entries replace the contents of mDatas; with false mDatas is
     * left as it was, but the adapter is still given the list and notified. Both callers here pass
     * true.
     */
    private void gethomeworkhistory(boolean refresh) {
        new GetHomeWorkRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                HomeWorkHistory homeWorkBanner = (HomeWorkHistory) baseResponse;
                if (homeWorkBanner != null) {
                    // A null or empty data list is handled like a missing response: the empty
                    // panel takes the list's place.
                    if (homeWorkBanner.getData() != null && homeWorkBanner.getData().size() > 0) {
                        llNotiku.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        if (refresh) {
                            mDatas.clear();
                            mDatas.addAll(homeWorkBanner.getData());
                        }
                        // Called on every non-empty result, even when refresh is false and mDatas
                        // did not change.
                        mAdapter.setNewData(mDatas);
                        mAdapter.notifyDataSetChanged();
                        pullLayout.setRefreshing(false);
                    } else {

                        pullLayout.setRefreshing(false);
                        llNotiku.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                } else {
                    pullLayout.setRefreshing(false);
                    llNotiku.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                // A failed request shows the same empty panel as an empty result, so the user
                // cannot tell the two cases apart on screen.
                pullLayout.setRefreshing(false);
                llNotiku.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        }.execute(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_work_record;
    }

    /**
     * Tapping the title bar finishes the activity, which is this screen's only way back.
     */
    @OnClick(R.id.rl_title)
    public void onViewClicked() {
        finish();
    }
}
