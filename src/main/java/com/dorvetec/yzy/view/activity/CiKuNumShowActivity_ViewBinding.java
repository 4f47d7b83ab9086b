/*
 * Binds CiKuNumShowActivity's back row, title bar, help icon, title, four count text views and the
 * tv_cihuigonggu button. Clicks on ll_back, ig_help and tv_cihuigonggu go to the activity's
 * onViewClicked. The constructor fills the activity's fields and keeps the three clickable views.
 * unbind() later nulls the fields and removes those listeners, so the captured activity is
 * released.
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

public class CiKuNumShowActivity_ViewBinding implements Unbinder {
  private CiKuNumShowActivity target;

  /**
   * Kept only so unbind() can remove the listener set on each of these views.
   */
  private View viewLlBack;

  private View viewIgHelp;

  private View viewTvCihuigonggu;

  /**
   * Searches the decor view, so the content layout must be set before this binding is built.
   */
  public CiKuNumShowActivity_ViewBinding(CiKuNumShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CiKuNumShowActivity_ViewBinding(final CiKuNumShowActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here with the field description, so mismatches fail
    // at bind time.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    viewLlBack = view;
    // Debouncing ignores a repeat click that arrives before the previous click has finished being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ig_help, "field 'igHelp' and method 'onViewClicked'");
    target.igHelp = Utils.castView(view, R.id.ig_help, "field 'igHelp'", ImageView.class);
    viewIgHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLiejinum = Utils.findRequiredViewAsType(source, R.id.tv_liejinum, "field 'tvLiejinum'", TextView.class);
    target.tvXinzengnum = Utils.findRequiredViewAsType(source, R.id.tv_xinzengnum, "field 'tvXinzengnum'", TextView.class);
    target.tvShuaitui = Utils.findRequiredViewAsType(source, R.id.tv_shuaitui, "field 'tvShuaitui'", TextView.class);
    target.tvJiagu = Utils.findRequiredViewAsType(source, R.id.tv_jiagu, "field 'tvJiagu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cihuigonggu, "field 'tvCihuigonggu' and method 'onViewClicked'");
    target.tvCihuigonggu = Utils.castView(view, R.id.tv_cihuigonggu, "field 'tvCihuigonggu'", TextView.class);
    viewTvCihuigonggu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice, since target is cleared on the first call.
   */
  @Override
  public void unbind() {
    CiKuNumShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rlTitleview = null;
    target.igHelp = null;
    target.tvTitle = null;
    target.tvLiejinum = null;
    target.tvXinzengnum = null;
    target.tvShuaitui = null;
    target.tvJiagu = null;
    target.tvCihuigonggu = null;

    // Detaching the listeners drops the references the anonymous listeners hold to target.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewIgHelp.setOnClickListener(null);
    viewIgHelp = null;
    viewTvCihuigonggu.setOnClickListener(null);
    viewTvCihuigonggu = null;
  }
}
