/*
 * Binds AddResActivity's list, refresh layout, filter bars, labels and empty-state layout from a
 * root view into the activity's fields. Clicks on the back, type and grade views go to the
 * activity's onViewClicked(View). The three clickable views are kept so unbind() can remove their
 * listeners. unbind() clears the activity's view fields and may run only once; a second call
 * throws.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class AddResActivity_ViewBinding implements Unbinder {
  private AddResActivity target;

  private View llBackView;

  private View llTypeView;

  private View llNianjiView;

  @UiThread
  public AddResActivity_ViewBinding(AddResActivity target) {
    // The decor view of the activity's window is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddResActivity_ViewBinding(final AddResActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw with the quoted field name, so a
    // layout change fails when the activity binds.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView and the refresh layout get no click handlers; they are only assigned.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nianji, "field 'llNianji' and method 'onViewClicked'");
    target.llNianji = Utils.castView(view, R.id.ll_nianji, "field 'llNianji'", LinearLayout.class);
    llNianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvGradeid = Utils.findRequiredViewAsType(source, R.id.tv_gradeid, "field 'tvGradeid'", TextView.class);
    target.llNoziyuan = Utils.findRequiredViewAsType(source, R.id.ll_noziyuan, "field 'llNoziyuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddResActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind() throw above.
    this.target = null;

    target.llBack = null;
    target.mRecyclerView = null;
    target.pullLayout = null;
    target.llType = null;
    target.llNianji = null;
    target.tvType = null;
    target.tvGradeid = null;
    target.llNoziyuan = null;

    // Removing the listeners releases the anonymous classes that refer to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llNianjiView.setOnClickListener(null);
    llNianjiView = null;
  }
}
