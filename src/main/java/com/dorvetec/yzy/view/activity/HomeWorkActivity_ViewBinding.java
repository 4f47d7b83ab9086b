/*
 * Binds HomeWorkActivity's list, refresh layout, empty view and two clickable headers to its
 * fields by id. Clicks on the back button and the record button both go to the activity's
 * onViewClicked, which tells them apart by view id. unbind clears the fields, detaches both
 * listeners, and throws if run a second time.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  private View llBackView;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View rlHomeworkView;

  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step, and each lookup fails if the
    // id is absent or the type differs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.llNozuoye = Utils.findRequiredViewAsType(source, R.id.ll_nozuoye, "field 'llNozuoye'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fetched as a plain view first so a listener can be attached before it is cast into the
    // field.
    view = Utils.findRequiredView(source, R.id.rl_homework, "field 'rlHomework' and method 'onViewClicked'");
    target.rlHomework = Utils.castView(view, R.id.rl_homework, "field 'rlHomework'", RelativeLayout.class);
    rlHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mRecyclerView = null;
    target.pullLayout = null;
    target.llNozuoye = null;
    target.llBack = null;
    target.rlHomework = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    rlHomeworkView.setOnClickListener(null);
    rlHomeworkView = null;
  }
}
