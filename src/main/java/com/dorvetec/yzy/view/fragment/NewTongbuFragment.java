/*
 * Shows a grade-tabbed list of shop items and, above it, a banner for one recommended textbook. On
 * setup it wires pull-to-refresh, the app bar and the pager, creates the grade lists and requests
 * the banner. A pull from the top reloads both the banner and the item list. The item list arrives
 * through a shop-list request and is sorted by grade value into per-grade lists; each non-empty
 * list becomes one TongbuLXFragment tab. Tapping the banner's start button fetches that book's
 * catalogue and opens one of two activities, depending on how many catalogue entries come back.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.TongbuPagerAdpater;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.chatbean.AllClazzBean;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.testdetails.ShopListBean;
import com.dorvetec.yzy.model.testdetails.TextbookVersion;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetCatalogByCommodityIdRequest;
import com.dorvetec.yzy.net.request.GetShopListByUserIdRequest;
import com.dorvetec.yzy.net.request.GetTextbookVersionRequest;
import com.dorvetec.yzy.net.response.MuluResponse;
import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.net.response.TextbookVersionResponse;
import com.dorvetec.yzy.view.activity.MuLUResourseActivity;
import com.dorvetec.yzy.view.activity.ResourceListActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.VpSwipeRefreshLayout;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayoutDirection;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewTongbuFragment extends BaseLazyFragment {

    @BindView(R.id.net_notu)
    NestedScrollView llNotongbu;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.pull_layout)
    VpSwipeRefreshLayout pullLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ig_bookimg)
    ImageView igBookimg;
    @BindView(R.id.tv_bookname)
    TextView tvBookname;
    @BindView(R.id.tv_bookdric)
    TextView tvBookdric;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.tv_start_study)
    TextView tvStartStudy;
    @BindView(R.id.ll_tongbu_top)
    LinearLayout llTongbuTop;
    /**
     * Tab titles, one per non-empty grade bucket, in the same order as lastList and fragments;
     * getGradePosition searches it by title.
     */
    private List<String> mClazzNameList;
    /**
     * Full item list from the last successful shop-list load; it is cleared and refilled on each
     * load.
     */
    private List<ShopListBean> mDatas;
    /**
     * Per-grade buckets filled by setalldata: clazz1 takes grade value "1" and so on, up to
     * clazz12 for "12".
     */
    private List<ShopListBean> clazz1; //一年级
    private List<ShopListBean> clazz2;//二年级
    private List<ShopListBean> clazz3;//三年级
    private List<ShopListBean> clazz4;//四年级
    private List<ShopListBean> clazz5;//五年级
    private List<ShopListBean> clazz6;//六年级
    private List<ShopListBean> clazz7;//七年级
    private List<ShopListBean> clazz8;//八年级
    private List<ShopListBean> clazz9;//九年级
    private List<ShopListBean> clazz10;//高一
    private List<ShopListBean> clazz11;//高二
    private List<ShopListBean> clazz12;//高三

    /**
     * One AllClazzBean per non-empty bucket, wrapping that bucket's list; entry i feeds tab i.
     */
    private List<AllClazzBean> lastList;
    /**
     * Rebuilt as a new list by initfragments on every load, one fragment per lastList entry.
     */
    private List<Fragment> fragments;
    /**
     * Stays null until the first load that reaches adapter creation while the fragment is added.
     */
    private TongbuPagerAdpater mAdpater;
    /**
     * Index of the tab whose title equals the user's grade name, or 0 when no tab matches.
     */
    private int gradePosition;
    /**
     * Holds per-user purchase flags keyed by commodity id and user id; assigned in
     * initViewsAndEvents.
     */
    private SharedPreferences sprefs;

    @Override
    protected int getContentViewLayoutID() {

        return R.layout.newtongbu_fragment;
    }

    @Override
    protected void initViewsAndEvents() {


        // Must be assigned before any catalogue response arrives, because the catalogue callbacks
        // read and write it.
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        pullLayout.setDirection(SwipeRefreshLayoutDirection.TOP);
        // A pull from the top reloads both the grade tabs and the banner.
        pullLayout.setOnRefreshListener(direction -> {
            if (direction == SwipeRefreshLayoutDirection.TOP) {
                getTongbuListFromNet(true);
                getTextbookVersion();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override

            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0),
                // so dragging down on a collapsed header expands it instead of starting a refresh.
                pullLayout.setEnabled(verticalOffset == 0);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Remembers the selected tab so that a refresh can reopen the same index.
                mIsposition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The lists must exist before any request returns, since the callbacks clear and fill
        // them.
        initArrlist();
        getTextbookVersion();

    }

    /**
     * Last selected page index, reused by setalldata when the load comes from a pull refresh.
     */
    private int mIsposition;

    /**
     * Returns the index of the first tab title equal to the logged-in user's grade name, or 0 when
     * there is no user, no grade name or no match. For example, titles [三年级, 七年级] and grade name
     * 七年级 give 1. It reads mClazzNameList, so it is only meaningful after setalldata has filled
     * that list.
     */
    private int getGradePosition() {
        int postion = 0;
        //默认获取数据
        User user = ShuoBaUserManner.getInstance().getUserCenterInfo(mContext);
        if (user != null && !TextUtils.isEmpty(user.getGradeName())) {
            String departmetId = user.getGradeName();

            for (int i = 0; i < mClazzNameList.size(); i++) {
                String name = mClazzNameList.get(i);
                if (name.equals(departmetId)) {
                    postion = i;
                    return postion;
                }
            }
        }
        return postion;
    }

    /**
     * 获取推荐资源
     */
    private void getTextbookVersion() {
        // Only the first element of the response data is shown; a null response or empty data
        // hides the banner.
        GetTextbookVersionRequest getTextbookVersionRequest = new GetTextbookVersionRequest(mContext) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                TextbookVersionResponse textbookVersionResponse = (TextbookVersionResponse) response;
                if (textbookVersionResponse != null) {
                    if (textbookVersionResponse.getData() != null && textbookVersionResponse.getData().size() > 0) {
                        llTongbuTop.setVisibility(View.VISIBLE);
                        TextbookVersion textVersionList = textbookVersionResponse.getData().get(0);
                        setTopData(textVersionList);

                    } else {
                        llTongbuTop.setVisibility(View.GONE);

                    }
                } else {
                    llTongbuTop.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                // On failure the tag is logged and the banner is hidden.
                Logger.e(tag.toString());
                llTongbuTop.setVisibility(View.GONE);
            }
        };
        getTextbookVersionRequest.execute(this);
    }

    private void setTopData(TextbookVersion textVersionList) {

        // Fills the banner views from one textbook item and binds the start button to that item.
        PicassoUtils.loadBookIMG(mContext, textVersionList.getImgUrl(), igBookimg);
        tvBookname.setText(textVersionList.getCommodityName());
        // The study count is shown with the "人练习" suffix appended.
        tvStudyNum.setText(textVersionList.getStudyNumber() + "人练习");
        if (!TextUtils.isEmpty(textVersionList.getCommodityLabel())) {
            // Pads each "|" separator with spaces, so "A|B" becomes "A  |  B"; an empty label
            // leaves the view's previous text unchanged.
            String querydes = textVersionList.getCommodityLabel().replace("|", "  |  ");
            tvBookdric.setText(querydes);
        }
        // The click passes this banner item's id, name, purchase flag, free count and price and
        // validity fields to the catalogue request.
        tvStartStudy.setOnClickListener(v -> {

            // The item's source type is passed on as the exampaperType argument.
            int srctype = textVersionList.getSrcType();
            getCatalogByCommodityId(textVersionList.getCommodityId(), srctype, textVersionList.getCommodityName(), textVersionList.getIsBuy(),
                    textVersionList.getFreeTotal(), textVersionList.getSalesPrice(), textVersionList.getServiceValidity(), textVersionList.getSalesPriceThree()
                    , textVersionList.getSalesPriceTwo(), textVersionList.getServiceValidityThree(), textVersionList.getServiceValidityTwo());
        });

    }


    /**
     * 获取目录
     */
    private void getCatalogByCommodityId(int commodityId, int exampaperType, String commodityName, int isbuy, int freeTotal, double salesPrice, int serviceValidity
            , double salesPriceThree, double salesPriceTwo, int serviceValidityThree, int serviceValidityTwo) {
        // The commodity id is sent to the request as a string.
        GetCatalogByCommodityIdRequest req = new GetCatalogByCommodityIdRequest(getActivity(), commodityId + "") {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                MuluResponse rs = (MuluResponse) response;
                // Navigation happens only with code 200 and non-empty data; every other result
                // shows the same "no catalogue" message.
                if (rs.getCode() == 200) {
                    if (rs.getData() != null && rs.getData().size() > 0) {
                        // With exactly one catalogue entry, the resource list for that entry opens
                        // directly, with its id passed as "muluid"; two or more entries open the
                        // intermediate catalogue screen instead.
                        if (rs.getData().size() == 1) {//转二级目录


                            Intent intent = new Intent(context, ResourceListActivity.class);
                            intent.putExtra("muluid", "" + rs.getData().get(0).getId());
                            // exampaperType is sent as a String extra, while commodityId, isbuy
                            // and the price fields keep their numeric types.
                            intent.putExtra("exampaperType", "" + exampaperType);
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
                            //是否购买本地存储
                            if (1 == isbuy) {//已购买
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {      //没购买  查看本地是否已经有了
                                if (1 == sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0)) {//已购买
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                                } else {
                                    //没购买存储状态
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                                }
                            }

                            context.startActivity(intent);
                        } else { //多跳一步
                            // Two or more entries: the catalogue screen receives the same extras
                            // except "muluid".
                            Intent intent = new Intent(getActivity(), MuLUResourseActivity.class);
                            intent.putExtra("exampaperType", "" + exampaperType);
                            intent.putExtra("commodityId", commodityId);
                            intent.putExtra("titleName", commodityName);
                            intent.putExtra("isbuy", isbuy);
                            intent.putExtra("freeTotal", freeTotal);

                            intent.putExtra("salesPrice", salesPrice);
                            intent.putExtra("serviceValidity", serviceValidity);
                            intent.putExtra("salesPriceThree", salesPriceThree);
                            intent.putExtra("salesPriceTwo", salesPriceTwo);
                            intent.putExtra("serviceValidityThree", serviceValidityThree);
                            intent.putExtra("serviceValidityTwo", serviceValidityTwo);

                            //是否购买本地存储
                            if (1 == isbuy) {//已购买
                                sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                            } else {      //没购买  查看本地是否已经有了
                                if (1 == sprefs.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0)) {//已购买
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1).apply();
                                } else {
                                    //没购买存储状态
                                    sprefs.edit().putInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 0).apply();
                                }
                            }

                            startActivity(intent);
                        }

                    } else {
                        ViewUtils.showMessage("此资源无目录");
                    }

                } else {
                    ViewUtils.showMessage("此资源无目录");
                }

            }

            @Override
            public void onFailure(Object tag) {
                // A failed catalogue request shows nothing beyond what the base class does.
                super.onFailure(tag);

            }
        };
        req.execute(this);
    }

    /**
     * Creates every list that setalldata, clearList and getGradePosition use, so it has to run
     * before any shop-list response is handled.
     */
    private void initArrlist() {
        mClazzNameList = new ArrayList<>();
        mDatas = new ArrayList<>();
        clazz1 = new ArrayList<>();
        clazz2 = new ArrayList<>();
        clazz3 = new ArrayList<>();
        clazz4 = new ArrayList<>();
        clazz5 = new ArrayList<>();
        clazz6 = new ArrayList<>();
        clazz7 = new ArrayList<>();
        clazz8 = new ArrayList<>();
        clazz9 = new ArrayList<>();
        clazz10 = new ArrayList<>();
        clazz11 = new ArrayList<>();
        clazz12 = new ArrayList<>();
        lastList = new ArrayList<>();
    }


    /**
     * Loads the shop list with fixed request arguments. When flag is true, mDatas is replaced and
     * the tabs are rebuilt; when false, only the empty view and the pager visibility change. The
     * refresh listener, its one caller in this class, passes true.
     */
    private void getTongbuListFromNet(final boolean flag) {
        GetShopListByUserIdRequest getShopListTask = new GetShopListByUserIdRequest(mContext, "1", "0") {
            @Override
            public void onSuccess(Object o, ResponseBase responseBase) {
                super.onSuccess(o, responseBase);
                ShopListResponse shopListResponse = (ShopListResponse) responseBase;

                // The dialog is dismissed only for loads that were not started by a pull, matching
                // the condition under which it was shown.
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(getActivity());
                }

                if (shopListResponse != null) {
                    if (shopListResponse.getData() != null && shopListResponse.getData().size() > 0) {
                        // Data is present, so the empty view is hidden and the pager is shown.
                        llNotongbu.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.VISIBLE);
                        if (flag) {
                            mDatas.clear();
                            mDatas.addAll(shopListResponse.getData());
                            setalldata(mDatas);
                            if (null != mAdpater) {
                                mAdpater.notifyDataSetChanged();
                            }
                        }
                        // The refresh indicator is stopped in every branch of the callback.
                        pullLayout.setRefreshing(false);

                    } else {
                        // With empty data the empty view is shown, but the pager's visibility is
                        // left as it was.
                        pullLayout.setRefreshing(false);
                        llNotongbu.setVisibility(View.VISIBLE);
                    }
                } else {

                    pullLayout.setRefreshing(false);
                    llNotongbu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);

                // Refreshing is cleared before the check below, so the dismiss that follows runs.
                pullLayout.setRefreshing(false);
                llNotongbu.setVisibility(View.VISIBLE);
                if (!pullLayout.isRefreshing()) {
                    LoadingDialog.dismiss(getActivity());
                }
            }
        };
        getShopListTask.execute(this);
        // The loading dialog is shown after the request starts and only when no pull refresh is
        // running, so the dialog and the refresh spinner never appear together.
        if (!pullLayout.isRefreshing()) {
            LoadingDialog.show(getActivity(), getString(R.string.loading));
        }
    }


    /**
     * 按照年级分类
     */
    private void setalldata(List<ShopListBean> datas1) {
        //去除所有list
        clearList();

        // Items whose grade value is null or outside "1" to "12" go into no bucket and are
        // dropped; within a bucket, items keep their response order.
        for (int j = 0; j < datas1.size(); j++) {

            if (datas1.get(j).getGradeValue() != null) {
                if ("1".equals(datas1.get(j).getGradeValue())) {
                    //添加一年级数据到数组
                    clazz1.add(datas1.get(j));
                } else if ("2".equals(datas1.get(j).getGradeValue())) {
                    //添加二年级数据到数组
                    clazz2.add(datas1.get(j));
                } else if ("3".equals(datas1.get(j).getGradeValue())) {
                    //添加三年级数据到数组
                    clazz3.add(datas1.get(j));
                } else if ("4".equals(datas1.get(j).getGradeValue())) {
                    //添加四年级数据到数组
                    clazz4.add(datas1.get(j));
                } else if ("5".equals(datas1.get(j).getGradeValue())) {
                    //添加五年级数据到数组
                    clazz5.add(datas1.get(j));
                } else if ("6".equals(datas1.get(j).getGradeValue())) {
                    //添加六年级数据到数组
                    clazz6.add(datas1.get(j));
                } else if ("7".equals(datas1.get(j).getGradeValue())) {
                    //添加七年级数据到数组
                    clazz7.add(datas1.get(j));
                } else if ("8".equals(datas1.get(j).getGradeValue())) {
                    //添加八年级数据到数组
                    clazz8.add(datas1.get(j));
                } else if ("9".equals(datas1.get(j).getGradeValue())) {
                    //添加九年级数据到数组
                    clazz9.add(datas1.get(j));
                } else if ("10".equals(datas1.get(j).getGradeValue())) {
                    //添加高一到数组
                    clazz10.add(datas1.get(j));
                } else if ("11".equals(datas1.get(j).getGradeValue())) {
                    //添加高二年级数据到数组
                    clazz11.add(datas1.get(j));
                } else if ("12".equals(datas1.get(j).getGradeValue())) {
                    //添加高三年级数据到数组
                    clazz12.add(datas1.get(j));
                }
            }
        }


        // Non-empty buckets are added in grade order, so a tab index is not a grade number. For
        // example, items graded only "3" and "7" give 三年级 at index 0 and 七年级 at index 1.
        if (clazz1.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz1);
            lastList.add(one);
            mClazzNameList.add("一年级");
        }

        if (clazz2.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz2);
            lastList.add(one);
            mClazzNameList.add("二年级");


        }

        if (clazz3.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz3);
            lastList.add(one);
            mClazzNameList.add("三年级");


        }
        if (clazz4.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz4);
            lastList.add(one);
            mClazzNameList.add("四年级");

        }

        if (clazz5.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz5);
            lastList.add(one);
            mClazzNameList.add("五年级");

        }

        if (clazz6.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz6);
            lastList.add(one);
            mClazzNameList.add("六年级");

        }

        if (clazz7.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz7);
            lastList.add(one);
            mClazzNameList.add("七年级");

        }

        if (clazz8.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz8);
            lastList.add(one);
            mClazzNameList.add("八年级");

        }

        if (clazz9.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz9);
            lastList.add(one);
            mClazzNameList.add("九年级");

        }
        if (clazz10.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz10);
            lastList.add(one);
            mClazzNameList.add("高一");

        }


        if (clazz11.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz11);
            lastList.add(one);
            mClazzNameList.add("高二");

        }


        if (clazz12.size() > 0) {
            AllClazzBean one = new AllClazzBean();
            one.setShopListBeans(clazz12);
            lastList.add(one);
            mClazzNameList.add("高三");

        }

        // Fragments are rebuilt before the isAdded check, so a detached fragment still updates its
        // lists and fragments but not its adapter or pager.
        initfragments(lastList);
        if (!isAdded()) {
            return;
        }
        // A new adapter is built on each load, replacing the previous one.
        mAdpater = new TongbuPagerAdpater(
                getChildFragmentManager(), mClazzNameList, fragments);
        // Computed only after mClazzNameList has been filled above.
        gradePosition = getGradePosition();
        mViewPager.setAdapter(mAdpater);
        tablayout.setupWithViewPager(mViewPager);
        // A pull refresh restores the last selected tab index; any other load opens the tab
        // matching the user's grade.
        if (pullLayout.isRefreshing()) {
            if (mIsposition > fragments.size()) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(mIsposition);
            }
        } else {
            if (gradePosition > fragments.size()) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(gradePosition);
            }
        }

        // More than three tabs scroll horizontally; three or fewer use fixed mode.
        if (fragments.size() > 3) {
            tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tablayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * Lets other code turn pull-to-refresh on or off; the app bar listener sets it again on its
     * next offset change.
     */
    public void setOnScroll(boolean scroll) {
        pullLayout.setEnabled(scroll);
    }


    /**
     * Empties the grade buckets, the titles and lastList so that the tabs do not pile up across
     * reloads; mDatas and fragments are not touched here.
     */
    private void clearList() {
        clazz1.clear();
        clazz2.clear();
        clazz3.clear();
        clazz4.clear();
        clazz5.clear();
        clazz6.clear();
        clazz7.clear();
        clazz8.clear();
        clazz9.clear();
        clazz10.clear();
        clazz11.clear();
        clazz12.clear();
        mClazzNameList.clear();
        lastList.clear();

    }


    /**
     * Each fragment receives its grade's AllClazzBean as a Serializable argument under the key
     * "lastlist".
     */
    private void initfragments(List<AllClazzBean> lastList) {
        fragments = new ArrayList<>();
        for (int j = 0; j < lastList.size(); j++) {
            TongbuLXFragment tongbuLXFragment = new TongbuLXFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("lastlist", lastList.get(j));
            tongbuLXFragment.setArguments(bundle);
            fragments.add(tongbuLXFragment);
        }

    }


}
