/*
 * Wires the views of a WordShowPracticeActivity layout into the activity's fields and sends clicks
 * on the back area and on the word-menu area to the activity's onViewClicked method. The
 * constructor looks up each view by id under a source view and casts it to the type the field
 * needs. It also keeps the two clickable views so that unbind can detach their listeners later.
 * unbind clears the activity's fields, then the listeners, and a second call throws.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.SuperViewPager;

public class WordShowPracticeActivity_ViewBinding implements Unbinder {
  private WordShowPracticeActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these views; the activity's own
   * fields are nulled separately.
   */
  private View llBackClickView;
  private View rlWordMenuClickView;

  /**
   * Searches from the window's decor view, so the activity must have set its content before this
   * runs.
   */
  public WordShowPracticeActivity_ViewBinding(WordShowPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordShowPracticeActivity_ViewBinding(final WordShowPracticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is missing from
    // the layout, so the binding fails at once rather than later.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackClickView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The typed lookup also throws if the view found under this id is not of the requested class.
    target.tvNulizhi = Utils.findRequiredViewAsType(source, R.id.tv_nulizhi, "field 'tvNulizhi'", TextView.class);
    target.igNulizhi = Utils.findRequiredViewAsType(source, R.id.ig_nulizhi, "field 'igNulizhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_word_menu, "field 'rlWordMenu' and method 'onViewClicked'");
    target.rlWordMenu = Utils.castView(view, R.id.rl_word_menu, "field 'rlWordMenu'", RelativeLayout.class);
    rlWordMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlWordResult = Utils.findRequiredViewAsType(source, R.id.rl_word_result, "field 'rlWordResult'", RelativeLayout.class);
    target.igWordMenu = Utils.findRequiredViewAsType(source, R.id.ig_word_menu, "field 'igWordMenu'", ImageView.class);
    target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.superviewpager, "field 'viewpager'", SuperViewPager.class);
    target.rlNuli = Utils.findRequiredViewAsType(source, R.id.rl_nuli, "field 'rlNuli'", RelativeLayout.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    target.tvWordNo = Utils.findRequiredViewAsType(source, R.id.tv_word_no, "field 'tvWordNo'", TextView.class);
  }

  @Override
  public void unbind() {
    WordShowPracticeActivity target = this.target;
    // Clearing target before anything else means a repeat call fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvNulizhi = null;
    target.igNulizhi = null;
    target.rlWordMenu = null;
    target.rlWordResult = null;
    target.igWordMenu = null;
    target.rlTitleview = null;
    target.viewpager = null;
    target.rlNuli = null;
    target.rlNonet = null;
    target.tvWordNo = null;

    // Detaching the listeners stops the anonymous classes, which hold the activity, from being
    // reached through the views after unbind.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    rlWordMenuClickView.setOnClickListener(null);
    rlWordMenuClickView = null;
  }
}
