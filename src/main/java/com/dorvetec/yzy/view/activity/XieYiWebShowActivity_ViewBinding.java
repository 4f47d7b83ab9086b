/*
 * Looks up the seven views of XieYiWebShowActivity in a root view and assigns them to its fields.
 * No click handler is wired here, because the activity sets its own back listener. unbind clears
 * every field and throws if the bindings are already cleared.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class XieYiWebShowActivity_ViewBinding implements Unbinder {
  private XieYiWebShowActivity target;

  @UiThread
  public XieYiWebShowActivity_ViewBinding(XieYiWebShowActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiWebShowActivity_ViewBinding(XieYiWebShowActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.xieyiweb, "field 'mWebView'", WebView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.igNonet = Utils.findRequiredViewAsType(source, R.id.ig_nonet, "field 'igNonet'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    XieYiWebShowActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.mWebView = null;
    target.loadingProgress = null;
    target.tvLoad = null;
    target.rlProgress = null;
    target.igNonet = null;
    target.rlNonet = null;
  }
}
