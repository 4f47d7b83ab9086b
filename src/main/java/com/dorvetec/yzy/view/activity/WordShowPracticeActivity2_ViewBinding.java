/*
 * Connects WordShowPracticeActivity2's annotated fields to layout views by id and routes ll_back
 * clicks to onViewClicked through a debouncing listener. The constructors bind once. unbind()
 * nulls every bound field and removes the click listener, and calling it a second time throws
 * IllegalStateException.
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

public class WordShowPracticeActivity2_ViewBinding implements Unbinder {
  private WordShowPracticeActivity2 target;

  private View viewLlBack;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public WordShowPracticeActivity2_ViewBinding(WordShowPracticeActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordShowPracticeActivity2_ViewBinding(final WordShowPracticeActivity2 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    viewLlBack = view;
    // The debouncing listener ignores rapid repeat clicks, so onViewClicked runs once for a quick
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each remaining field is looked up and checked against its declared type; a missing view or a
    // type mismatch throws instead of assigning.
    target.tvNulizhi = Utils.findRequiredViewAsType(source, R.id.tv_nulizhi, "field 'tvNulizhi'", TextView.class);
    target.igNulizhi = Utils.findRequiredViewAsType(source, R.id.ig_nulizhi, "field 'igNulizhi'", ImageView.class);
    target.rlWordMenu = Utils.findRequiredViewAsType(source, R.id.rl_word_menu, "field 'rlWordMenu'", RelativeLayout.class);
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
    WordShowPracticeActivity2 target = this.target;
    // A non-null target marks the binding as live until the first unbind.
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

    // The kept reference lets the listener be removed after llBack on the target has already been
    // nulled.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
