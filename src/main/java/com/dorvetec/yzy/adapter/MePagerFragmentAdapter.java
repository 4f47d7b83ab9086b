/*
 * Serves a fixed list of report pages to a ViewPager, one fragment per index, and a null list
 * gives no pages.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 报表页的两页（个人报表 / 班级报表）
 */
public class MePagerFragmentAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<Fragment> fragments;

    public MePagerFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.mContext = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own fragment instance for each index every time it is asked.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
