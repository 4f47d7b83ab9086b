/*
 * Supplies one exercise fragment per page from a list that can grow.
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
 * 练习页 viewpager 适配器：每页一个 fragment（句子、课文、单词连读等练习页）。
 * 和 WordListFragmentAdapter 同一结构，但页数每次取列表的大小，所以往列表里加页后
 * notifyDataSetChanged 即可显示新页。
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

    /**
     * 页面不销毁，翻回来时保留练习状态（得分、录音）
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    /**
     * Returning null keeps no pager state across a save and restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged treat all pages as changed, so the pager asks
     * for them again and newly added pages appear.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
