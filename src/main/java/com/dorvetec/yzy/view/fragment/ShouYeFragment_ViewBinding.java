/*
 * Connects ShouYeFragment to its inflated layout. The constructor looks up each annotated view by
 * id, casts it and stores it in the matching fragment field. It also attaches debouncing click
 * listeners that forward taps on the word, homework and more views to onViewClicked. unbind
 * reverses this by nulling the fragment's fields and removing the listeners, and it may run only
 * once per binding.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.VpSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class ShouYeFragment_ViewBinding implements Unbinder {
  private ShouYeFragment target;

  /**
   * Kept only so unbind can detach the click listeners set in the constructor.
   */
  private View viewLlDanci;

  private View viewLlZuoye;

  private View viewTvMore;

  /**
   * Each required lookup throws if source lacks the id or the view has the wrong type, and the
   * quoted field or method name appears in the message.
   */
  @UiThread
  public ShouYeFragment_ViewBinding(final ShouYeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.homerecyler, "field 'mRecylerview'", RecyclerView.class);
    target.llNotu = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotu'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'banner'", Banner.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    // tv_more is both a field and a click target, so it is found once, cast for the field and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notu, "field 'llNotiku'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.homework_num, "field 'tvHomework'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", VpSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_danci, "method 'onViewClicked'");
    viewLlDanci = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuoye, "method 'onViewClicked'");
    viewLlZuoye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYeFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment's view fields read null, which is why its request callbacks check
    // tvNum, tvTime and tvHomework before using them.
    target.mRecylerview = null;
    target.llNotu = null;
    target.banner = null;
    target.tvWord = null;
    target.tvMore = null;
    target.llNotiku = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvHomework = null;
    target.appBarLayout = null;
    target.pullLayout = null;

    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewLlDanci.setOnClickListener(null);
    viewLlDanci = null;
    viewLlZuoye.setOnClickListener(null);
    viewLlZuoye = null;
  }
}
