/*
 * Connects RealPronunciationActivity's annotated fields and click handler to views in its layout,
 * and undoes that on unbind. The constructor looks up each view by id and fails if any is absent
 * or has the wrong type. It routes both buttons to the activity's single onClick, which switches
 * on the view id. unbind may run only once per binding.
 */
package com.dorvetec.yzy.version2.ipa.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class RealPronunciationActivity_ViewBinding implements Unbinder {
  private RealPronunciationActivity target;

  /**
   * Both button references are kept so that unbind can detach their click listeners.
   */
  private View beginButton;

  private View backButton;

  public RealPronunciationActivity_ViewBinding(RealPronunciationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RealPronunciationActivity_ViewBinding(final RealPronunciationActivity target, View source
      ) {
    this.target = target;

    View view;
    target.ipaRelpro = Utils.findRequiredViewAsType(source, R.id.pv_ipa_relpro, "field 'ipaRelpro'", PlayerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rlTitlebar = Utils.findRequiredView(source, R.id.tablayout, "field 'rlTitlebar'");
    view = Utils.findRequiredView(source, R.id.btn_ipa_relpro_begin, "method 'onClick'");
    beginButton = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap opens only one exercise screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
    RealPronunciationActivity target = this.target;
    // A second call throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipaRelpro = null;
    target.tvTitle = null;
    target.rlTitlebar = null;

    beginButton.setOnClickListener(null);
    beginButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
