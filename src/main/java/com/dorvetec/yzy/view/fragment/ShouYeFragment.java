/*
 * Home screen fragment that runs four separate server requests: recommended items, banner ads,
 * today's practice count and the pending homework summary. It also routes taps to other screens.
 * initViewsAndEvents sets up the grid, pull-to-refresh and item clicks, then fires all four loads.
 * A top pull-to-refresh repeats all four, and onResume repeats the count and homework loads. Each
 * request reports back through an anonymous subclass whose onSuccess or onFailure updates the
 * bound views. mDatas is the one list shared by the recommendation fetch, the adapter and the item
 * click handler, so a tap at position i reads the item the grid currently shows there.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.HomeRecylerAdapter;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.GlideImageLoader;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetADRequest;
import com.dorvetec.yzy.net.request.GetCatalogByCommodityIdRequest;
import com.dorvetec.yzy.net.request.GetJPBoutiqueRequest;
import com.dorvetec.yzy.net.request.GetPersonsByWordRequest;
import com.dorvetec.yzy.net.request.GetZuoYelistRequest;
import com.dorvetec.yzy.net.request.UpdateWordNumRequest;
import com.dorvetec.yzy.net.response.ADResponse;
import com.dorvetec.yzy.net.response.GetPersonsByWordResponse;
import com.dorvetec.yzy.net.response.MuluResponse;
import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.net.response.ZuoYeListResponse;
import com.dorvetec.yzy.version2.activity.ShowTypeShopActivity;
import com.dorvetec.yzy.view.activity.GameWordActivity;
import com.dorvetec.yzy.view.activity.HomeWorkActivity;
import com.dorvetec.yzy.view.activity.MuLUResourseActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.view.activity.WordTrainingActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.VpSwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * mContext and mActivity are not declared in this class and come from BaseLazyFragment, which also
 * calls getContentViewLayoutID and initViewsAndEvents.
 */
public class ShouYeFragment extends BaseLazyFragment {

    @BindView(R.id.homerecyler)
    RecyclerView mRecylerview;
    @BindView(R.id.ll_notiku)
    NestedScrollView llNotu;
    @BindView(R.id.vp_banner)
    Banner banner;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_notu)
    LinearLayout llNotiku;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.homework_num)
    TextView tvHomework;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.pull_layout)
    VpSwipeRefreshLayout pullLayout;
    /**
     * Holds the last recommendation reply; no more than its first six items are copied into
     * mDatas.
     */
    private ShopListResponse mShopListResponse;
    private List<ShopListBean> mDatas;//商家/机构推荐
    private HomeRecylerAdapter mAdapter;
    /**
     * Holds the last ad reply; initBannerview and later banner clicks index into its data list by
     * banner position, so it must be assigned before initBannerview runs.
     */
    private ADResponse mAdResponse;
    /**
     * Default shared preferences, used by getCatalogByCommodityId to keep a purchase flag per
     * commodity and user.
     */
    private SharedPreferences sprefs;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_homepager;
    }

    /**
     * Runs on every resume, so returning from another screen shows the current practice count and
     * homework. Recommendations and the banner reload only on first setup or a pull-to-refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        getEveryDayPracticePersonsByWord(); //接口 每日背词的人数
        getZuoYeList();//作业


    }

    @Override
    protected void initViewsAndEvents() {
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        mDatas = new ArrayList<>();
        // Three columns, so the six or fewer recommended items fill two rows at most.
        mRecylerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Only the top pull is handled; the listener below ignores any other direction.
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // During a pull getShopJPFromNet sees isRefreshing as true, so the spinner stands in for
        // the loading dialog and the dialog is neither shown nor dismissed.
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                getShopJPFromNet(true);
                getADDatas();
                getEveryDayPracticePersonsByWord(); //接口 每日背词的人数
                getZuoYeList();//作业
            }
        });
        // Offset 0 means the app bar is fully expanded, and only then is pull-to-refresh enabled.
        // A downward drag over a collapsed header is therefore not taken as a refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                pullLayout.setEnabled(i == 0 ? true : false);

            }
        });
        // The adapter receives the same list instance that getShopJPFromNet clears and refills.
        mAdapter = new HomeRecylerAdapter(R.layout.word_list, mDatas);
        mRecylerview.setAdapter(mAdapter);
        // Reads the tapped item from mDatas by position and forwards its commodity fields. The
        // item's srcType becomes the examid argument, which is sent on as the exampaperType extra.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            int srcType = mDatas.get(i).getSrcType();
            getCatalogByCommodityId(mDatas.get(i).getCommodityId(), srcType, mDatas.get(i).getCommodityName(), mDatas.get(i).getIsBuy()
                    , mDatas.get(i).getFreeTotal(), mDatas.get(i).getSalesPrice(), mDatas.get(i).getServiceValidity()
                    , mDatas.get(i).getSalesPriceThree(), mDatas.get(i).getSalesPriceTwo(), mDatas.get(i).getServiceValidityThree()
                    , mDatas.get(i).getServiceValidityTwo());


        });


        // Initial load: no refresh is in progress yet, so getShopJPFromNet shows the loading
        // dialog.
        getShopJPFromNet(true);
        getADDatas();
        getEveryDayPracticePersonsByWord(); //接口 每日背词的人数
        getZuoYeList();//作业


    }

    /**
     * Shows the homework count and a time-left label. A null reply, a false homework flag, an
     * empty or null works list, or a failure all show 0 and the no-submission text, provided both
     * views are still bound.
     */
    private void getZuoYeList() {
        new GetZuoYelistRequest(getActivity()) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                ZuoYeListResponse base = (ZuoYeListResponse) response;
                if (base != null && base.isHasHomework()) {
                    if (base.getWorks() != null && base.getWorks().size() > 0) {
                        // 作业数量
                        if (tvHomework != null) {
                            tvHomework.setText("" + base.getWorks().size());
                        }
                        if (tvTime != null) {
                            // The end time is cut at the first day marker. For example, 3天5小时
                            // splits into 3 and 5小时, and only 3 days is shown. Without a day
                            // marker it is cut at the hour marker in the same way; with neither
                            // marker the text is shown whole.
                            if (base.getEndTime().contains("天")) {
                                String[] str = base.getEndTime().split("天");
                                tvTime.setText("距提交剩余" + str[0] + "天");
                            } else {
                                if (base.getEndTime().contains("小时")) {
                                    String[] str = base.getEndTime().split("小时");
                                    tvTime.setText("距提交剩余" + str[0] + "小时");
                                } else {
                                    tvTime.setText("距提交剩余" + base.getEndTime());
                                }
                            }
                        }
                    } else if (tvTime != null && tvHomework != null) {
                        tvHomework.setText("0");
                        tvTime.setText("无需提交");
                    }
                } else if (tvTime != null && tvHomework != null) {
                    tvHomework.setText("0");
                    tvTime.setText("无需提交");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                if (tvTime != null && tvHomework != null) {
                    tvHomework.setText("0");
                    tvTime.setText("无需提交");
                }
            }
        }.execute(this);
    }

    /**
     * Shows today's practice count from the reply's getDate value. A null reply or a failure shows
     * fixed fallback text instead.
     */
    private void getEveryDayPracticePersonsByWord() {
        new GetPersonsByWordRequest(getActivity()) {

            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                GetPersonsByWordResponse personsByWordResponse = (GetPersonsByWordResponse) response;
                // tvNum is null after the binding is cleared, so a reply that arrives after the
                // view is gone is dropped.
                if (tvNum == null) {
                    return;
                }
                if (personsByWordResponse != null) {
                    tvNum.setText("今日" + personsByWordResponse.getDate() + "人练习");
                } else {
                    tvNum.setText("今日235人练习");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                if (tvNum == null) {
                    return;
                }
                tvNum.setText("今日235人练习");
            }
        }.execute(this);

    }

    /**
     * Fetches the catalog for one commodity and picks a screen by its size. An empty or missing
     * catalog shows a message. Exactly one entry opens ResourceListActivity with that entry's id
     * as muluid. More than one opens MuLUResourseActivity with no entry id. The price and validity
     * arguments are forwarded unchanged as extras in both cases.
     */
    private void getCatalogByCommodityId(final int commodityId, int examid, final String commodityName, final int isbuy
            , final int freeTotal, final double salesPrice, final int serviceValidity
            , final double salesPriceThree, final double salesPriceTwo, final int serviceValidityThree, final int serviceValidityTwo) {
        new GetCatalogByCommodityIdRequest(getActivity(), commodityId + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                MuluResponse muluResponse = (MuluResponse) response;
                if (muluResponse == null || muluResponse.getData() == null || muluResponse.getData().size() <= 0) {
                    ViewUtils.showMessage("此资源无目录");
                } else {
                    if (muluResponse.getData().size() == 1) {
                        Intent intent = new Intent(getActivity(), ResourceListActivity.class);
                        intent.putExtra("muluid", "" + muluResponse.getData().get(0).getId());
                        intent.putExtra("exampaperType", "" + examid);
                        intent.putExtra("titleName", commodityName);
                        intent.putExtra("isbuy", isbuy);
                        intent.putExtra("commodityId", commodityId);
                        intent.putExtra("freeTotal", freeTotal);
                        intent.putExtra("salesPrice", salesPrice);
                        intent.putExtra("serviceValidity", serviceValidity);
                        intent.putExtra("salesPriceThree", salesPriceThree);
                        intent.putExtra("salesPriceTwo", salesPriceTwo);
                        intent.putExtra("serviceValidityThree", serviceValidityThree);
                        intent.putExtra("serviceValidityTwo", serviceValidityTwo);

                        // The preference key is the commodity id followed by the user id text;
                        // commodity 12, for example, gives 12 followed by that text. A purchased
                        // item writes 1. Otherwise a stored 1 is kept and anything else becomes 0,
                        // so this code never turns the flag from 1 back to 0.
                        if (1 == isbuy) {
                            sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                        } else {
                            if (1 == (sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0))) {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                            }

                        }

                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), MuLUResourseActivity.class);
                        intent.putExtra("exampaperType", "" + examid);
                        intent.putExtra("commodityId", commodityId);
                        intent.putExtra("titleName", commodityName);
                        intent.putExtra("isbuy", isbuy);
                        intent.putExtra("freeTotal", freeTotal);
                        intent.putExtra("salesPrice", salesPrice);
                        intent.putExtra("serviceValidity", serviceValidity);
                        intent.putExtra("salesPriceTwo", salesPriceTwo);
                        intent.putExtra("salesPriceThree", salesPriceThree);
                        intent.putExtra("serviceValidityThree", serviceValidityThree);
                        intent.putExtra("serviceValidityTwo", serviceValidityTwo);
                        // Same purchase-flag update as in the single-entry branch.
                        if (1 == isbuy) {
                            sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                        } else {
                            if (1 == (sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0))) {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                            }
                        }
                        startActivity(intent);
                    }

                }

            }

            // Failure adds nothing to the base class handling, so the tap gives no visible
            // response here.
            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
            }
        }.execute(this);
    }

    /**
     * Loads recommended items into mDatas, keeps no more than six, and switches between the grid
     * and the empty-state scroll view. Every result path ends the spinner and leaves exactly one
     * of the two visible. The loading dialog is dismissed only under the same isRefreshing check
     * that decided whether it was shown.
     */
    private void getShopJPFromNet(boolean autoDlg) {
        new GetJPBoutiqueRequest(mContext, "1") {
            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                if (!pullLayout.isRefreshing())
                    LoadingDialog.dismiss(getActivity());
                pullLayout.setRefreshing(false);
                llNotu.setVisibility(View.VISIBLE);
                mRecylerview.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                mShopListResponse = (ShopListResponse) response;
                if (!pullLayout.isRefreshing())

                    LoadingDialog.dismiss(getActivity());
                if (mShopListResponse != null) {
                    if (mShopListResponse.getData() != null && mShopListResponse.getData().size() > 0) {
                        llNotu.setVisibility(View.GONE);
                        mRecylerview.setVisibility(View.VISIBLE);
                        mDatas.clear();
                        // With more than six items only indices 0 to 5 are copied; nine returned
                        // items, for example, show the first six.
                        if (mShopListResponse.getData().size() > 6) {
                            for (int i = 0; i < 6; i++) {
                                mDatas.add(mShopListResponse.getData().get(i));
                            }
                        } else {
                            mDatas.addAll(mShopListResponse.getData());
                        }
                        // setNewData receives the same list instance the adapter was built with,
                        // and notifyDataSetChanged then redraws the grid.
                        mAdapter.setNewData(mDatas);
                        mAdapter.notifyDataSetChanged();
                        pullLayout.setRefreshing(false);
                    } else {
                        pullLayout.setRefreshing(false);
                        llNotu.setVisibility(View.VISIBLE);
                        mRecylerview.setVisibility(View.GONE);
                    }
                } else {
                    pullLayout.setRefreshing(false);
                    llNotu.setVisibility(View.VISIBLE);
                    mRecylerview.setVisibility(View.GONE);
                }
            }
        }.execute(this);
        // Shown after the request is started, and only outside a pull-to-refresh; the callbacks
        // above pair with this check when dismissing.
        if (!pullLayout.isRefreshing())

            LoadingDialog.show(getActivity(), getString(R.string.loading));
    }

    /**
     * Loads the banner ads. The banner is hidden on failure or on an empty list, and a null reply
     * leaves its visibility unchanged.
     */
    private void getADDatas() {
        new GetADRequest(getActivity(), "1") {
            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                banner.setVisibility(View.GONE);
                Logger.e(tag.toString());
            }

            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                mAdResponse = (ADResponse) response;
                if (mAdResponse != null) {
                    if (mAdResponse.getData() != null && mAdResponse.getData().size() > 0) {
                        banner.setVisibility(View.VISIBLE);
                        initBannerview();
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                }


            }
        }.execute(this);

    }

    /**
     * Builds the image list from mAdResponse in list order, so banner position i matches data
     * index i, which the click handler depends on.
     */
    private void initBannerview() {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < mAdResponse.getData().size(); i++) {
            images.add(mAdResponse.getData().get(i).getImgPath());
        }
        // Images load through GlideImageLoader, and each slide stays 3000 ms, that is three
        // seconds, before advancing.
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置轮播样式
        banner.setBannerStyle(1);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        // A slide with a null or empty redirect target does nothing on tap; otherwise the target
        // opens in GameWordActivity as the bannerUrl extra.
        banner.setOnBannerListener(position -> {
                    // Clicks are ignored unless ClickUtils.isClickAllowed() returns true.
                    if (!ClickUtils.isClickAllowed()) {
                        return;
                    }
                    // The literal's equals returns false for null, so testing for empty before
                    // null cannot throw.
                    if (!"".equals(mAdResponse.getData().get(position).getRedirectTo()) && mAdResponse.getData().get(position).getRedirectTo() != null) {
                        Intent intent = new Intent(getActivity(), GameWordActivity.class);//游戏 或者其他H5 页面
                        intent.putExtra("bannerUrl", mAdResponse.getData().get(position).getRedirectTo());
                        startActivity(intent);
                    }
                }
        );
        banner.start();

    }

    /**
     * All three click targets are wired by ShouYeFragment_ViewBinding, which wraps each one in a
     * debouncing listener.
     */
    @OnClick({R.id.ll_danci, R.id.ll_zuoye, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_danci:
                startActivity(new Intent(getActivity(), WordTrainingActivity.class));
                // The word-count update is sent after the training screen is launched, and its
                // result does not affect this screen.
                updateWordNum();
                break;
            case R.id.ll_zuoye://作业
                HomeWorkActivity.launcher(getActivity());
                break;
            case R.id.tv_more://推荐
                ShowTypeShopActivity.launcher(getActivity(), 5);
                break;
        }
    }

    /**
     * Sends UpdateWordNumRequest with only the activity. Both callbacks just call the base
     * implementations, so the outcome changes nothing here.
     */
    private void updateWordNum() {
        new UpdateWordNumRequest(mActivity) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
            }
        }.execute(this);
    }
}
