/*
 * Binds ActivationCodeActivity's back layout, code input and submit button. Taps on the submit
 * button and on rl_title go to onViewClicked through debouncing listeners. unbind detaches both
 * listeners, nulls the fields, and throws if it is called a second time.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class ActivationCodeActivity_ViewBinding implements Unbinder {
  private ActivationCodeActivity target;

  private View submitView;

  private View rlTitleView;

  public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivationCodeActivity_ViewBinding(final ActivationCodeActivity target, View source) {
    this.target = target;

    View view;
    // ll_back is bound as a field but gets no listener; closing the screen happens through
    // rl_title.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    target.etActivationPad = Utils.findRequiredViewAsType(source, R.id.et_activation_pad, "field 'etActivationPad'", EditText.class);
    // The description names both the field and the handler, because this one view fills submit and
    // also receives the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_title has no field on the activity, so its view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'onViewClicked'");
    rlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.etActivationPad = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
  }
}
