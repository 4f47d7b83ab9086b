/*
 * Binds KaoshiResultActivity's annotated fields and its click handler to views in a layout. The
 * constructor finds each required view by id, casts it and assigns it to the activity's
 * package-private field, and it routes clicks on ll_back to onViewClicked through a debouncing
 * listener. unbind reverses this by clearing every field and the listener, and it may be called
 * only once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class KaoshiResultActivity_ViewBinding implements Unbinder {
  private KaoshiResultActivity target;

  private View backView;

  public KaoshiResultActivity_ViewBinding(KaoshiResultActivity target) {
    // With no explicit source view, the lookups search the activity's whole window through its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KaoshiResultActivity_ViewBinding(final KaoshiResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    // The back view is kept so unbind can detach its click listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.igNonet = Utils.findRequiredViewAsType(source, R.id.ig_nonet, "field 'igNonet'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KaoshiResultActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.mWebView = null;
    target.loadingProgress = null;
    target.tvLoad = null;
    target.rlProgress = null;
    target.igNonet = null;
    target.rlNonet = null;
    target.llWebview = null;

    // Removing the listener drops the anonymous class that holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
