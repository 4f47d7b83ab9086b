/*
 * Binds the views of the word practice result screen to fields of its activity, and releases them
 * again. The constructor looks up each view by id under a root view and stores it straight into
 * the activity's fields. unbind then nulls those fields, and it may run only once per binding.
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

public class WordPracticeResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; null after unbind marks the binding as cleared.
   */
  private WordPracticeResultActivity target;

  public WordPracticeResultActivity_ViewBinding(WordPracticeResultActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WordPracticeResultActivity_ViewBinding(WordPracticeResultActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Bound as a plain View, so no type check is made.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.result_webview, "field 'mWebView'", WebView.class);
    target.igNonet = Utils.findRequiredViewAsType(source, R.id.ig_nonet, "field 'igNonet'", ImageView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WordPracticeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call hits the check above.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.lineView = null;
    target.mWebView = null;
    target.igNonet = null;
    target.loadingProgress = null;
    target.tvLoad = null;
    target.rlProgress = null;
    target.rlNonet = null;
  }
}
