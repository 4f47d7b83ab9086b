/*
 * Binds WordReciteActivity's views with ButterKnife. It sets eleven fields, including the pager,
 * title bar, counter and no-network views, and routes back and menu clicks to onViewClicked. The
 * back and menu views are both fields and click sources: each is found once, cast to
 * RelativeLayout, and kept in a private field. unbind then nulls every target field and removes
 * both listeners, so the activity holds no view after teardown.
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
import com.dorvetec.yzy.widegt.CanotRightViewpager;

public class WordReciteActivity_ViewBinding implements Unbinder {
  private WordReciteActivity target;

  private View backView;

  private View wordMenuView;

  public WordReciteActivity_ViewBinding(WordReciteActivity target) {
    // With no explicit root, lookups search the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WordReciteActivity_ViewBinding(final WordReciteActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the llBack field and the click handler; the description names both so
    // a missing id reports either use.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if ll_back is not a RelativeLayout in the layout.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    backView = view;
    // Debounced, so rapid repeat taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNulizhi = Utils.findRequiredViewAsType(source, R.id.tv_nulizhi, "field 'tvNulizhi'", TextView.class);
    target.igNulizhi = Utils.findRequiredViewAsType(source, R.id.ig_nulizhi, "field 'igNulizhi'", ImageView.class);
    // Same pattern as ll_back: the menu view is found once and reused for the rlWordMenu field and
    // its click listener.
    view = Utils.findRequiredView(source, R.id.rl_word_menu, "field 'rlWordMenu' and method 'onViewClicked'");
    target.rlWordMenu = Utils.castView(view, R.id.rl_word_menu, "field 'rlWordMenu'", RelativeLayout.class);
    wordMenuView = view;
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
  public void unbind() {
    WordReciteActivity target = this.target;
    // Guards against double unbind by throwing once the target is cleared.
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

    // Removing listeners before dropping the views stops them from calling back into a destroyed
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    wordMenuView.setOnClickListener(null);
    wordMenuView = null;
  }
}
