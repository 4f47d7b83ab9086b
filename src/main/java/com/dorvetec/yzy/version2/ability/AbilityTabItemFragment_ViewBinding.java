/*
 * Connects AbilityTabItemFragment to its layout by finding the RecyclerView, the
 * SwipeRefreshLayout and the empty-state view by id in the given root, and sets those three fields
 * back to null on unbind. A missing id or a view of the wrong type fails in the constructor.
 */
package com.dorvetec.yzy.version2.ability;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class AbilityTabItemFragment_ViewBinding implements Unbinder {
  private AbilityTabItemFragment target;

  public AbilityTabItemFragment_ViewBinding(AbilityTabItemFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_ability_tab, "field 'mRecyclerView'", RecyclerView.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pullLayout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.noResourceLayout = Utils.findRequiredView(source, R.id.noResourceLayout, "field 'noResourceLayout'");
  }

  @Override
  public void unbind() {
    AbilityTabItemFragment target = this.target;
    // A second unbind throws, because the first one set target to null and so dropped this
    // binding's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.pullLayout = null;
    target.noResourceLayout = null;
  }
}
