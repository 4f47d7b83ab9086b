/*
 * Binds the book screen's views into the activity's fields and wires two of them to the activity's
 * click handler. Fields are found by resource id under the given root and cast to their types; a
 * missing or wrong view throws an exception naming the field. The back view and the result link
 * both call onViewClicked through a debouncing listener, which ignores repeat clicks until the
 * main thread has moved on, so a double tap does not run the handler twice. The two clickable
 * views are kept so that unbind can detach their listeners.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.DispatchHorizontalViewpager;

public class SentnceBookActivity_ViewBinding implements Unbinder {
  private SentnceBookActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View rlFinishView;

  private View lookResultView;

  public SentnceBookActivity_ViewBinding(SentnceBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public SentnceBookActivity_ViewBinding(final SentnceBookActivity target, View source) {
    this.target = target;

    View view;
    target.rbDiandu = Utils.findRequiredViewAsType(source, R.id.rb_diandu, "field 'rbDiandu'", RadioButton.class);
    target.rbLiandu = Utils.findRequiredViewAsType(source, R.id.rb_liandu, "field 'rbLiandu'", RadioButton.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    // The view is found once, then cast into the field and given the listener, so the field and
    // the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = Utils.castView(view, R.id.ll_back, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.dispatch_viewpager_lx, "field 'viewpager'", DispatchHorizontalViewpager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_result, "field 'lookResult' and method 'onViewClicked'");
    target.lookResult = Utils.castView(view, R.id.look_result, "field 'lookResult'", TextView.class);
    lookResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbDuihua = Utils.findRequiredViewAsType(source, R.id.rb_duihua, "field 'rbDuihua'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SentnceBookActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDiandu = null;
    target.rbLiandu = null;
    target.rgMain = null;
    target.rlFinish = null;
    target.viewpager = null;
    target.tvPosition = null;
    target.tvTitle = null;
    target.lookResult = null;
    target.rbDuihua = null;

    // The listeners are removed before the references are dropped, so a late click cannot reach
    // the activity through this binding.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    lookResultView.setOnClickListener(null);
    lookResultView = null;
  }
}
