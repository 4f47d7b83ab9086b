/*
 * Butter Knife binder for SynchronizeTabItemFragment: the constructor finds the three views by id
 * under source and stores them in the fragment's fields, and unbind sets those fields back to
 * null.
 */
package com.dorvetec.yzy.version2.synchronize;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class SynchronizeTabItemFragment_ViewBinding implements Unbinder {
  private SynchronizeTabItemFragment target;

  public SynchronizeTabItemFragment_ViewBinding(SynchronizeTabItemFragment target, View source) {
    this.target = target;

    // The required-view lookups throw if an id is missing from the layout or a view has a
    // different type.
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pullLayout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_ability_tab, "field 'mRecyclerView'", RecyclerView.class);
    target.noResourceLayout = Utils.findRequiredView(source, R.id.noResourceLayout, "field 'noResourceLayout'");
  }

  @Override
  public void unbind() {
    SynchronizeTabItemFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLayout = null;
    target.mRecyclerView = null;
    target.noResourceLayout = null;
  }
}
