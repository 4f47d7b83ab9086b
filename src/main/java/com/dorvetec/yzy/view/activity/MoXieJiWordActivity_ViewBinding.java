/*
 * Fills eleven view fields of MoXieJiWordActivity from a view tree and sends clicks on two of
 * them, ll_back and rl_word_menu, to the one onViewClicked method. It keeps the two clicked views
 * so that unbind can remove their listeners after nulling every field. Unbind works only once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.CanotRightViewpager;

public class MoXieJiWordActivity_ViewBinding implements Unbinder {
  private MoXieJiWordActivity target;

  /**
   * Kept so that unbind can detach the back view's listener.
   */
  private View llBackView;

  private View rlWordMenuView;

  @UiThread
  public MoXieJiWordActivity_ViewBinding(MoXieJiWordActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoXieJiWordActivity_ViewBinding(final MoXieJiWordActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found as a plain view first and then cast
    // to RelativeLayout, so the same view takes the listener; the cast throws if the layout uses
    // another class.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are fields only; each lookup throws if its id is missing or the type
    // does not match.
    target.tvNulizhi = Utils.findRequiredViewAsType(source, R.id.tv_nulizhi, "field 'tvNulizhi'", TextView.class);
    target.igNulizhi = Utils.findRequiredViewAsType(source, R.id.ig_nulizhi, "field 'igNulizhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_word_menu, "field 'rlWordMenu' and method 'onViewClicked'");
    target.rlWordMenu = Utils.castView(view, R.id.rl_word_menu, "field 'rlWordMenu'", RelativeLayout.class);
    rlWordMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.superviewpager, "field 'viewpager'", CanotRightViewpager.class);
    target.rlNuli = Utils.findRequiredViewAsType(source, R.id.rl_nuli, "field 'rlNuli'", RelativeLayout.class);
    target.igWordMenu = Utils.findRequiredViewAsType(source, R.id.ig_word_menu, "field 'igWordMenu'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    target.tvNoword = Utils.findRequiredViewAsType(source, R.id.tv_noword, "field 'tvNoword'", TextView.class);
    target.tvWordNo = Utils.findRequiredViewAsType(source, R.id.tv_word_no, "field 'tvWordNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoXieJiWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.llBack = null;
    target.tvNulizhi = null;
    target.igNulizhi = null;
    target.rlWordMenu = null;
    target.rlTitleview = null;
    target.viewpager = null;
    target.rlNuli = null;
    target.igWordMenu = null;
    target.rlNonet = null;
    target.tvNoword = null;
    target.tvWordNo = null;

    // Listeners are removed so the views no longer call back into the released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlWordMenuView.setOnClickListener(null);
    rlWordMenuView = null;
  }
}
