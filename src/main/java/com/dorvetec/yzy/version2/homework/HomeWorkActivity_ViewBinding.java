/*
 * Connects HomeWorkActivity's annotated fields and click handler to the views of its layout, in
 * ButterKnife's binder form. The constructor looks up six views by id into the activity's fields.
 * It routes clicks on the back and history icons to target.onClick through a
 * DebouncingOnClickListener, which drops clicks that arrive too close together. unbind reverses
 * all of this.
 */
package com.dorvetec.yzy.version2.homework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  private View viewIgBack;

  private View viewIgHomeworkHistory;

  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    // Uses the window's decor view as the search root, so views can only be found after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent or the view has a different type.
    target.homeWorkList = Utils.findRequiredViewAsType(source, R.id.rc_home_work_list, "field 'homeWorkList'", RecyclerView.class);
    target.llNoWork = Utils.findRequiredViewAsType(source, R.id.ll_no_work, "field 'llNoWork'", LinearLayout.class);
    target.tvDwc = Utils.findRequiredViewAsType(source, R.id.tv_dwc, "field 'tvDwc'", TextView.class);
    target.tvDtj = Utils.findRequiredViewAsType(source, R.id.tv_dtj, "field 'tvDtj'", TextView.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pullLayout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'titleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ig_back, "method 'onClick'");
    viewIgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_homework_history, "method 'onClick'");
    viewIgHomeworkHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkActivity target = this.target;
    // A second unbind fails at once rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeWorkList = null;
    target.llNoWork = null;
    target.tvDwc = null;
    target.tvDtj = null;
    target.pullLayout = null;
    target.titleBar = null;

    // The listeners are removed from the stored views so those views no longer hold a reference to
    // the activity.
    viewIgBack.setOnClickListener(null);
    viewIgBack = null;
    viewIgHomeworkHistory.setOnClickListener(null);
    viewIgHomeworkHistory = null;
  }
}
