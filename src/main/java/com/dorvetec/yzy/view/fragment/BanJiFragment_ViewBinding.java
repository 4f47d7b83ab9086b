/*
 * Binds BanJiFragment's views by id, routes clicks on add_class and rl_nonet to the fragment's
 * addClass and onViewClicked, and undoes both on unbind. The two clickable views are kept in
 * fields so that unbind can remove their listeners after it has nulled the fragment's own fields.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class BanJiFragment_ViewBinding implements Unbinder {
  private BanJiFragment target;

  /**
   * Kept, like rlNonetView, only so unbind can detach the click listener.
   */
  private View addClassView;

  private View rlNonetView;

  public BanJiFragment_ViewBinding(final BanJiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks the view's type before it
    // is stored in the fragment.
    view = Utils.findRequiredView(source, R.id.add_class, "field 'addClass' and method 'addClass'");
    target.addClass = Utils.castView(view, R.id.add_class, "field 'addClass'", TextView.class);
    addClassView = view;
    // DebouncingOnClickListener hands the click to doClick, which calls the fragment's handler
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addClass(clicked);
      }
    });
    target.llNoaddBanji = Utils.findRequiredViewAsType(source, R.id.ll_noadd_banji, "field 'llNoaddBanji'", NestedScrollView.class);
    target.llShenhestate = Utils.findRequiredViewAsType(source, R.id.ll_shenhestate, "field 'llShenhestate'", NestedScrollView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.banji_webview, "field 'mWebView'", WebView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.igNoNet = Utils.findRequiredViewAsType(source, R.id.ig_nonet, "field 'igNoNet'", ImageView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nonet, "field 'rlNonet' and method 'onViewClicked'");
    target.rlNonet = Utils.castView(view, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    rlNonetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BanJiFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addClass = null;
    target.llNoaddBanji = null;
    target.llShenhestate = null;
    target.mWebView = null;
    target.rlProgress = null;
    target.rlLayout = null;
    target.igNoNet = null;
    target.loadingProgress = null;
    target.tvLoad = null;
    target.rlNonet = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // holding a reference to it.
    addClassView.setOnClickListener(null);
    addClassView = null;
    rlNonetView.setOnClickListener(null);
    rlNonetView = null;
  }
}
