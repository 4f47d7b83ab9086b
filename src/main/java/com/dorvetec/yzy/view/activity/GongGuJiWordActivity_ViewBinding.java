/*
 * Binds GongGuJiWordActivity's fields to layout views by id and sends clicks on both the back
 * button and the word menu to one onViewClicked method. That method receives the clicked view so
 * it can tell the two apart. Lookups run against the decor view unless another source view is
 * passed, and a missing id or wrong view type makes the lookup fail. unbind clears every field and
 * both listeners, and throws if called twice.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.CanotRightViewpager;

public class GongGuJiWordActivity_ViewBinding implements Unbinder {
  private GongGuJiWordActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View llBackView;

  private View rlWordMenuView;

  public GongGuJiWordActivity_ViewBinding(GongGuJiWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GongGuJiWordActivity_ViewBinding(final GongGuJiWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNulizhi = Utils.findRequiredViewAsType(source, R.id.tv_nulizhi, "field 'tvNulizhi'", TextView.class);
    target.igNulizhi = Utils.findRequiredViewAsType(source, R.id.ig_nulizhi, "field 'igNulizhi'", ImageView.class);
    // Fetched as a plain view first so the same reference can take a listener before it is cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.rl_word_menu, "field 'rlWordMenu' and method 'onViewClicked'");
    target.rlWordMenu = Utils.castView(view, R.id.rl_word_menu, "field 'rlWordMenu'", RelativeLayout.class);
    rlWordMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.superviewpager, "field 'viewpager'", CanotRightViewpager.class);
    target.rlNuli = Utils.findRequiredViewAsType(source, R.id.rl_nuli, "field 'rlNuli'", RelativeLayout.class);
    target.igWordMenu = Utils.findRequiredViewAsType(source, R.id.ig_word_menu, "field 'igWordMenu'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    target.tvNoword = Utils.findRequiredViewAsType(source, R.id.tv_noword, "field 'tvNoword'", TextView.class);
    target.tvWordNo = Utils.findRequiredViewAsType(source, R.id.tv_word_no, "field 'tvWordNo'", TextView.class);
  }

  @Override
  public void unbind() {
    GongGuJiWordActivity target = this.target;
    // Clearing target first makes any later unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvNulizhi = null;
    target.igNulizhi = null;
    target.rlWordMenu = null;
    target.viewpager = null;
    target.rlNuli = null;
    target.igWordMenu = null;
    target.rlNonet = null;
    target.tvNoword = null;
    target.tvWordNo = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    rlWordMenuView.setOnClickListener(null);
    rlWordMenuView = null;
  }
}
