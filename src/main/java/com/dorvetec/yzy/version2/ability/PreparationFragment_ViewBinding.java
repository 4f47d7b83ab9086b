/*
 * Connects PreparationFragment to its layout by finding the tab strip, the pager, the empty-state
 * view and the refresh layout by id in the given root and assigning them to its fields. unbind
 * sets those fields back to null. Every lookup is required, so a missing id or a view of the wrong
 * type fails in the constructor.
 */
package com.dorvetec.yzy.version2.ability;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.google.android.material.tabs.TabLayout;

public class PreparationFragment_ViewBinding implements Unbinder {
  private PreparationFragment target;

  public PreparationFragment_ViewBinding(PreparationFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_ability_fragment, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_ability_fragment, "field 'mViewPager'", ViewPager2.class);
    target.noResourceLayout = Utils.findRequiredView(source, R.id.noResourceLayout, "field 'noResourceLayout'");
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreparationFragment target = this.target;
    // Only the first unbind succeeds; it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.noResourceLayout = null;
    target.pullLayout = null;
  }
}
