/*
 * Connects MoShiXuanZeActivity to its layout through Butter Knife. Each of the three required
 * views is found under the source view, cast and stored in the activity. Each also gets a
 * debouncing click listener that forwards to onViewClicked. unbind() undoes this once, and a
 * second call throws.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class MoShiXuanZeActivity_ViewBinding implements Unbinder {
  private MoShiXuanZeActivity target;

  /**
   * References kept only so unbind() can remove the listeners it installed.
   */
  private View llBackView;
  private View llLianxiView;
  private View llKaoshiView;

  public MoShiXuanZeActivity_ViewBinding(MoShiXuanZeActivity target) {
    // Uses the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MoShiXuanZeActivity_ViewBinding(final MoShiXuanZeActivity target, View source) {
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
    // The practice and exam entries share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_lianxi, "field 'llLianxi' and method 'onViewClicked'");
    target.llLianxi = Utils.castView(view, R.id.ll_lianxi, "field 'llLianxi'", LinearLayout.class);
    llLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaoshi, "field 'llKaoshi' and method 'onViewClicked'");
    target.llKaoshi = Utils.castView(view, R.id.ll_kaoshi, "field 'llKaoshi'", LinearLayout.class);
    llKaoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoShiXuanZeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the check above.
    this.target = null;

    target.llBack = null;
    target.llLianxi = null;
    target.llKaoshi = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llLianxiView.setOnClickListener(null);
    llLianxiView = null;
    llKaoshiView.setOnClickListener(null);
    llKaoshiView = null;
  }
}
