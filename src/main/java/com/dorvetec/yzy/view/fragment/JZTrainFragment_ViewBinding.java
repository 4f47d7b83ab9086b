/*
 * Looks up the fragment's three views by id in the inflated layout and assigns them to its fields.
 * If a view is missing or of the wrong type, it fails with the quoted field name. unbind nulls the
 * fields again and works once per binding; a second call throws IllegalStateException because
 * target has already been cleared.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class JZTrainFragment_ViewBinding implements Unbinder {
  private JZTrainFragment target;

  public JZTrainFragment_ViewBinding(JZTrainFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.jzrecycler, "field 'mRecyclerView'", RecyclerView.class);
    target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotiku'", RelativeLayout.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JZTrainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llNotiku = null;
    target.pullLayout = null;
  }
}
