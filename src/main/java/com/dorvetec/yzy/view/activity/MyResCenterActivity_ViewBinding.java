/*
 * Connects MyResCenterActivity to its layout. The constructor finds the back button, RecyclerView,
 * refresh layout and empty-state container by id in the given root, the window's decor view by
 * default, assigns them to the activity's fields and routes back-button clicks to onViewClicked.
 * unbind clears those fields and the listener and may run only once; a second call throws
 * IllegalStateException.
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

public class MyResCenterActivity_ViewBinding implements Unbinder {
  private MyResCenterActivity target;

  private View llBackView;

  public MyResCenterActivity_ViewBinding(MyResCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyResCenterActivity_ViewBinding(final MyResCenterActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so the same view can be cast into llBack and also kept in llBackView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.resrecycler, "field 'mRecyclerView'", RecyclerView.class);
    // The type check expects the app's own SwipeRefreshLayout, so a layout placing a different
    // refresh widget under this id fails at bind time.
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.llNotongbu = Utils.findRequiredViewAsType(source, R.id.ll_notongbu, "field 'llNotongbu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyResCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.mRecyclerView = null;
    target.pullLayout = null;
    target.llNotongbu = null;

    // Detaching the listener drops its reference to the activity through the captured target.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
