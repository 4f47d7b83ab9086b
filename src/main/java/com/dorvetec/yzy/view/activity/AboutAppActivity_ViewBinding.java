/*
 * Connects AboutAppActivity to its layout. The constructor looks up each required view by id,
 * stores it into the activity's fields, and routes taps on the back, agreement, version and
 * privacy views to onViewClicked through debouncing listeners. The view references kept here exist
 * so that unbind can detach those listeners. unbind nulls the activity fields and may run only
 * once, because a second call throws IllegalStateException.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View llBackView;

  private View llXieyiView;

  private View llBanbenView;

  private View llYinsiView;

  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step, so no extra reference is
    // kept for them.
    target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.fl_title_bar, "field 'flTitleBar'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    llXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvVersionTip = Utils.findRequiredViewAsType(source, R.id.tv_version_tip, "field 'tvVersionTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_banben, "field 'llBanben' and method 'onViewClicked'");
    target.llBanben = Utils.castView(view, R.id.ll_banben, "field 'llBanben'", LinearLayout.class);
    llBanbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_yinsi has no field on the activity, so it is only found and given a listener, and its
    // view is kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onViewClicked'");
    llYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutAppActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.flTitleBar = null;
    target.tvVersion = null;
    target.llXieyi = null;
    target.tvBanben = null;
    target.tvVersionTip = null;
    target.llBanben = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
    llBanbenView.setOnClickListener(null);
    llBanbenView = null;
    llYinsiView.setOnClickListener(null);
    llYinsiView = null;
  }
}
