/*
 * Home-screen fragment that fills itself from four network requests and routes taps to other
 * screens. Setup builds a product list backed by mDatas, then requests the featured products, the
 * banner ads and the home statistics; the statistics are requested again in every onResume. Each
 * request is an anonymous subclass whose onSuccess and onFailure write straight into the
 * ButterKnife-bound views. Tapping a product fetches its catalog and opens one of two activities
 * depending on how many catalog entries come back. The fixed tiles, the banner and the
 * word-training entry open their screens directly.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.ShoplistAdapter;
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
import com.dorvetec.yzy.net.request.GetPCStartPageRequest;
import com.dorvetec.yzy.net.request.UpdateWordNumRequest;
import com.dorvetec.yzy.net.response.ADResponse;
import com.dorvetec.yzy.net.response.HomePageResponse;
import com.dorvetec.yzy.net.response.MuluResponse;
import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.version2.activity.ShowTypeShopActivity;
import com.dorvetec.yzy.view.activity.CiHuiDangAnActivity;
import com.dorvetec.yzy.view.activity.GameWordActivity;
import com.dorvetec.yzy.view.activity.HomeWorkActivity;
import com.dorvetec.yzy.view.activity.MuLUResourseActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.view.activity.WordTrainingActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.NumImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class NewShouYeFragment extends BaseLazyFragment {

    /**
     * ButterKnife injects these fields by resource id, so they must not be private and cannot be
     * used before the view is bound.
     */
    @BindView(R.id.ig_numimage)
    NumImageView igNumimage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.homerecyler)
    RecyclerView mRecylerview;
    @BindView(R.id.ll_notiku)
    NestedScrollView llNotu;
    @BindView(R.id.ll_tsks)
    LinearLayout llTsks;
    @BindView(R.id.ll_zxlx)
    LinearLayout llZxlx;
    @BindView(R.id.ll_yfykl)
    LinearLayout llYfykl;
    @BindView(R.id.ll_dwykl)
    LinearLayout llDwykl;
    @BindView(R.id.ll_danci)
    LinearLayout llDanci;
    @BindView(R.id.ll_zuoye)
    LinearLayout llZuoye;
    @BindView(R.id.ll_ztyj)
    LinearLayout llZtyj;
    @BindView(R.id.ll_mncs)
    LinearLayout llMncs;
    /**
     * Bound to ll_notu; shown in place of mRecylerview whenever the featured list is empty or
     * fails to load.
     */
    @BindView(R.id.ll_notu)
    LinearLayout llNotiku;
    @BindView(R.id.coordinator_layout)
    NestedScrollView coordinatorLayout;
    @BindView(R.id.vp_banner)
    Banner banner;
    @BindView(R.id.ll_myciku)
    LinearLayout llMyciku;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.tv_word_num)
    TextView tvWordNum;
    /**
     * The adapter shares the mDatas list instance, so the item-click position indexes the same
     * list the adapter draws.
     */
    private ShoplistAdapter mAdapter;
    private List<ShopListBean> mDatas;
    /**
     * Both responses are kept as fields because the banner click listener reads mAdResponse long
     * after the request finished.
     */
    private ShopListResponse mShopListResponse;
    private ADResponse mAdResponse;
    /**
     * Default shared preferences, used to remember per user and per commodity whether a course has
     * ever been bought.
     */
    private SharedPreferences sprefs;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_newhomepager;
    }

    @Override
    public void onResume() {
        // Refreshes the word and homework counts each time the fragment becomes visible again, so
        // they reflect work done in other screens.
        super.onResume();
        getPCStartPage();
    }

    @Override
    protected void initViewsAndEvents() {

        // Preferences and the list must exist before any request callback or click handler runs,
        // so they are created first.
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        mDatas = new ArrayList<>();
        mAdapter = new ShoplistAdapter(mContext, R.layout.shoplist_kouyu, mDatas);
        mRecylerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The product's srcType is forwarded as the exam type, and the remaining fields are
            // copied so the next screen can show price and validity options without another
            // request.
            int srcType = mDatas.get(i).getSrcType();
            getCatalogByCommodityId(mDatas.get(i).getCommodityId(), srcType,
                    mDatas.get(i).getCommodityName(), mDatas.get(i).getIsBuy(),
                    mDatas.get(i).getFreeTotal(), mDatas.get(i).getSalesPrice(),
                    mDatas.get(i).getServiceValidity(), mDatas.get(i).getSalesPriceThree(),
                    mDatas.get(i).getSalesPriceTwo(), mDatas.get(i).getServiceValidityThree(),
                    mDatas.get(i).getServiceValidityTwo());
        });
        // The featured list shows a loading dialog; the banner and statistics requests load
        // silently.
        getShopJPFromNet(true);
        getaddatas();
        getPCStartPage();
    }

    /**
     * 首页统计
     */
    private void getPCStartPage() {
        new GetPCStartPageRequest(getActivity()) {
            @Override
            public void onSuccess(Object o, ResponseBase response) {
                super.onSuccess(o, response);
                HomePageResponse pageResponse = (HomePageResponse) response;
                if (pageResponse != null && pageResponse.getData() != null) {
                    tvWordCount.setText("总词汇" + pageResponse.getData().getMyWordCount() + "个");
                    tvWordNum.setText(pageResponse.getData().getStudyCount() + "个");
                    igNumimage.setNum(pageResponse.getData().getHomeworkCount());
                } else {
                    tvWordCount.setText("总词汇0个");
                    tvWordNum.setText("0个");
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                tvWordCount.setText("总词汇0个");
                tvWordNum.setText("0个");
            }
        }.execute(this);
    }

    /**
     * Opens the resource screen for a product after asking the server for its catalog. Exactly one
     * catalog entry goes to ResourceListActivity with that entry's id as "muluid"; two or more go
     * to MuLUResourseActivity without a catalog id; null or empty data only shows a message. Ids
     * and exam type travel as strings, and the other values keep their numeric types.
     */
    private void getCatalogByCommodityId(int commodityId, int examid, String commodityName, int isbuy,
                                         int freeTotal, double salesPrice,
                                         int serviceValidity, double salesPriceThree,
                                         double salesPriceTwo, int serviceValidityThree,
                                         int serviceValidityTwo) {
        new GetCatalogByCommodityIdRequest(getActivity(), commodityId + "") {
            @Override
            public void onSuccess(Object o, ResponseBase response) {
                super.onSuccess(o, response);

                MuluResponse mluResponse = (MuluResponse) response;
                if (mluResponse != null && mluResponse.getData() != null && mluResponse.getData().size() > 0) {
                    if (mluResponse.getData().size() == 1) {
                        Intent intent = new Intent(getActivity(), ResourceListActivity.class);

                        intent.putExtra("muluid", (mluResponse.getData().get(0).getId()) + "");
                        intent.putExtra("exampaperType", (examid) + "");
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

                        // The preference key is commodityId concatenated with the user id, for
                        // example commodity 12 and user "345" give key "12345". A server value of
                        // 1 stores 1. Otherwise a stored 1 is kept and anything else becomes 0, so
                        // once bought the flag stays 1 for that user.
                        if (1 == isbuy) {
                            sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();

                        } else {
                            int isBuy = sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0);
                            if (1 == isBuy) {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                            }

                        }
                        // This branch starts the activity through the request's context field; the
                        // other branch uses the fragment's startActivity.
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), MuLUResourseActivity.class);
                        intent.putExtra("exampaperType", (examid) + "");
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

                        //根据isbuy判断该课程是否购买，1表示已购买，此时localisbuy也设为1；0表示未购买，此时根据本地是否曾经购买，若曾经购买localisbuy为1，若未曾购买则为0
                        if (1 == isbuy) {
                            sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                        } else {
                            int isBuy = sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0);
                            if (1 == isBuy) {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                            }
                        }
                        startActivity(intent);
                    }
                } else {
                    ViewUtils.showMessage("此资源无目录");

                }

            }

            @Override
            public void onFailure(Object failuarMsg) {
                super.onFailure(failuarMsg);

            }
        }.execute(this);

    }

    /**
     * Loads the featured products and toggles between the list and the empty view. More than six
     * items are cut to the first six, so with nine items only indices 0 to 5 are shown. The
     * isShowLoadingDialog argument is not read; the dialog is shown after the request is
     * dispatched and dismissed in both callbacks.
     */
    private void getShopJPFromNet(boolean isShowLoadingDialog) {
        new GetJPBoutiqueRequest(mContext, "1") {
            @Override
            public void onSuccess(Object o, ResponseBase response) {
                super.onSuccess(o, response);
                mShopListResponse = (ShopListResponse) response;
                LoadingDialog.dismiss(getActivity());

                if (mShopListResponse != null) {
                    if (mShopListResponse.getData() != null && mShopListResponse.getData().size() > 0) {
                        llNotiku.setVisibility(View.GONE);
                        mRecylerview.setVisibility(View.VISIBLE);
                        // Clearing before adding keeps repeated loads from piling up duplicates in
                        // the shared list.
                        mDatas.clear();
                        if (mShopListResponse.getData().size() > 6) {
                            for (int i = 0; i < 6; i++) {
                                mDatas.add(mShopListResponse.getData().get(i));
                            }
                        } else {
                            mDatas.addAll(mShopListResponse.getData());
                        }
                        // The adapter is given the same list it already holds and then told to
                        // redraw everything.
                        mAdapter.setNewData(mDatas);

                        mAdapter.notifyDataSetChanged();
                    } else {
                        llNotiku.setVisibility(View.VISIBLE);
                        mRecylerview.setVisibility(View.GONE);
                    }
                } else {
                    llNotiku.setVisibility(View.VISIBLE);
                    mRecylerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object failuarMsg) {
                super.onFailure(failuarMsg);
                LoadingDialog.dismiss(getActivity());
                llNotiku.setVisibility(View.VISIBLE);
                mRecylerview.setVisibility(View.GONE);

            }
        }.execute(this);
        LoadingDialog.show(getActivity(), getString(R.string.loading));
    }

    /**
     * Shows the banner only when ads come back non-empty. A null response leaves the banner's
     * visibility unchanged. A failure hides it and logs the failure message.
     */
    private void getaddatas() {
        new GetADRequest(getActivity(), "1") {
            @Override
            public void onSuccess(Object o, ResponseBase response) {
                super.onSuccess(o, response);
                mAdResponse = (ADResponse) response;
                if (mAdResponse != null) {
                    if (mAdResponse.getData() != null && mAdResponse.getData().size() > 0) {
                        banner.setVisibility(View.VISIBLE);
                        // The carousel is built only after data is known to be non-empty, so
                        // initBannerview never runs on an empty ad list.
                        initBannerview();
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Object failuarMsg) {
                super.onFailure(failuarMsg);
                banner.setVisibility(View.GONE);
                Logger.e(failuarMsg.toString());
            }
        }.execute(this);
    }

    /**
     * Builds the carousel from mAdResponse, keeping the ad order so a banner position maps to the
     * same index in the ad data. It must only be called after mAdResponse has been set with at
     * least one entry.
     */
    private void initBannerview() {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < mAdResponse.getData().size(); i++) {
            images.add(mAdResponse.getData().get(i).getImgPath());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        //设置轮播时间
        banner.setDelayTime(3000);
        //样式1 普通指示器
        banner.setBannerStyle(1);
        //显示器位置居中
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(position -> {
            // The handler returns early unless isClickAllowed reports true, so only clicks it accepts
            // go on to open the banner link.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Ads without a redirect target do nothing when tapped; those with one open
            // GameWordActivity with the target as "bannerUrl".
            if (!TextUtils.isEmpty(mAdResponse.getData().get(position).getRedirectTo())) {
                Intent intent1 = new Intent(getActivity(), GameWordActivity.class);
                intent1.putExtra("bannerUrl", mAdResponse.getData().get(position).getRedirectTo());
                startActivity(intent1);
            }

        });
        //开始轮播
        banner.start();
    }

    /**
     * Sends the word-count update; both callbacks only run the base handling, so the result does
     * not change this screen.
     */
    private void updateWordNum() {
        new UpdateWordNumRequest(mActivity) {
            @Override
            public void onSuccess(Object o, ResponseBase response) {
                super.onSuccess(o, response);
            }

            @Override
            public void onFailure(Object failuarMsg) {
                super.onFailure(failuarMsg);
            }
        }.execute(this);
    }

    @OnClick({R.id.ll_tsks, R.id.ll_zxlx, R.id.ll_yfykl, R.id.ll_dwykl,
            R.id.ll_danci, R.id.ll_zuoye, R.id.ll_ztyj, R.id.ll_mncs, R.id.tv_more, R.id.ll_myciku})
    public void onViewClicked(View view) {
        // Most tiles open ShowTypeShopActivity with a different fixed type code, and tv_more uses
        // its own code as well. The word, homework and vocabulary entries open their own
        // activities instead.
        switch (view.getId()) {
            case R.id.ll_tsks:
                ShowTypeShopActivity.launcher(getActivity(), 1);
                break;
            case R.id.ll_zxlx:
                ShowTypeShopActivity.launcher(getActivity(), 2);
                break;
            case R.id.ll_yfykl:
                ShowTypeShopActivity.launcher(getActivity(), 14);
                break;
            case R.id.ll_dwykl:
                ShowTypeShopActivity.launcher(getActivity(), 6);
                break;
            case R.id.ll_danci:
                // The word-training entry also fires the word-count update, which runs
                // independently of the activity that was just started.
                startActivity(new Intent(getActivity(), WordTrainingActivity.class));
                updateWordNum();
                break;
            case R.id.ll_zuoye:
                HomeWorkActivity.launcher(getActivity());
                break;
            case R.id.ll_ztyj:
                ShowTypeShopActivity.launcher(getActivity(), 7);
                break;
            case R.id.ll_mncs:
                ShowTypeShopActivity.launcher(getActivity(), 10);
                break;
            case R.id.tv_more:
                ShowTypeShopActivity.launcher(getActivity(), 5);
                break;
            case R.id.ll_myciku:
                CiHuiDangAnActivity.launcher(getActivity());
                break;
        }
    }
}
