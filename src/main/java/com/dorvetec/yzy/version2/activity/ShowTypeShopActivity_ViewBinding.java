/*
 * Butter Knife binding for ShowTypeShopActivity: the constructor finds each annotated view in the
 * given root, stores it in the activity's field and hooks the back row to onViewClicked. unbind
 * nulls those fields and removes the click listener, and may run only once.
 */
package com.dorvetec.yzy.version2.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class ShowTypeShopActivity_ViewBinding implements Unbinder {
  private ShowTypeShopActivity target;

  private View llBackView;

  public ShowTypeShopActivity_ViewBinding(ShowTypeShopActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowTypeShopActivity_ViewBinding(final ShowTypeShopActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back row's view is kept in llBackView so that unbind can take its click listener off.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'recyclerview'", RecyclerView.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.llNotiku = Utils.findRequiredView(source, R.id.ll_notiku, "field 'llNotiku'");
  }

  @Override
  public void unbind() {
    ShowTypeShopActivity target = this.target;
    // A second call throws, because the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.recyclerview = null;
    target.pullLayout = null;
    target.llNotiku = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
