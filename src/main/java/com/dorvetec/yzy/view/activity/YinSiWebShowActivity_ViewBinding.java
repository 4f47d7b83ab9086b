/*
 * Connects YinSiWebShowActivity's annotated fields to the views of a layout and clears them again.
 * The constructor looks up each view by id, checks its type and stores it in the activity; unbind
 * sets those fields back to null.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class YinSiWebShowActivity_ViewBinding implements Unbinder {
  private YinSiWebShowActivity target;

  public YinSiWebShowActivity_ViewBinding(YinSiWebShowActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public YinSiWebShowActivity_ViewBinding(YinSiWebShowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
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
    YinSiWebShowActivity target = this.target;
    // A second unbind call throws, because the target was already set to null by the first.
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
