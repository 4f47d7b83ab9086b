/*
 * Serves a replaceable list of fragments to a ViewPager. setFragments swaps the list, updates the
 * cached count and asks the pager to rebuild every page.
 */
package com.dorvetec.yzy.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Description: viewpage数据源适配器
 */
public class WordListFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    /**
     * Cached count so that getCount does not touch the list; the constructor and setFragments keep
     * it in step.
     */
    private int size;

    public WordListFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        size = fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return size;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        size = fragments == null ? 0 : fragments.size();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    /**
     * Returning null means the pager saves no fragment state for this adapter.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
