/*
 * Serves a fixed list of fragments to a ViewPager, taking each tab title from clazzNameList at the
 * same index.
 */
package com.dorvetec.yzy.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TongbuPagerAdpater extends FragmentStatePagerAdapter {
  private List<Fragment> fragments;
  private List<String> clazzNameList;

  public TongbuPagerAdpater(FragmentManager fm,List<String> clazzNames,List<Fragment> fragments) {
    super(fm);
    this.clazzNameList = clazzNames;
    this.fragments = fragments;
  }

  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    return fragments == null ? 0 : fragments.size();
  }

  /**
   * The body is empty, so the base class's removal of the fragment does not run when a page leaves
   * the pager.
   */
  @Override
  public void destroyItem(ViewGroup container,int position,Object object) {
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return clazzNameList.get(position);
  }

  /**
   * POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager rebuild all
   * pages.
   */
  @Override
  public int getItemPosition(Object object) {
    return PagerAdapter.POSITION_NONE;
  }
}
