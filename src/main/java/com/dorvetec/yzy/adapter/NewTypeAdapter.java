package com.dorvetec.yzy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per fragment of the paper; the list is filled after the paper arrives, so the count is
 * read from it on every call.
 */
public class NewTypeAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;

    public NewTypeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages. The size is read again on each call, so pages added
        // later are counted.
        return mFragments == null ? 0 : mFragments.size();
    }
}
