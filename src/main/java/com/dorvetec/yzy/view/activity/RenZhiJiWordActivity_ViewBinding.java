/*
 * Binds the views of RenZhiJiWordActivity's layout into the activity's fields, wires its two
 * clickable views, and later undoes both. The constructor looks up each id under a root view,
 * casts it to the field's declared type and stores it on the activity. ll_back and rl_word_menu
 * also get debounced click listeners that both forward to the same onViewClicked(View), so the
 * activity has to tell the two apart by the view passed in. unbind may run only once after
 * construction: it nulls every bound field and detaches both listeners.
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

public class RenZhiJiWordActivity_ViewBinding implements Unbinder {
  private RenZhiJiWordActivity target;

  /**
   * Kept only so unbind can remove the click listener, whose anonymous class holds a reference to
   * the activity.
   */
  private View llBackView;

  private View rlWordMenuView;

  public RenZhiJiWordActivity_ViewBinding(RenZhiJiWordActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RenZhiJiWordActivity_ViewBinding(final RenZhiJiWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ll_back is absent, and this description string becomes part of
    // that error so it names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
  }

  @Override
  public void unbind() {
    RenZhiJiWordActivity target = this.target;
    // this.target is cleared just below, so a second call to unbind always ends here with an
    // exception.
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

    // Detaching the listener drops the listener's captured reference to the activity along with
    // the saved view.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlWordMenuView.setOnClickListener(null);
    rlWordMenuView = null;
  }
}
