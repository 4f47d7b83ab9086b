/*
 * Shows one tab's grid of purchasable items, filtered by a source type passed in the arguments,
 * and opens a resource screen when an item is tapped. Setup binds a pull-to-refresh layout and a
 * three-column grid, then loads the item list; a pull from the top reloads it through the same
 * method. Loaded items go into mDatas, the same list the adapter holds, so a click position
 * indexes straight into it. A tap first fetches the item's catalog. It then picks a screen by
 * catalog size and updates a per-user purchase flag in default shared preferences before starting
 * that screen.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.ShowTypeListAdapter;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetCatalogByCommodityIdRequest;
import com.dorvetec.yzy.net.request.GetShopListByUserIdRequest;
import com.dorvetec.yzy.net.response.MuluResponse;
import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.view.activity.MuLUResourseActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库fragment
 */

public class NLTSPagerFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.tv_addtiku)
    TextView tvAddtiku;
    @BindView(R.id.ll_notiku)
    LinearLayout llNotiku;
    private List<ShopListBean> mDatas;
    private ShowTypeListAdapter mAdapter;
    private ShopListResponse mShopListResponse;
    private SharedPreferences sprefs;
    /**
     * Source type sent with the list request; it stays 0 unless the "srctype" argument is set, as
     * the parent tab fragment does for each page.
     */
    private int srcType = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.kouyukaoshi_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        // Arguments are optional; without them srcType keeps its default of 0.
        if (getArguments() != null) {
            srcType = getArguments().getInt("srctype", 0);
        }
        // Built before the adapter so the adapter receives this same list instance; later loads
        // clear and refill it in place.
        mDatas = new ArrayList();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // Only a top pull triggers a reload, and it replaces the whole list because issetdata is
        // passed as true.
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                getShopListFromNet(true, srcType);
            }
        });
        mAdapter = new ShowTypeListAdapter(R.layout.word_list, mDatas);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's own source type becomes the exam-paper type sent on; every other
                // value is read from the same item and forwarded unchanged as Intent extras.
                int examid = mDatas.get(position).getSrcType();
                getCatalogByCommodityId(mDatas.get(position).getCommodityId(), examid,
                        mDatas.get(position).getCommodityName(), mDatas.get(position).getIsBuy(), mDatas.get(position)
                                .getFreeTotal(), mDatas.get(position).getSalesPrice(), mDatas.get(position)
                                .getServiceValidity(), mDatas.get(position).getSalesPriceThree(), mDatas.get(position)
                                .getSalesPriceTwo(), mDatas.get(position).getServiceValidityThree(), mDatas.get
                                (position).getServiceValidityTwo());
            }
        });
        // Initial load; because the refresh layout is not refreshing yet, this also shows the
        // loading dialog.
        getShopListFromNet(true, srcType);

    }

    /**
     * 去获取目录
     */
    private void getCatalogByCommodityId(int commodityId, int examid, String commodityName, int isbuy, int
            freeTotal, double salesPrice, int serviceValidity, double salesPriceThree, double salesPriceTwo, int
            serviceValidityThree, int serviceValidityTwo) {
        // Looks up the catalog for the tapped commodity, sending its id as text, and routes by how
        // many catalog entries come back.
        new GetCatalogByCommodityIdRequest(getActivity(), commodityId + "") {

            @Override
            public void onSuccess(Object data, ResponseBase base) {
                super.onSuccess(data, base);
                MuluResponse res = (MuluResponse) base;
                // Any code other than 200 ends with the same no-catalog message as an empty or
                // null catalog, and nothing is opened.
                if (res.getCode() == 200) {
                    if (res.getData() != null && res.getData().size() > 0) {
                        // Exactly one entry opens the resource list with that entry's id as
                        // "muluid"; two or more open the catalog screen, which gets no catalog id.
                        if (res.getData().size() == 1) {
                            Intent it = new Intent(context, ResourceListActivity.class);
                            it.putExtra("titleName", commodityName);
                            it.putExtra("muluid", "" + res.getData().get(0).getId());
                            it.putExtra("exampaperType", examid + "");
                            it.putExtra("isbuy", isbuy);
                            it.putExtra("commodityId", commodityId);
                            it.putExtra("freeTotal", freeTotal);
                            it.putExtra("salesPrice", salesPrice);
                            it.putExtra("serviceValidity", serviceValidity);
                            it.putExtra("salesPriceThree", salesPriceThree);
                            it.putExtra("salesPriceTwo", salesPriceTwo);
                            it.putExtra("serviceValidityThree", serviceValidityThree);
                            it.putExtra("serviceValidityTwo", serviceValidityTwo);
                            // The flag key is the commodity id text followed by the user id, e.g.
                            // commodity 42 and user id "7" give "427". A bought item stores 1;
                            // otherwise a stored 1 is kept and anything else becomes 0, so once
                            // set the flag stays 1 for that user and item.
                            if (1 == isbuy) {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                // Read with default 0, so a key never written counts as not
                                // bought.
                                if (1 == sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0)) {
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                                } else {
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                                }
                            }
                            context.startActivity(it);
                        } else {
                            // Same extras as the single-entry branch except "muluid"; the flag
                            // update below follows the same rule.
                            Intent it = new Intent(getActivity(), MuLUResourseActivity.class);
                            it.putExtra("commodityId", commodityId);
                            it.putExtra("titleName", commodityName);
                            it.putExtra("exampaperType", "" + examid);
                            it.putExtra("isbuy", isbuy);
                            it.putExtra("freeTotal", freeTotal);
                            it.putExtra("salesPrice", salesPrice);
                            it.putExtra("serviceValidity", serviceValidity);
                            it.putExtra("salesPriceThree", salesPriceThree);
                            it.putExtra("salesPriceTwo", salesPriceTwo);
                            it.putExtra("serviceValidityThree", serviceValidityThree);
                            it.putExtra("serviceValidityTwo", serviceValidityTwo);
                            if (1 == isbuy) {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                if (1 == sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0)) {
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                                } else {
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                                }
                            }
                            startActivity(it);
                        }
                    } else {
                        ViewUtils.showMessage("此资源无目录");
                    }
                } else {

                    ViewUtils.showMessage("此资源无目录");
                }
            }

            // Failure only runs the base handling; no message is shown and nothing is opened here.
            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
            }

        }.execute(this);

    }

    /**
     * 获取店铺列表
     *
     * @param issetdata
     */
    private void getShopListFromNet(boolean issetdata, int srcType) {
        // Loads the list for srcType. When issetdata is true, as in both calls in this class, the
        // result replaces mDatas; when false the current items are redisplayed unchanged.
        new GetShopListByUserIdRequest(mContext, "1", srcType + "") {
            @Override
            public void onSuccess(Object data, ResponseBase base) {
                super.onSuccess(data, base);
                mShopListResponse = (ShopListResponse) base;
                // The loading dialog is only shown for non-pull loads, so it is only dismissed
                // when the pull indicator is not spinning.
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(getActivity());
                }
                if (mShopListResponse != null) {
                    // A null response, a null list or an empty list all show the empty-state
                    // layout and hide the grid.
                    if (mShopListResponse.getData() != null && mShopListResponse.getData().size() > 0) {
                        llNotiku.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        if (issetdata) {
                            mDatas.clear();
                            mDatas.addAll(mShopListResponse.getData());
                        }
                        // Hands the same mDatas instance back to the adapter and redraws every
                        // cell.
                        mAdapter.setNewData(mDatas);
                        mAdapter.notifyDataSetChanged();
                        // The refresh indicator is stopped on every outcome: success, empty or
                        // failure.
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
            public void onFailure(Object data) {
                super.onFailure(data);
                // Failure mirrors the empty case: the dialog is closed for non-pull loads, the
                // indicator stops and the empty state is shown.
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(getActivity());
                }
                pullLayout.setRefreshing(false);
                llNotiku.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        }.execute(this);
        // Checked after the request is started; during a pull the refresh indicator already shows
        // progress, so no dialog is added.
        if (!pullLayout.isRefreshing()) {
            LoadingDialog.show(getActivity(), getString(R.string.loading));
        }
    }

}
