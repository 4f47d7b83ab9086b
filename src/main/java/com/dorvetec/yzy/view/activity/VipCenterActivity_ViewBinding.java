/*
 * Fills VipCenterActivity's fields with its recycler, pull layout, title and content views, and
 * sends debounced clicks on the back view to onViewClicked(). unbind() clears those fields and the
 * back view's listener, and throws if it is called a second time.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

/**
 * Binds VipCenterActivity's list, pull layout and title views; the back view calls onViewClicked().
 */
public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  /**
   * Back view kept apart from the activity's field, so unbind() can detach its listener after that
   * field is nulled.
   */
  private View viewLlBack;

  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.vipRecycler, "field 'mRecyclerView'", RecyclerView.class);
    // pull_layout must be the app's own SwipeRefreshLayout widget, not the androidx class, or the
    // cast inside this lookup throws.
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.llNotongbu = Utils.findRequiredViewAsType(source, R.id.ll_notongbu, "field 'llNotongbu'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llTopcontent = Utils.findRequiredViewAsType(source, R.id.ll_topcontent, "field 'llTopcontent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    // target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.pullLayout = null;
    target.llNotongbu = null;
    target.rlTitle = null;
    target.llTopcontent = null;
    target.llBack = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
