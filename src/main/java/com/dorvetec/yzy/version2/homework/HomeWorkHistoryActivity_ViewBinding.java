/*
 * Binds HomeWorkHistoryActivity's three view fields and its back handler to its layout, in
 * ButterKnife style. Each required view is looked up by id and cast, and IllegalStateException is
 * thrown if one is missing. Clicks on the back row pass through a DebouncingOnClickListener to
 * target.onClick. unbind clears the fields and the listener, and throws if it is called a second
 * time.
 */
package com.dorvetec.yzy.version2.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class HomeWorkHistoryActivity_ViewBinding implements Unbinder {
  private HomeWorkHistoryActivity target;

  private View viewLlBack;

  public HomeWorkHistoryActivity_ViewBinding(HomeWorkHistoryActivity target) {
    // Searches from the window's decor view, which holds the layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkHistoryActivity_ViewBinding(final HomeWorkHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.noResource = Utils.findRequiredViewAsType(source, R.id.ll_no_work, "field 'noResource'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_homework_history_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLayout = null;
    target.noResource = null;
    target.mRecyclerView = null;

    // Removing the listener drops the view's reference back to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
