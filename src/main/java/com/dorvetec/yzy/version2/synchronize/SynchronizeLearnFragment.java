/*
 * Shows shop items as swipeable tabs, one page per grade. Setup reads the user, builds a
 * SynchronizeModel that is handed this fragment, and asks it for the list. Results come in through
 * the public methods upDataTab, showNoresource and stopRefershing. upDataTab sorts items by their
 * gradeValue into twelve lists, builds a SynchronizeTabItemFragment for each tab whose code is 1
 * to 12, wires ViewPager2 and TabLayout together, and then opens the tab that matches the user's
 * grade name. The isNoData flag set by showNoresource makes onResume ask for the list again.
 */
package com.dorvetec.yzy.version2.synchronize;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.version2.bean.ShopBean;
import com.dorvetec.yzy.version2.bean.ShopListBean;
import com.dorvetec.yzy.version2.model.SynchronizeModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class SynchronizeLearnFragment extends BaseLazyFragment {

    @BindView(R.id.tb_ability_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.vp_ability_fragment)
    ViewPager2 mViewPager;

    @BindView(R.id.noResourceLayout)
    View noResourceLayout;
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;

    /**
     * Read once in initViewsAndEvents; its grade name picks the tab opened after each rebuild.
     */
    private User user;//用户信息
    /**
     * Backs the pager adapter. upDataTab clears and refills it, so the adapter reads whatever the
     * list holds when it is asked.
     */
    private List<Fragment> fragments;//fragment
    /**
     * Index of the last tab selected, updated by the tab listener.
     */
    private int mPositon = 0;
    /**
     * Tab descriptors from the latest non-empty upDataTab call; their select flags follow the
     * chosen tab.
     */
    private List<ShopTypeList> tablist;
    private SynchronizeModel mModel;//网络请求层
    private boolean isNoData = false;//判断是否没有数据
    private List<ShopListBean.BookVersion> gradeBookVersion;
    private List<ShopTypeList> books;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_synchronize_learn;
    }

    @Override
    protected void initViewsAndEvents() {
        // user is read before loadData so a later upDataTab can map its grade name. mModel must
        // exist before loadData calls it.
        user = ShuoBaUserManner.getInstance().getUserCenterInfo(mContext);
        fragments = new ArrayList<>();
        mModel = new SynchronizeModel(this);
        loadData();
        initRefresLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        //如果没有数据，再次进入进行刷新
        if (isNoData) {
            // Reloads only after an empty result, passing false where loadData passes true.
            mModel.getTongbuListFromNet(false);
        }
    }

    private void initRefresLayout() {
        // Pull-to-refresh starts off and nothing in this class turns it on, so the listener below
        // runs only if the layout is enabled from outside.
        pullLayout.setEnabled(false);
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        pullLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // The distance is in pixels.
        pullLayout.setDistanceToTriggerSync(300);//设置触发刷新距离
        // Shows the spinner before reloading; stopRefershing hides it again.
        pullLayout.setOnRefreshListener(() -> {
            pullLayout.setRefreshing(true);
            loadData();
        });
    }

    /**
     * 加载数据和界面 刷新
     */
    public void loadData() {
        mModel.getTongbuListFromNet(true);
    }

    /**
     * tabs 更新数据
     *
     * @param list     列表数据
     * @param tablist  列表上部TAB布局
     * @param versions 书本版本
     */

    public void upDataTab(List<ShopBean> list, List<ShopTypeList> tablist, List<ShopListBean.BookVersion> versions) {
        // An empty tab list shows the no-resource view and sets isNoData so onResume retries. The
        // earlier tabs and pages stay as they were.
        if (tablist.size() <= 0) {
            showNoresource(true);//显示没有数据
            return;
        }
        this.tablist = tablist;//界面tab对象
        gradeBookVersion = versions;//当前版本对象
        showNoresource(false);//隐藏没有数据界面
        List<ShopBean> first = new ArrayList<>();
        List<ShopBean> second = new ArrayList<>();
        List<ShopBean> third = new ArrayList<>();
        List<ShopBean> four = new ArrayList<>();
        List<ShopBean> five = new ArrayList<>();
        List<ShopBean> six = new ArrayList<>();
        List<ShopBean> seven = new ArrayList<>();
        List<ShopBean> eight = new ArrayList<>();
        List<ShopBean> nine = new ArrayList<>();
        List<ShopBean> ten = new ArrayList<>();
        List<ShopBean> eleven = new ArrayList<>();
        List<ShopBean> twelve = new ArrayList<>();
        // Each item goes only into the list for its gradeValue; values other than "1" to "12" are
        // dropped. For example, gradeValue "7" lands in seven, which the tab with code 7 receives.
        for (ShopBean shopBean : list) {
            if (shopBean.gradeValue.equals("1")) {
                first.add(shopBean);
            } else if (shopBean.gradeValue.equals("2")) {
                second.add(shopBean);
            } else if (shopBean.gradeValue.equals("3")) {
                third.add(shopBean);
            } else if (shopBean.gradeValue.equals("4")) {
                four.add(shopBean);
            } else if (shopBean.gradeValue.equals("5")) {
                five.add(shopBean);
            } else if (shopBean.gradeValue.equals("6")) {
                six.add(shopBean);
            } else if (shopBean.gradeValue.equals("7")) {
                seven.add(shopBean);
            } else if (shopBean.gradeValue.equals("8")) {
                eight.add(shopBean);
            } else if (shopBean.gradeValue.equals("9")) {
                nine.add(shopBean);
            } else if (shopBean.gradeValue.equals("10")) {
                ten.add(shopBean);
            } else if (shopBean.gradeValue.equals("11")) {
                eleven.add(shopBean);
            } else if (shopBean.gradeValue.equals("12")) {
                twelve.add(shopBean);
            }
        }
        // Pages are rebuilt on every call. Tabs with codes outside 1 to 12 get no page, and two
        // tabs with the same code share one grade list.
        fragments.clear();
        for (ShopTypeList shoptypelist : tablist) {
            if (shoptypelist.getCode() == 1) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(first, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 2) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(second, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 3) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(third, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 4) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(four, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 5) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(five, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 6) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(six, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 7) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(seven, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 8) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(eight, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 9) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(nine, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 10) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(ten, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 11) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(eleven, shoptypelist);
                fragments.add(fragment);
            } else if (shoptypelist.getCode() == 12) {
                SynchronizeTabItemFragment fragment = new SynchronizeTabItemFragment(twelve, shoptypelist);
                fragments.add(fragment);
            }
        }


        mViewPager.clearDisappearingChildren();
        // A new adapter is set on each rebuild. createFragment returns the instance already built
        // in fragments instead of making a new one.
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });
        // The limit equals the page count, so with 12 pages all 12 stay created once laid out.
        mViewPager.setOffscreenPageLimit(fragments.size());

        // Removes old listeners so repeated rebuilds don't stack them.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Sets select true only on the chosen descriptor. Choosing position 2 of 4 leaves
                // the flags false, false, true, false.
                mPositon = tab.getPosition();
                for (int i = 0; i < tablist.size(); i++) {
                    if (mPositon == i) {
                        tablist.get(i).setSelect(true);
                    } else {
                        tablist.get(i).setSelect(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Names each tab from its descriptor by position and links tab taps to page swipes. attach
        // must follow setAdapter, which is done above.
        new TabLayoutMediator(mTabLayout, mViewPager,
                (tab, position) ->
                        tab.setText(tablist.get(position).getName()
                        )
        ).attach();
        // Maps the grade name to the same 1 to 12 codes, so "八年级" gives 8. An unmatched name
        // leaves 0, and the pager stays where it is unless a tab has code 0.
        int code = 0;
        switch (user.getGradeName()) {
            case "一年级":
                code = 1;
                break;
            case "二年级":
                code = 2;
                break;
            case "三年级":
                code = 3;
                break;
            case "四年级":
                code = 4;
                break;
            case "五年级":
                code = 5;
                break;
            case "六年级":
                code = 6;
                break;
            case "七年级":
                code = 7;
                break;
            case "八年级":
                code = 8;
                break;
            case "九年级":
                code = 9;
                break;
            case "高一":
                code = 10;
                break;
            case "高二":
                code = 11;
                break;
            case "高三":
                code = 12;
                break;
        }
        // Every match calls setCurrentItem, so if several tabs share the code the last one wins.
        for (int i = 0; i < tablist.size(); i++) {
            if (tablist.get(i).getCode() == code) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    /**
     * 显示没有资源 或者 隐藏资源
     */

    public void showNoresource(boolean isShow) {
        // isNoData tracks the view's visibility so onResume knows whether to reload.
        if (isShow) {
            isNoData = true;
            noResourceLayout.setVisibility(View.VISIBLE);
        } else {
            isNoData = false;
            noResourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 结束刷新
     */

    public void stopRefershing() {
        // Does nothing when no refresh is running, so it can be called after any result.
        if (pullLayout.isRefreshing()) {
            pullLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.ig_screen})
    public void onClick(View view) {
        // Reached through the debounced listener set in SynchronizeLearnFragment_ViewBinding.
        switch (view.getId()) {
            //筛选点击事件
            case R.id.ig_screen:
                break;
        }
    }
}
