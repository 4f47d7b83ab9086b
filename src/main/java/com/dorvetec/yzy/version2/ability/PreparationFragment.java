/*
 * Shows a tab strip above a swipeable pager for this fragment_preparation layout, filling each
 * page with an AbilityTabItemFragment for one tab type. After creating the AbilityModel and
 * setting up the refresh layout, initViewsAndEvents requests the tab list. Results come in through
 * the public upDataTab, showNoresouce and stopRefershing methods. An empty result sets isNoData,
 * and every later onResume then asks for the tab list again.
 */
package com.dorvetec.yzy.version2.ability;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.testdetails.ShopTypeList;
import com.dorvetec.yzy.version2.model.AbilityModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class PreparationFragment extends BaseLazyFragment {

    @BindView(R.id.tb_ability_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.vp_ability_fragment)
    ViewPager2 mViewPager;

    @BindView(R.id.noResourceLayout)
    View noResourceLayout;      //没有数据
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;          //刷新View

    /**
     * Set by showNoresouce(true) and cleared by showNoresouce(false), which upDataTab calls first;
     * onResume reloads only while this is set.
     */
    private boolean isNoData = false;

    private AbilityModel mModel;
    /**
     * Holds the pages in the order the types arrived; the adapter indexes this list by position,
     * so it must match the list the tab mediator reads names from.
     */
    private List<Fragment> fragments;

    @Override
    protected void initViewsAndEvents() {
        // Both must be set before loadData, because the request goes through mModel and its
        // results fill fragments.
        fragments = new ArrayList<>();
        mModel = new AbilityModel(this);

        initRefresLayout();



        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only an empty last result triggers a reload on resume.
        if (isNoData){
            loadData();
        }
    }

    private void initRefresLayout() {
        // The pull gesture starts out disabled, so the listener below fires only if the layout is
        // enabled again elsewhere.
        pullLayout.setEnabled(false);
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        pullLayout.setSize(SwipeRefreshLayout.DEFAULT);
        pullLayout.setDistanceToTriggerSync(300);//设置手指在屏幕下拉多少距离会触发下拉刷新

        pullLayout.setOnRefreshListener(() -> {
            // Shows the spinner before reloading; stopRefershing hides it again.
            pullLayout.setRefreshing(true);
            loadData();
        });

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_preparation;
    }

    public void loadData(){
        mModel.getTabList();
    }

    /**
     * Appends one page per tab type, installs an adapter over fragments, and gives tab i the name
     * of list.get(i); for example, two types give two pages titled by their names.
     */
    public void upDataTab(List<ShopTypeList> list){
        showNoresouce(false);
        for (ShopTypeList shopTypeList : list){
            AbilityTabItemFragment abilityTabItemFragment = new AbilityTabItemFragment(shopTypeList);
            fragments.add(abilityTabItemFragment);
        }


        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

        });
        // Keeping all pages alive needs a limit of at least the page count; max(1, …) avoids 0,
        // which ViewPager2 rejects, so 0 pages gives 1 and 5 pages gives 5.
        mViewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));

        // The mediator needs the adapter already set when attach runs, so this call must stay
        // after setAdapter.
        new  TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            tab.setText(list.get(position).getName());
        }).attach();
    }

    /**
     * Shows or hides the empty-state view and stores that state in isNoData for onResume.
     */
    public void showNoresouce(boolean isShow) {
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
    public void stopRefershing(){
        // The guard makes the call do nothing when no refresh is showing.
        if(pullLayout.isRefreshing()){
            pullLayout.setRefreshing(false);
        }

    }

}
