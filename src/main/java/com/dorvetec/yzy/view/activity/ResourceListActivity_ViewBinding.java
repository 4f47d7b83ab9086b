/*
 * Connects ResourceListActivity's fields to the views in its layout and routes clicks on the back
 * view to the activity. Each lookup throws if the id is missing or the view is not the field's
 * type. Only ll_back is clickable, and it calls the no-argument onViewClicked. unbind reverses all
 * of this and may be called only once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class ResourceListActivity_ViewBinding implements Unbinder {
  private ResourceListActivity target;

  private View llBackView;

  public ResourceListActivity_ViewBinding(ResourceListActivity target) {
    // The decor view is the search root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public ResourceListActivity_ViewBinding(final ResourceListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // A single lookup fills the field and provides the view for the listener, and the view is
    // saved in llBackView for unbind.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The expected class is the app's own SwipeRefreshLayout from widegt.refreshlayout, so the
    // view at pull_layout must be that class or the cast fails.
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.tvWushuju = Utils.findRequiredViewAsType(source, R.id.tv_wushuju, "field 'tvWushuju'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDownloadnum = Utils.findRequiredViewAsType(source, R.id.tv_downloadnum, "field 'tvDownloadnum'", TextView.class);
    target.llDownloadView = Utils.findRequiredViewAsType(source, R.id.ll_downloadView, "field 'llDownloadView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResourceListActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llBack = null;
    target.pullLayout = null;
    target.tvWushuju = null;
    target.tvTitle = null;
    target.tvDownloadnum = null;
    target.llDownloadView = null;

    // Removing the listener frees the reference to the activity captured by the anonymous click
    // handler.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
