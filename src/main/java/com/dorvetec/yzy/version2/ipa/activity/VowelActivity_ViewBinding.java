/*
 * Connects VowelActivity's vowel chart view, title bar and back button to views in its layout, and
 * disconnects them on unbind. Each id must exist with the declared type, or construction fails.
 * Back-button taps go through a debouncing listener to the activity's onClick.
 */
package com.dorvetec.yzy.version2.ipa.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.version2.ipa.svgview.VowelView;

public class VowelActivity_ViewBinding implements Unbinder {
  private VowelActivity target;

  private View backButton;

  public VowelActivity_ViewBinding(VowelActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VowelActivity_ViewBinding(final VowelActivity target, View source) {
    this.target = target;

    View view;
    target.vowelView = Utils.findRequiredViewAsType(source, R.id.vv_ipa_vowel, "field 'vowelView'", VowelView.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VowelActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vowelView = null;
    target.rlTitlebar = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
