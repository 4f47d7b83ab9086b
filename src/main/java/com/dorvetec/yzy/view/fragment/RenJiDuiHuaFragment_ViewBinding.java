/*
 * Fills five view fields of a RenJiDuiHuaFragment from its inflated layout and nulls them on
 * unbind. Each lookup throws an exception naming the field if the id is missing or the view has
 * another type. A second unbind throws instead of clearing again.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.google.android.material.appbar.AppBarLayout;

public class RenJiDuiHuaFragment_ViewBinding implements Unbinder {
  private RenJiDuiHuaFragment target;

  public RenJiDuiHuaFragment_ViewBinding(RenJiDuiHuaFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.myrecycler, "field 'mRecycler'", RecyclerView.class);
    // R.id.rl_content is the layout's root CoordinatorLayout, not a RelativeLayout.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", CoordinatorLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.igTopimage = Utils.findRequiredViewAsType(source, R.id.ig_topimage, "field 'igTopimage'", ImageView.class);
    // The lookup casts to the Material library's AppBarLayout, so the appbarlayout element must be
    // that class.
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    RenJiDuiHuaFragment target = this.target;
    // Guards against a double unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.rlContent = null;
    target.tvTip = null;
    target.igTopimage = null;
    target.appbarlayout = null;
  }
}
