/*
 * Binds MessageBackActivity's views with Butter Knife. It finds each required view under the
 * source, assigns it to the activity's field, and routes clicks on the back area and on the submit
 * button to the same onViewClicked handler. unbind() clears those fields and listeners and may be
 * called only once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class MessageBackActivity_ViewBinding implements Unbinder {
  private MessageBackActivity target;

  /**
   * Only the two clickable views are kept, since only they need their listeners removed in
   * unbind().
   */
  private View llBackView;
  private View btnSubmitView;

  public MessageBackActivity_ViewBinding(MessageBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageBackActivity_ViewBinding(final MessageBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlTitlebar, lineView and etMessage are bound without listeners. lineView stays a plain View,
    // so no cast is checked for it.
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_message, "field 'btnSubmitMessage' and method 'onViewClicked'");
    target.btnSubmitMessage = Utils.castView(view, R.id.btn_submit_message, "field 'btnSubmitMessage'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageBackActivity target = this.target;
    // A second call to unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rlTitlebar = null;
    target.lineView = null;
    target.etMessage = null;
    target.btnSubmitMessage = null;

    // Detaching the listeners stops the views from calling into the activity after unbind().
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
