/*
 * Binds ConsonantViewActivity's consonantView and rlTitlebar fields and its back-button click to
 * views found by id, and releases them in unbind, which may run only once.
 */
package com.dorvetec.yzy.version2.ipa.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.version2.ipa.svgview.ConsonantView;

public class ConsonantViewActivity_ViewBinding implements Unbinder {
  private ConsonantViewActivity target;

  private View btnBackView;

  public ConsonantViewActivity_ViewBinding(ConsonantViewActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConsonantViewActivity_ViewBinding(final ConsonantViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type; the quoted text names the field
    // in that error.
    target.consonantView = Utils.findRequiredViewAsType(source, R.id.consonantView, "field 'consonantView'", ConsonantView.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before it forwards to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConsonantViewActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consonantView = null;
    target.rlTitlebar = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
