package com.dorvetec.yzy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 练习页 viewpager 适配器：每页一个 fragment（句子、课文、单词连读等练习页）。
 */
public class WordLianDuShowAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public WordLianDuShowAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
