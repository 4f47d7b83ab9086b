/*
 * Fills WordWrongReciteActivity's view fields from a root view and sends ll_back clicks to its
 * onViewClicked; unbind undoes all of it. The one-argument constructor uses the window's decor
 * view as the root. Each lookup requires the id to exist and the view to have the declared type,
 * and on failure the message names the field or method involved. unbind clears every field and the
 * listener and may run only once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.CanotRightViewpager;

public class WordWrongReciteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WordWrongReciteActivity target;

  /**
   * Holds ll_back so unbind can remove the click listener from the same view.
   */
  private View llBackView;

  @UiThread
  public WordWrongReciteActivity_ViewBinding(WordWrongReciteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordWrongReciteActivity_ViewBinding(final WordWrongReciteActivity target, View source) {
    this.target = target;

    View view;
    // ll_back is looked up once as a plain View, so it serves both as the llBack field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    // The debouncing listener drops clicks that arrive too soon after the last one and forwards
    // the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNulizhi = Utils.findRequiredViewAsType(source, R.id.tv_nulizhi, "field 'tvNulizhi'", TextView.class);
    target.igNulizhi = Utils.findRequiredViewAsType(source, R.id.ig_nulizhi, "field 'igNulizhi'", ImageView.class);
    target.rlWordMenu = Utils.findRequiredViewAsType(source, R.id.rl_word_menu, "field 'rlWordMenu'", RelativeLayout.class);
    target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.superviewpager, "field 'viewpager'", CanotRightViewpager.class);
    target.rlNuli = Utils.findRequiredViewAsType(source, R.id.rl_nuli, "field 'rlNuli'", RelativeLayout.class);
    target.igWordMenu = Utils.findRequiredViewAsType(source, R.id.ig_word_menu, "field 'igWordMenu'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    target.tvNoword = Utils.findRequiredViewAsType(source, R.id.tv_noword, "field 'tvNoword'", TextView.class);
    target.tvWordNo = Utils.findRequiredViewAsType(source, R.id.tv_word_no, "field 'tvWordNo'", TextView.class);
  }

  @Override
  public void unbind() {
    WordWrongReciteActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener stops the view from calling into the activity after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
