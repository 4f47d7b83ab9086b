/*
 * Lists the products of one category, chosen by the integer extra "shoptype" that launcher puts
 * into the start intent. initViewsAndEvents reads that type, sets a matching title, wires
 * pull-to-refresh and the list adapter, then asks ShowTypeShopModel for the first load. The public
 * methods updataUi, noResource and stopRefershing are the hooks that change the screen once
 * results are in; updataUi refills lastList, the list the adapter was built on. A tap on a row
 * passes that product's fields to the model's catalog lookup.
 */
package com.dorvetec.yzy.version2.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.version2.bean.ShopBean;
import com.dorvetec.yzy.version2.model.ShowTypeShopModel;
import com.dorvetec.yzy.version2.synchronize.adapter.SynchronizeLearnResourcesAdapter;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示各个商品列表
 */
public class ShowTypeShopActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_notiku)
    View llNotiku;
    /**
     * Built in initViewsAndEvents with this activity; every list and catalog request on this
     * screen goes through it.
     */
    private ShowTypeShopModel mModel;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.shop_recycler)
    RecyclerView recyclerview;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    private List<ShopBean> lastList = new ArrayList<>();
    private SynchronizeLearnResourcesAdapter shopAdapter;

    /**
     * Category number from the launch intent; it picks the title and is sent as a string with each
     * list request.
     */
    private int shopType;
    private SharedPreferences sprefs;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_show_type_shop;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // A missing extra falls back to 0, which gives the case-0 title.
        shopType = getIntent().getIntExtra("shoptype",0);
        mModel = new ShowTypeShopModel(ShowTypeShopActivity.this);

        // Only types 0 to 16 set a title; any other value leaves the title view as the layout
        // defines it.
        switch (shopType) {
            case 0:
                tvTitle.setText("同步学习");
                break;
            case 1:
                tvTitle.setText("听说考试");
                break;
            case 2:
                tvTitle.setText("专项练习");
                break;
            case 3:
                tvTitle.setText("挑战名校");
                break;
            case 4:
                tvTitle.setText("中考真题");
                break;
            case 5:
                tvTitle.setText("精品资源");
                break;
            case 6:
                tvTitle.setText("短文一口练");
                break;
            case 7:
                tvTitle.setText("主题演讲");
                break;
            case 8:
                tvTitle.setText("难点突破");
                break;
            case 9:
                tvTitle.setText("高考真题");
                break;
            case 10:
                tvTitle.setText("模拟测试");
                break;
            case 11:
                tvTitle.setText("小升初真题");
                break;
            case 12:
                tvTitle.setText("限时阅读");
                break;
            case 13:
                tvTitle.setText("语法学习");
                break;
            case 14:
                tvTitle.setText("语法一口练");
                break;
            case 15:
                tvTitle.setText("常用短语");
                break;
            case 16:
                tvTitle.setText("口语作文");
                break;
        }
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // Only a pull from the top reloads, with false as the first argument where the first load
        // below uses true; the type goes over as text, so 3 becomes "3".
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                // The spinner is turned on here, and stopRefershing is the method in this class
                // that turns it off.
                pullLayout.setRefreshing(true);
                mModel.getListFromNet(false,""+shopType);
            }
        });

        shopAdapter = new SynchronizeLearnResourcesAdapter(lastList,2);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(shopAdapter);
        // position indexes the adapter's rows, and the chosen ShopBean's fields are passed to the
        // model one by one.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopBean item = shopAdapter.getItem(position);
            mModel.getCatalogByCommodityId(item.commodityId,
                    item.commodityName,
                    item.srcType,
                    item.freeTotal,
                    item.isBuy);
        });
        // The first load runs once, when the screen is created; later loads come only from
        // pull-to-refresh.
        mModel.getListFromNet(true,""+shopType);
    }

    /**
     * The type is stored under "shoptype", the same key initViewsAndEvents reads back.
     */
    public static void launcher(Activity activity,int type) {
        Intent intent = new Intent(activity, ShowTypeShopActivity.class);
        intent.putExtra("shoptype",type);
        activity.startActivity(intent);
    }

    /**
     * The list is shown and the empty view hidden whatever the list's size, so an empty result
     * shows an empty list rather than the no-resource view.
     */
    public void updataUi(List<ShopBean> list) {
        llNotiku.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        // Cleared and refilled in place, so the field keeps the same List object the adapter was
        // constructed with before it is told to redraw.
        lastList.clear();
        lastList.addAll(list);
        shopAdapter.notifyDataSetChanged();
    }

    /**
     * lastList is not cleared here; the old rows stay in the adapter while the list view is
     * hidden.
     */
    public void noResource() {
        llNotiku.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The isRefreshing check makes a call with no refresh running a no-op.
     */
    public void stopRefershing() {
        if (pullLayout.isRefreshing()) {
            pullLayout.setRefreshing(false);
        }
    }
}
