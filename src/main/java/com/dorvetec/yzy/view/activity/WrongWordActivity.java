/*
 * Shows four tabs of WrongWordFragment pages, each created with a numeric argument, in a ViewPager
 * linked to a TabLayout. The adapter serves fragments from fragmentList and labels from titles by
 * the same index. Both lists must therefore stay in matching order and hold NUM_ITEMS entries
 * each.
 */
package com.dorvetec.yzy.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.view.fragment.WrongWordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * * 错题本页面
 * */
public class WrongWordActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * getCount returns this constant, not a list size, so fragmentList and titles each need at
     * least four entries for getItem and getPageTitle.
     */
    static final int NUM_ITEMS = 4;

    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] titles = {
            "单词巩固",
            "单词拼写",
            "单词发音",
            "单词背诵"};

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        // Add order sets tab order: argument 5 goes under titles[0], 2 under titles[1], 6 under
        // titles[2] and 3 under titles[3].
        fragmentList.add(WrongWordFragment.newInstance(5));
        fragmentList.add(WrongWordFragment.newInstance(2));
        fragmentList.add(WrongWordFragment.newInstance(6));
        fragmentList.add(WrongWordFragment.newInstance(3));


        // With this behavior only the visible fragment reaches the resumed state, and the other
        // pages stay started.
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mViewPager.setAdapter(adapter);
        // Runs after setAdapter, so the tabs are built from the adapter's getPageTitle values.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_word_wrong;
    }

    /**
     * Inner class that reads the outer fragmentList and titles directly, with no copy of its own.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }
    }

}
