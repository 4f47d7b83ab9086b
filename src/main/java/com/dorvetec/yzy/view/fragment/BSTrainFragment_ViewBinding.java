/*
 * Binds the three BSTrainFragment views by id when the fragment view is created and clears them
 * again on unbind.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class BSTrainFragment_ViewBinding implements Unbinder {
  private BSTrainFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has another
   * type, so a layout edit that drops one fails here.
   */
  public BSTrainFragment_ViewBinding(BSTrainFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bsrecycler, "field 'mRecyclerView'", RecyclerView.class);
    target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotiku'", RelativeLayout.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BSTrainFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llNotiku = null;
    target.pullLayout = null;
  }
}
