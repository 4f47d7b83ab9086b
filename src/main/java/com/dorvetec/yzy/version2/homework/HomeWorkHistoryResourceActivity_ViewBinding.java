/*
 * Connects HomeWorkHistoryResourceActivity's view fields and its back-button click to views in the
 * activity's layout, and undoes that link in unbind. The constructor looks up each view by id
 * under a source view and assigns it to the matching activity field. unbind nulls those fields and
 * detaches the click listener, and it may run only once per binding.
 */
package com.dorvetec.yzy.version2.homework;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class HomeWorkHistoryResourceActivity_ViewBinding implements Unbinder {
  private HomeWorkHistoryResourceActivity target;

  private View llBackView;

  public HomeWorkHistoryResourceActivity_ViewBinding(HomeWorkHistoryResourceActivity target) {
    // Uses the window's decor view as the source, so every lookup searches the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkHistoryResourceActivity_ViewBinding(final HomeWorkHistoryResourceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.noResource = Utils.findRequiredView(source, R.id.no_resource, "field 'noResource'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_homework_history_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    // Kept so unbind can remove the listener, which holds a reference to the target activity.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkHistoryResourceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLayout = null;
    target.noResource = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvNoData = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
