/*
 * Connects GongGuJiWordActivity2's annotated fields to the views of its layout and routes the back
 * button's clicks to the activity. The one-argument constructor searches the window's decor view,
 * and each lookup fails if the id is missing or the view has the wrong type. unbind reverses this
 * by clearing every field and the click listener, and may be called only once.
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

public class GongGuJiWordActivity2_ViewBinding implements Unbinder {
  private GongGuJiWordActivity2 target;

  /**
   * Kept only so unbind can remove the click listener attached here.
   */
  private View llBackView;

  public GongGuJiWordActivity2_ViewBinding(GongGuJiWordActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public GongGuJiWordActivity2_ViewBinding(final GongGuJiWordActivity2 target, View source) {
    this.target = target;

    View view;
    // The back view is fetched as a plain view first so the same reference can take a listener
    // before it is cast and stored.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, then hands the view to
    // onViewClicked, which checks the id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNulizhi = Utils.findRequiredViewAsType(source, R.id.tv_nulizhi, "field 'tvNulizhi'", TextView.class);
    target.igNulizhi = Utils.findRequiredViewAsType(source, R.id.ig_nulizhi, "field 'igNulizhi'", ImageView.class);
    target.rlWordMenu = Utils.findRequiredViewAsType(source, R.id.rl_word_menu, "field 'rlWordMenu'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.superviewpager, "field 'viewpager'", CanotRightViewpager.class);
    target.rlNuli = Utils.findRequiredViewAsType(source, R.id.rl_nuli, "field 'rlNuli'", RelativeLayout.class);
    target.igWordMenu = Utils.findRequiredViewAsType(source, R.id.ig_word_menu, "field 'igWordMenu'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    target.tvNoword = Utils.findRequiredViewAsType(source, R.id.tv_noword, "field 'tvNoword'", TextView.class);
    target.tvWordNo = Utils.findRequiredViewAsType(source, R.id.tv_word_no, "field 'tvWordNo'", TextView.class);
  }

  @Override
  public void unbind() {
    GongGuJiWordActivity2 target = this.target;
    // A second call throws, because the first call already cleared target.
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
  }
}
