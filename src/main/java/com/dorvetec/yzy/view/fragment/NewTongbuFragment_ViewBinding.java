/*
 * Binds NewTongbuFragment's view fields with ButterKnife: the constructor looks up each view id in
 * the given source view and assigns it to the matching field, and unbind sets those fields back to
 * null.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.VpSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class NewTongbuFragment_ViewBinding implements Unbinder {
  private NewTongbuFragment target;

  public NewTongbuFragment_ViewBinding(NewTongbuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.llNotongbu = Utils.findRequiredViewAsType(source, R.id.net_notu, "field 'llNotongbu'", NestedScrollView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", VpSwipeRefreshLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.igBookimg = Utils.findRequiredViewAsType(source, R.id.ig_bookimg, "field 'igBookimg'", ImageView.class);
    target.tvBookname = Utils.findRequiredViewAsType(source, R.id.tv_bookname, "field 'tvBookname'", TextView.class);
    target.tvBookdric = Utils.findRequiredViewAsType(source, R.id.tv_bookdric, "field 'tvBookdric'", TextView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.tvStartStudy = Utils.findRequiredViewAsType(source, R.id.tv_start_study, "field 'tvStartStudy'", TextView.class);
    target.llTongbuTop = Utils.findRequiredViewAsType(source, R.id.ll_tongbu_top, "field 'llTongbuTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewTongbuFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding on to the views once it is
    // unbound.
    target.llNotongbu = null;
    target.mViewPager = null;
    target.pullLayout = null;
    target.tablayout = null;
    target.appBarLayout = null;
    target.igBookimg = null;
    target.tvBookname = null;
    target.tvBookdric = null;
    target.tvStudyNum = null;
    target.tvStartStudy = null;
    target.llTongbuTop = null;
  }
}
