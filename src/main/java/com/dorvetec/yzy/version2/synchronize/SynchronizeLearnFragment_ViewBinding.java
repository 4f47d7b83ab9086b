/*
 * Binds SynchronizeLearnFragment to its views with ButterKnife. The constructor finds each
 * annotated view in the inflated layout, assigns it to the fragment's package-visible fields, and
 * sends ig_screen clicks to onClick through a debouncing listener. unbind undoes this by clearing
 * the fields and the listener.
 */
package com.dorvetec.yzy.version2.synchronize;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.google.android.material.tabs.TabLayout;

public class SynchronizeLearnFragment_ViewBinding implements Unbinder {
  private SynchronizeLearnFragment target;

  private View view7f0901a0;

  public SynchronizeLearnFragment_ViewBinding(final SynchronizeLearnFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type, and the error names
    // the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_ability_fragment, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_ability_fragment, "field 'mViewPager'", ViewPager2.class);
    target.noResourceLayout = Utils.findRequiredView(source, R.id.noResourceLayout, "field 'noResourceLayout'");
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    view7f0901a0 = Utils.findRequiredView(source, R.id.ig_screen, "method 'onClick'");
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // posting, so a quick double tap calls onClick once.
    view7f0901a0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SynchronizeLearnFragment target = this.target;
    // target is nulled just below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.noResourceLayout = null;
    target.pullLayout = null;

    // Removes the listener before dropping the reference, so the view no longer holds the
    // fragment.
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
  }
}
