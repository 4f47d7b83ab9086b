/*
 * Shows the shop items of one tab type in a RecyclerView, with pull-to-refresh and an empty-state
 * view. The tab type comes from the constructor, or from the arguments bundle after re-creation.
 * Its code is sent as a string to AbilityModel.getListFromNet, with true on the first resume and
 * false on a pull refresh. upDataUi refills lastList, which the adapter displays, and setData
 * switches between the list and the empty view. Tapping an item passes its commodity id, name and
 * source type to SynchronizeModel.getCatalogByCommodityId.
 */
package com.dorvetec.yzy.version2.ability;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.version2.bean.ShopBean;
import com.dorvetec.yzy.version2.model.AbilityModel;
import com.dorvetec.yzy.version2.model.SynchronizeModel;
import com.dorvetec.yzy.version2.synchronize.adapter.SynchronizeLearnResourcesAdapter;

import java.util.ArrayList;
import java.util.List;

public class AbilityTabItemFragment extends BaseLazyFragment {
    @BindView(R.id.rc_ability_tab)
    RecyclerView mRecyclerView;

    @BindView(R.id.pullLayout)
    SwipeRefreshLayout pullLayout;

    @BindView(R.id.noResourceLayout)
    View noResourceLayout;

    private AbilityModel mModel;
    private SynchronizeModel synchronizeModel;

    private SynchronizeLearnResourcesAdapter shopAdapter;
    /**
     * 当前数据
     */
    private List<ShopBean> lastList = new ArrayList<>();
    /**
     * 是否首次加载
     */
    private boolean isFirst = true;
    private ShopTypeList shopTypeList;

    /**
     * Used when the framework re-creates the fragment; shopTypeList is then read back from the
     * arguments.
     */
    public AbilityTabItemFragment() {
    }

    /**
     * The tab type is also kept in the fragment arguments, so a re-created fragment restores it
     * in initViewsAndEvents.
     */
    public AbilityTabItemFragment(ShopTypeList shopTypeList) {
        this.shopTypeList = shopTypeList;
        Bundle args = new Bundle();
        args.putSerializable("shopTypeList", shopTypeList);
        setArguments(args);
    }

    @Override
    protected void initViewsAndEvents() {
        // The constructor's value wins; the arguments are read only when the field is still null.
        if (shopTypeList == null && getArguments() != null) {
            shopTypeList = (ShopTypeList) getArguments().getSerializable("shopTypeList");
        }
        mModel = new AbilityModel(this);
        synchronizeModel = new SynchronizeModel(this);
        initRefresLayout();

    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFirst){
            // The code is turned into a string by concatenation, so a code of 7 is sent as "7".
            mModel.getListFromNet(true, ""+shopTypeList.getCode());

            // The adapter is first created here, so upDataUi must not run before the first
            // onResume, or shopAdapter would still be null.
            shopAdapter = new SynchronizeLearnResourcesAdapter(lastList,2);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(shopAdapter);

            shopAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The item is cast back to ShopBean, the element type of lastList.
                ShopBean shopBean= (ShopBean) adapter.getItem(position);
                synchronizeModel.getCatalogByCommodityId(shopBean.commodityId, shopBean.commodityName, shopBean.srcType);
            });


            isFirst = false;
        }

    }

    private void initRefresLayout() {
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        pullLayout.setSize(SwipeRefreshLayout.DEFAULT);
        pullLayout.setDistanceToTriggerSync(300);//设置手指在屏幕下拉多少距离会触发下拉刷新

        pullLayout.setOnRefreshListener(() -> {
            pullLayout.setRefreshing(true);
            mModel.getListFromNet(false, ""+shopTypeList.getCode());
        });

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_ability_tab_item;
    }



    /**
     * Replaces the displayed items and refreshes the adapter, then updates the empty state; for
     * example, an empty list removes every row and shows noResourceLayout.
     */
    public void upDataUi(List<ShopBean> list){
        lastList.clear();
        lastList.addAll(list);
        shopAdapter.notifyDataSetChanged();

        setData(list);
    }

    public void setData(List<ShopBean> list) {
        // size() is never negative, so this branch handles exactly the empty list.
        if (list.size() <= 0) {
            nodata();
        } else {
            noResourceLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void nodata() {
        noResourceLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    public void stopRefershing(){
        // The guard makes the call do nothing when no refresh is showing.
        if(pullLayout.isRefreshing()){
            pullLayout.setRefreshing(false);
        }
    }
}
