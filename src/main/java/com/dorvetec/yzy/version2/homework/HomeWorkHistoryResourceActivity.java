/*
 * Lists the resources of one past homework and opens the result screen for a tapped exam paper.
 * The homework id and title come from the launching intent; the id is kept in mHomeWorkId and sent
 * to HomeWorkModel on the first load and on every pull-to-refresh. Data comes back through
 * updataUi, which converts it with ResourceResetManager.setExamData into rows for the shared
 * resourceBeans list, or through setNoResource. Tapping an exampaper row fetches that paper's ids
 * with GetTestDataRequest, and only then is KaoshiResultActivity started.
 */
package com.dorvetec.yzy.version2.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.model.testdetails.TestDataResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetTestDataRequest;
import com.dorvetec.yzy.version2.bean.HomeWorkExamBean;
import com.dorvetec.yzy.version2.homework.adapter.HomeWorkHistoryResourceAdapter;
import com.dorvetec.yzy.version2.manager.ResourceResetManager;
import com.dorvetec.yzy.version2.model.HomeWorkModel;
import com.dorvetec.yzy.view.activity.KaoshiResultActivity;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkHistoryResourceActivity extends BaseActivity {

    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.tv_nodata)
    TextView tvNoData;
    @BindView(R.id.no_resource)
    View noResource;
    @BindView(R.id.rc_homework_history_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private HomeWorkModel mModel;
    private HomeWorkHistoryResourceAdapter mAdapter;
    private List<AllShopTypeBean> resourceBeans;
    /**
     * Read once in initViewsAndEvents as a String extra and reused by both load calls; it is null
     * if the launcher put the id as any other type.
     */
    private String mHomeWorkId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_work_history_resource;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        mHomeWorkId = getIntent().getStringExtra("homeworkId");
        // The title is set straight from the intent, so a missing homeworkName gives an empty
        // title.
        tvTitle.setText(getIntent().getStringExtra("homeworkName"));
        mModel = new HomeWorkModel(this);
        resourceBeans = new ArrayList<>();
        mAdapter = new HomeWorkHistoryResourceAdapter(resourceBeans);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AllShopTypeBean bean = (AllShopTypeBean) adapter.getItem(position);
                String srcType = bean.getSrcType();
                // Only rows whose srcType is "exampaper" react to a tap; every other type is
                // ignored.
                switch (srcType){
                    case "exampaper":
                        getHomeWorkInfo(bean.getResourceId());
                        break;
                }

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        initRefresLayout();
        loadData();
    }

    public void loadData(){
        mModel.getResourceHistoryHomeworkId(true,mHomeWorkId);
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
            mModel.getResourceHistoryHomeworkId(false,mHomeWorkId);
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
     * When the conversion returns no rows, setNoResource hides the list but the previous rows stay
     * in resourceBeans.
     */
    public void updataUi(HomeWorkExamBean bean) {
        List<AllShopTypeBean> all = ResourceResetManager.setExamData(bean);
        if(all.size()>0){
            resourceBeans.clear();
            resourceBeans.addAll(all);
            mAdapter.notifyDataSetChanged();
            noResource.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }else {
            setNoResource();
        }
    }

    public void getHomeWorkInfo(String resourceId) {
        // The "80" given to the request is the same value later passed as kind to the result
        // screen.
        new GetTestDataRequest(mContext,resourceId,"80"){
            @Override
            public void onSuccess(Object o, ResponseBase responseBase) {
                super.onSuccess(o, responseBase);
                // The response is cast to TestDataResponse; a null response shows the same failure
                // toast as onFailure.
                TestDataResponse response = (TestDataResponse) responseBase;
                if(response != null){
                    String spokenid = response.getSpokenId();
                    String batchid = response.getBatchId();
                    // The result screen receives spokenid and batchid from this response, plus the
                    // fixed kind.
                    Intent intent = new Intent(HomeWorkHistoryResourceActivity.this.mActivity, KaoshiResultActivity.class);
                    intent.putExtra("spokenid", spokenid);
                    intent.putExtra("batchid", batchid);
                    intent.putExtra("kind", "80");
                    HomeWorkHistoryResourceActivity.this.startActivity(intent);
                }else {
                    ToastUtils.s(HomeWorkHistoryResourceActivity.this.mContext, "获取数据失败！");
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                // A failed request only shows a toast, and the user stays on this list.
                ToastUtils.s(HomeWorkHistoryResourceActivity.this.mContext, "获取数据失败！");
            }
        }.execute(this);
    }

    /**
     * Shows the empty view and hides the list without touching resourceBeans.
     */
    public void setNoResource() {
        noResource.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

}
