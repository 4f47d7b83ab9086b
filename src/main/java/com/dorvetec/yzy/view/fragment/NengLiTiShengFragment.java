/*
 * Builds a tabbed pager of item categories from one list request made at setup. The response's
 * type list is scanned for known category codes; each recognized code adds a tab title and the
 * same code to indexs, keeping the two lists parallel by position. One NLTSPagerFragment is then
 * created per title and receives its code as "srctype", so each page loads only that category's
 * items. A null, empty or failed response, or one with no recognized codes, shows the empty-state
 * layout instead of the tabs.
 */
package com.dorvetec.yzy.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.TongbuPagerAdpater;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetShopListByUserIdRequest;
import com.dorvetec.yzy.net.response.ShopListResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 能力提升fragment
 */

public class NengLiTiShengFragment extends BaseLazyFragment {

    @BindView(R.id.ky_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.nlts_tablayout)
    TabLayout tablayout;
    @BindView(R.id.ll_notiku)
    LinearLayout llNotiku;
    /**
     * titles and indexs are filled together in setDataList; entry i of each describes page i.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    private List<ShopTypeList> shopTypeList;
    private List<Integer> indexs;
    /**
     * Index of the page last selected, written by pagerlistener.
     */
    private int mIsposition;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ksandzhx_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        // The lists must exist before the request returns, since the success callback appends to
        // them.
        initList();
        getShopListFromNet("");
    }

    /**
     * 去获取店铺列表
     *
     * @param examtype
     */
    private void getShopListFromNet(String examtype) {
        new GetShopListByUserIdRequest(mContext, "1", examtype) {
            @Override
            public void onSuccess(Object data, ResponseBase base) {
                super.onSuccess(data, base);
                // Unlike the page fragments, this always shows and dismisses the loading dialog;
                // there is no pull-to-refresh here.
                LoadingDialog.dismiss(getActivity());
                ShopListResponse mShopListResponse = (ShopListResponse) base;
                if (mShopListResponse != null) {
                    // Categories come from getList(), not from getData() as in the page fragments.
                    if (mShopListResponse.getList() != null && mShopListResponse.getList().size() > 0) {
                        llNotiku.setVisibility(View.GONE);
                        tablayout.setVisibility(View.VISIBLE);
                        mViewpager.setVisibility(View.VISIBLE);
                        // Appends rather than replaces; this runs once, from initViewsAndEvents,
                        // so the lists start empty.
                        shopTypeList.addAll(mShopListResponse.getList());
                        setDataList(shopTypeList);
                    } else {
                        llNotiku.setVisibility(View.VISIBLE);
                        tablayout.setVisibility(View.GONE);
                        mViewpager.setVisibility(View.GONE);
                    }
                } else {
                    llNotiku.setVisibility(View.VISIBLE);
                    tablayout.setVisibility(View.GONE);
                    mViewpager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
                LoadingDialog.dismiss(getActivity());
                llNotiku.setVisibility(View.VISIBLE);
                tablayout.setVisibility(View.GONE);
                mViewpager.setVisibility(View.GONE);
            }
        }.execute(this);
        LoadingDialog.show(getActivity(), getString(R.string.loading));
    }

    private void initfragments() {
        for (int i = 0; i < titles.size(); i++) {
            NLTSPagerFragment kytaKYPagerFragment = new NLTSPagerFragment();
            Bundle mBundle = new Bundle();
            // The code is stored as a boxed Integer; NLTSPagerFragment reads it back with getInt
            // under the same key.
            mBundle.putSerializable("srctype", indexs.get(i));
            kytaKYPagerFragment.setArguments(mBundle);
            fragments.add(kytaKYPagerFragment);
        }
        TongbuPagerAdpater adpater = new TongbuPagerAdpater(getChildFragmentManager(),
                titles, fragments);
        // The child fragment manager makes the pages belong to this fragment; setupWithViewPager
        // then builds one tab per adapter title.
        mViewpager.setAdapter(adpater);
        mViewpager.setCurrentItem(0);
        mViewpager.addOnPageChangeListener(pagerlistener);
        tablayout.setupWithViewPager(mViewpager);
    }

    private void setDataList(List<ShopTypeList> list) {
        for (int i = 0; i < list.size(); i++) {
            // Codes not listed here are skipped, so a response with codes 6, 99 and 13 yields two
            // tabs, 课文一口练 then 语法突破, in response order.
            if (list.get(i).getCode() == 13) {
                titles.add("语法突破");
                indexs.add(13);
            } else if (list.get(i).getCode() == 14) {
                titles.add("语法专练");
                indexs.add(14);
            } else if (list.get(i).getCode() == 6) {
                titles.add("课文一口练");
                indexs.add(6);
            } else if (list.get(i).getCode() == 12) {
                titles.add("阅读理解");
                indexs.add(12);
            } else if (list.get(i).getCode() == 15) {
                titles.add("常用短语");
                indexs.add(15);
            } else if (list.get(i).getCode() == 16) {
                titles.add("口语作文");
                indexs.add(16);
            }else if (list.get(i).getCode() == 7) {
                titles.add("主题演讲");
                indexs.add(7);
            }
        }
        // The pager is still set up afterwards, with zero pages, while it is hidden behind the
        // empty state.
        if(titles.size()==0){
            llNotiku.setVisibility(View.VISIBLE);
            tablayout.setVisibility(View.GONE);
            mViewpager.setVisibility(View.GONE);
        }
        initfragments();
    }

    private void initList() {
        shopTypeList = new ArrayList<>();
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        indexs = new ArrayList<>();
    }

    private ViewPager.OnPageChangeListener pagerlistener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            mIsposition = position;


        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
