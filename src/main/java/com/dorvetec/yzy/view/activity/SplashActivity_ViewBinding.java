/*
 * Connects SplashActivity's ad image and skip label to its onViewClicked handler through debounced
 * click listeners, and unbind clears those listeners and the activity reference.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View ivSplshView;

  private View tvSplashSkipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Binds against the activity's window decor view, so both views must already be in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_splsh, "method 'onViewClicked'");
    ivSplshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_splash_skip, "method 'onViewClicked'");
    tvSplashSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivSplshView.setOnClickListener(null);
    ivSplshView = null;
    tvSplashSkipView.setOnClickListener(null);
    tvSplashSkipView = null;
  }
}
