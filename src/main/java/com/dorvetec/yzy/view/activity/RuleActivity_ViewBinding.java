/*
 * Fills RuleActivity's igBack, tvDw and tvHq from the layout and sends debounced clicks on ig_back
 * to onClick(View). unbind clears those fields and the listener and may run only once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  private View igBackView;

  public RuleActivity_ViewBinding(RuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuleActivity_ViewBinding(final RuleActivity target, View source) {
    this.target = target;

    View view;
    // igBack is both a bound field and the click source, so one lookup serves both, and the view
    // is saved for unbind.
    view = Utils.findRequiredView(source, R.id.ig_back, "field 'igBack' and method 'onClick'");
    target.igBack = Utils.castView(view, R.id.ig_back, "field 'igBack'", ImageView.class);
    igBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvHq = Utils.findRequiredViewAsType(source, R.id.tv_hq, "field 'tvHq'", TextView.class);
  }

  @Override
  public void unbind() {
    RuleActivity target = this.target;
    // Because target is set to null right after this check, a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igBack = null;
    target.tvDw = null;
    target.tvHq = null;

    // Detaching the listener releases the activity reference held by the anonymous click handler.
    igBackView.setOnClickListener(null);
    igBackView = null;
  }
}
