/*
 * Looks up the fragment's refresh layout, RecyclerView and empty-state view under the given root,
 * stores them in its fields, and clears them again on unbind. Each lookup throws if the id is
 * missing or the view has another type. No click listeners are set, so unbind only nulls the
 * fields, and a second call throws.
 */
package com.dorvetec.yzy.version2.word;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class WordTabItemFragment_ViewBinding implements Unbinder {
  private WordTabItemFragment target;

  public WordTabItemFragment_ViewBinding(WordTabItemFragment target, View source) {
    this.target = target;

    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pullLayout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_ability_tab, "field 'mRecyclerView'", RecyclerView.class);
    target.noResourceLayout = Utils.findRequiredView(source, R.id.noResourceLayout, "field 'noResourceLayout'");
  }

  @Override
  public void unbind() {
    WordTabItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLayout = null;
    target.mRecyclerView = null;
    target.noResourceLayout = null;
  }
}
