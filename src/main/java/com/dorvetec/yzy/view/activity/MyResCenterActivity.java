/*
 * Lists the resources the current user has bought and routes a tapped resource to its catalog.
 * getReslistFromNet fetches the shop list, keeps only items whose isBuy is 1 in mDatas, which
 * backs the RecyclerView adapter, and toggles between the list and the llNotongbu empty view;
 * pulling down from the top repeats that fetch. A tap passes the item's fields to
 * getCatalogByCommodityId, which fetches the catalog and opens ResourceListActivity for exactly
 * one entry or MuLUResourseActivity for several, after recording a per-user purchase flag in
 * default SharedPreferences.
 */
package com.dorvetec.yzy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.MyResListAdapter;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetCatalogByCommodityIdRequest;
import com.dorvetec.yzy.net.request.GetShopListByUserIdRequest;
import com.dorvetec.yzy.net.response.MuluResponse;
import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class MyResCenterActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.resrecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.ll_notongbu)
    LinearLayout llNotongbu;
    /**
     * Holds per-commodity purchase flags, keyed by the commodity id joined to the user id.
     */
    private SharedPreferences sprefs;
    /**
     * Taps index straight into this list, so it must stay in the same order as the rows the
     * adapter shows.
     */
    List<ShopListBean> mDatas;
    private ShopListResponse mShopListResponse;
    private MyResListAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_res_center;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {


        mDatas=new ArrayList<>();
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        pullLayout.setColorSchemeResources( android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // setDirection enables only TOP, and this check likewise lets only a pull-down reload the
        // list.
        pullLayout.setOnRefreshListener(direction -> {
            if(direction== SwipeRefreshLayoutDirection.TOP){
                getReslistFromNet(true);
            }
        });

        mAdapter=new MyResListAdapter(mContext,R.layout.my_res_list_item,mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyResCenterActivity.this, RecyclerView.VERTICAL,false));
        mRecyclerView.setAdapter(mAdapter);
        // position is used directly against mDatas, which lines up because the adapter is built
        // from and refreshed with mDatas.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int srcType = mDatas.get(position).getSrcType();
            // srcType becomes examid and then the exampaperType string extra; the price and
            // validity arguments follow this method's parameter order, Three before Two, not the
            // order MuLUResourseActivity passes to its adapter.
            getCatalogByCommodityId(mDatas.get(position).getCommodityId(), srcType,
                      mDatas.get(position).getCommodityName(),
                    mDatas.get(position).getIsBuy(),
                    mDatas.get(position).getFreeTotal(),
                    mDatas.get(position).getSalesPrice(),
                    mDatas.get(position).getServiceValidity(),
                    mDatas.get(position).getSalesPriceThree(),
                    mDatas.get(position).getSalesPriceTwo(),
                    mDatas.get(position).getServiceValidityThree(),
                    mDatas.get(position).getServiceValidityTwo());
        });
        // Initial load; the same call serves pull-to-refresh.
        getReslistFromNet(true);

    }

    /**
     * 获取目录，只有一个目录时直接进入资源列表，否则进入目录页
     * @param commodityId 资源id
     * @param examid 资源类型
     */
    private void getCatalogByCommodityId(int commodityId,int examid,String commodityName,int isbuy,int freeTotal,double salesPrice,int serviceValidity,double salesPriceThree,double salesPriceTwo,int serviceValidityThree,int serviceValidityTwo) {
        GetCatalogByCommodityIdRequest getCatalogByCommodityIdRequest = new GetCatalogByCommodityIdRequest(this, commodityId + "") {
            @Override
            public void onSuccess(Object requestTag, ResponseBase result) {
                super.onSuccess(requestTag, result);
                // Dismissed before the code check so it closes on every success outcome; onFailure
                // also dismisses it but shows no message.
                LoadingDialog.dismiss(MyResCenterActivity.this);
                MuluResponse muluResponse = (MuluResponse) result;
                if (muluResponse.getCode() == 200) {
                    if (muluResponse.getData() != null && muluResponse.getData().size() > 0) {

                        // A single entry skips the tree: its id goes straight to
                        // ResourceListActivity as the "muluid" string extra. With two or more
                        // entries MuLUResourseActivity opens instead, and its tree leaves out the
                        // first entry.
                        if(muluResponse.getData().size()==1){
                            Intent intent = new Intent(context, ResourceListActivity.class);
                            intent.putExtra("titleName", commodityName);
                            intent.putExtra("muluid", muluResponse.getData().get(0).getId()+"");
                            intent.putExtra("exampaperType", examid+"");
                            intent.putExtra("isbuy", isbuy);
                            intent.putExtra("commodityId", commodityId);
                            intent.putExtra("freeTotal", freeTotal);
                            intent.putExtra("salesPrice", salesPrice);
                            intent.putExtra("serviceValidity", serviceValidity);
                            intent.putExtra("salesPriceThree", salesPriceThree);
                            intent.putExtra("salesPriceTwo", salesPriceTwo);
                            intent.putExtra("serviceValidityThree", serviceValidityThree);
                            intent.putExtra("serviceValidityTwo", serviceValidityTwo);
                            // The flag under key commodityId + user id only moves up: a bought
                            // item writes 1, an unbought one rewrites a stored 1 as 1, and
                            // anything else becomes 0. For commodity 15 and user id "42" the key
                            // is "1542"; once a purchase sets it to 1, later visits with isbuy 0
                            // keep it at 1.
                            if (1==isbuy) {
                                sprefs.edit().putInt(commodityId+ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                if (1 == sprefs.getInt(commodityId+ShuoBaUserManner.getInstance().getUserId(), 0)) {
                                    sprefs.edit().putInt(commodityId+ShuoBaUserManner.getInstance().getUserId(),1).apply();
                                } else {
                                    sprefs.edit().putInt(commodityId+ShuoBaUserManner.getInstance().getUserId(), 0).apply();

                                }

                            }
                            context.startActivity(intent);

                        }else {

                            Intent intent = new Intent(MyResCenterActivity.this, MuLUResourseActivity.class);
                            intent.putExtra("commodityId", commodityId);
                            intent.putExtra("titleName", commodityName);
                            intent.putExtra("exampaperType", examid+"");
                            intent.putExtra("isbuy", isbuy);
                            intent.putExtra("freeTotal", freeTotal);
                            intent.putExtra("salesPrice", salesPrice);
                            intent.putExtra("serviceValidity", serviceValidity);
                            intent.putExtra("salesPriceThree", salesPriceThree);
                            intent.putExtra("salesPriceTwo", salesPriceTwo);
                            intent.putExtra("serviceValidityThree", serviceValidityThree);
                            intent.putExtra("serviceValidityTwo", serviceValidityTwo);

                            // Same flag update as the single-entry branch, applied before the
                            // catalog page starts.
                            if (1==isbuy) {
                                sprefs.edit().putInt(commodityId+ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                if (1 == sprefs.getInt(commodityId+ShuoBaUserManner.getInstance().getUserId(), 0)) {
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                                } else {
                                    sprefs.edit().putInt(commodityId+ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                                }
                            }


                            startActivity(intent);

                        }

                    }else {
                        // A 200 with null or empty data and a non-200 code both show the same
                        // no-catalog message and open nothing.
                        ViewUtils.showMessage("此资源无目录");
                    }
                } else {
                    ViewUtils.showMessage("此资源无目录");
                }
            }

            @Override
            public void onFailure(Object requestTag) {
                super.onFailure(requestTag);
                LoadingDialog.dismiss(MyResCenterActivity.this);

            }
        };
        getCatalogByCommodityIdRequest.execute(this);
        // Shown after the request starts; both callbacks dismiss it.
        LoadingDialog.show(this,  "正在加载...");
    }

    /**
     * 获取已购买的资源列表
     */
    private void getReslistFromNet(boolean isShowDialog) {
        // Each call starts a new request and shows the loading dialog, so a pull-down refresh also
        // displays the dialog on top of the spinner.
        GetShopListByUserIdRequest getShopListByUserIdRequest = new GetShopListByUserIdRequest(mContext, "1", "") {
            @Override
            public void onSuccess(Object requestTag, ResponseBase result) {
                super.onSuccess(requestTag, result);
                mShopListResponse = (ShopListResponse) result;
                LoadingDialog.dismiss(MyResCenterActivity.this);
                // A null result skips straight to the empty view without touching mDatas.
                if(mShopListResponse!=null){
                    if(mShopListResponse.getData()!=null&&mShopListResponse.getData().size()>0){
                        // mDatas is cleared only when the response has items, so an empty or
                        // failed response keeps the previous entries in memory while the list is
                        // hidden.
                        mDatas.clear();
                        for (int i = 0; i < mShopListResponse.getData().size(); i++) {
                            // Only items whose isBuy is exactly 1 are kept; three items with isBuy
                            // 1, 0, 1 leave two rows. If none qualify, the empty view shows even
                            // though the response had data.
                            if(1==mShopListResponse.getData().get(i).getIsBuy()){
                                mDatas.add(mShopListResponse.getData().get(i));
                            }
                        }
                        if(mDatas!=null&&mDatas.size()>0){
                            mRecyclerView.setVisibility(View.VISIBLE);
                            llNotongbu.setVisibility(View.GONE);
                            // mAdapter receives the same mDatas list the click handler reads,
                            // keeping positions consistent.
                            mAdapter.setNewData(mDatas);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            mRecyclerView.setVisibility(View.GONE);
                            llNotongbu.setVisibility(View.VISIBLE);
                        }
                        // Every branch, and onFailure too, stops the refresh spinner so the pull
                        // gesture can be used again.
                        pullLayout.setRefreshing(false);
                    }else {
                        pullLayout.setRefreshing(false);
                        mRecyclerView.setVisibility(View.GONE);
                        llNotongbu.setVisibility(View.VISIBLE);
                    }
                }else {
                    pullLayout.setRefreshing(false);
                    mRecyclerView.setVisibility(View.GONE);
                    llNotongbu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object requestTag) {
                super.onFailure(requestTag);
                LoadingDialog.dismiss(MyResCenterActivity.this);
                pullLayout.setRefreshing(false);
                mRecyclerView.setVisibility(View.GONE);
                llNotongbu.setVisibility(View.VISIBLE);
            }
        };
        getShopListByUserIdRequest.execute(this);
        LoadingDialog.show(this, "正在加载...");
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
