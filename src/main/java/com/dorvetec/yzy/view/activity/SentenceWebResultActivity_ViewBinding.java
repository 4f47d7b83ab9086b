/*
 * Binds the result screen's views into the activity's fields. Each view is looked up by resource
 * id under a root view and cast to the field's type, and the activity keeps the results.
 * Butterknife's required lookups throw an exception naming the field if a view is missing or has
 * the wrong type, so layout and fields must stay in step. unbind clears every field and may run
 * only once per binding.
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

public class SentenceWebResultActivity_ViewBinding implements Unbinder {
  private SentenceWebResultActivity target;

  /**
   * Uses the window's decor view as the root, so lookups search the whole content; the activity's
   * layout must already be set when this runs.
   */
  public SentenceWebResultActivity_ViewBinding(SentenceWebResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SentenceWebResultActivity_ViewBinding(SentenceWebResultActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // lineView is kept as a plain View, so no type check or cast is applied.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.sentence_webview, "field 'mWebView'", WebView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.igNonet = Utils.findRequiredViewAsType(source, R.id.ig_nonet, "field 'igNonet'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SentenceWebResultActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.lineView = null;
    target.mWebView = null;
    target.loadingProgress = null;
    target.tvLoad = null;
    target.rlProgress = null;
    target.igNonet = null;
    target.rlNonet = null;
  }
}
