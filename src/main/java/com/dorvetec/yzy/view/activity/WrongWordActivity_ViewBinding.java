/*
 * Fills WrongWordActivity's tab layout and pager fields from a root view, which is the window's
 * decor view by default. It also sends debounced ll_back clicks to onViewClicked. ll_back has no
 * field, only the click. unbind clears both fields, removes the listener, and throws if it is
 * called a second time.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.google.android.material.tabs.TabLayout;

public class WrongWordActivity_ViewBinding implements Unbinder {
  private WrongWordActivity target;

  /**
   * Only reference to ll_back, kept so unbind can detach its listener.
   */
  private View llBackView;

  @UiThread
  public WrongWordActivity_ViewBinding(WrongWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongWordActivity_ViewBinding(final WrongWordActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WrongWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
