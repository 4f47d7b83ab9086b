/*
 * Binds AdWebActivity's close image, title text and web view, and wires the close image to the
 * no-argument onViewClicked with a debouncing listener. unbind clears the three fields and the
 * listener, and throws if the binding was already cleared.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class AdWebActivity_ViewBinding implements Unbinder {
  private AdWebActivity target;

  private View igFinishView;

  public AdWebActivity_ViewBinding(AdWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdWebActivity_ViewBinding(final AdWebActivity target, View source) {
    this.target = target;

    View view;
    // The view with id ig_finish is stored in the field named llBack and cast to ImageView.
    view = Utils.findRequiredView(source, R.id.ig_finish, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ig_finish, "field 'llBack'", ImageView.class);
    igFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload that takes no View, since the activity handles this single tap.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AdWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.mWebView = null;

    // Detaching the listener keeps a later tap from reaching an activity whose fields are already
    // null.
    igFinishView.setOnClickListener(null);
    igFinishView = null;
  }
}
