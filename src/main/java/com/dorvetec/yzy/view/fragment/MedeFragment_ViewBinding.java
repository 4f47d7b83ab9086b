/*
 * Binds MedeFragment's seven views and routes taps on rlNonet to onViewClicked, then on unbind
 * clears the fields and detaches that click listener.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.NestedScrollWebView;

public class MedeFragment_ViewBinding implements Unbinder {
  private MedeFragment target;

  /**
   * Kept apart from target.rlNonet so unbind can still reach the view to remove its listener after
   * clearing the fragment's fields.
   */
  private View rlNonetView;

  public MedeFragment_ViewBinding(final MedeFragment target, View source) {
    this.target = target;

    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.me_webview, "field 'mWebView'", NestedScrollWebView.class);
    target.igNoNet = Utils.findRequiredViewAsType(source, R.id.ig_nonet, "field 'igNoNet'", ImageView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
    // rlNonet is looked up untyped first because the same view also gets the click listener;
    // castView then checks that it is a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.rl_nonet, "field 'rlNonet' and method 'onViewClicked'");
    target.rlNonet = Utils.castView(view, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    rlNonetView = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps until the main thread has
    // handled the current one, which limits bursts of reloads from repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MedeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLayout = null;
    target.rlProgress = null;
    target.mWebView = null;
    target.igNoNet = null;
    target.loadingProgress = null;
    target.tvLoad = null;
    target.rlNonet = null;

    // Detaching the listener removes the view's reference to the anonymous class that captures the
    // fragment.
    rlNonetView.setOnClickListener(null);
    rlNonetView = null;
  }
}
