/*
 * Binds the activity's layout views into its fields and sends clicks on three buttons to the
 * activity's onClick; unbind undoes all of it. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor looks up each id under that root and
 * throws, naming the field, if a view is missing or has the wrong type. It keeps the three
 * clickable views so that unbind can remove their listeners after nulling the target's fields, and
 * unbind may run only once.
 */
package com.dorvetec.yzy.version2.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.SunnySwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public class WordBlastingActivity_ViewBinding implements Unbinder {
  private WordBlastingActivity target;

  /**
   * Kept only so that unbind can detach the listener; the activity's field for the same view is
   * nulled separately.
   */
  private View backClickedView;

  private View wordPhbClickedView;

  private View closeUnusedClickedView;

  /**
   * Binding against the decor view means every id below may sit anywhere in the activity's window
   * content.
   */
  public WordBlastingActivity_ViewBinding(WordBlastingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordBlastingActivity_ViewBinding(final WordBlastingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // absent, and fails the cast if the view is of another type, so a layout change breaks the
    // activity at binding time rather than on first use.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_ability_fragment, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_ability_fragment, "field 'mViewPager'", ViewPager2.class);
    target.noResourceLayout = Utils.findRequiredView(source, R.id.noResourceLayout, "field 'noResourceLayout'");
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SunnySwipeRefreshLayout.class);
    target.wordUnused = Utils.findRequiredViewAsType(source, R.id.ll_word_unused, "field 'wordUnused'", LinearLayout.class);
    // The description names both the field and the method, so an error message covers either use
    // of this view.
    view = Utils.findRequiredView(source, R.id.ig_back, "field 'igBack' and method 'onClick'");
    target.igBack = Utils.castView(view, R.id.ig_back, "field 'igBack'", ImageView.class);
    backClickedView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_word_phb, "field 'igWordBhb' and method 'onClick'");
    target.igWordBhb = Utils.castView(view, R.id.ig_word_phb, "field 'igWordBhb'", ImageView.class);
    wordPhbClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.igWordLevel = Utils.findRequiredViewAsType(source, R.id.ig_word_level, "field 'igWordLevel'", ImageView.class);
    target.tvWordLevel = Utils.findRequiredViewAsType(source, R.id.tv_word_level, "field 'tvWordLevel'", TextView.class);
    target.tvWordJf = Utils.findRequiredViewAsType(source, R.id.tv_wrod_jf, "field 'tvWordJf'", TextView.class);
    target.tvWordNextJf = Utils.findRequiredViewAsType(source, R.id.tv_word_next_jf, "field 'tvWordNextJf'", TextView.class);
    // This close button has no field on the activity; the view is reachable only through this
    // binding.
    view = Utils.findRequiredView(source, R.id.ig_close_unused, "method 'onClick'");
    closeUnusedClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WordBlastingActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.noResourceLayout = null;
    target.pullLayout = null;
    target.wordUnused = null;
    target.igBack = null;
    target.igWordBhb = null;
    target.igWordLevel = null;
    target.tvWordLevel = null;
    target.tvWordJf = null;
    target.tvWordNextJf = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    backClickedView.setOnClickListener(null);
    backClickedView = null;
    wordPhbClickedView.setOnClickListener(null);
    wordPhbClickedView = null;
    closeUnusedClickedView.setOnClickListener(null);
    closeUnusedClickedView = null;
  }
}
