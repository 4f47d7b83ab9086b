/*
 * Wires WordReciteActivity2 to its layout with ButterKnife. It fills the pager and counter fields
 * and routes back and menu clicks to onViewClicked. The two clicked views are kept so unbind can
 * detach their listeners and clear every reference.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.CanotRightViewpager;

public class WordReciteActivity2_ViewBinding implements Unbinder {
  private WordReciteActivity2 target;

  private View backView;

  private View wordMenuView;

  public WordReciteActivity2_ViewBinding(WordReciteActivity2 target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WordReciteActivity2_ViewBinding(final WordReciteActivity2 target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type; the string names
    // the field in that message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.superviewpager, "field 'viewpager'", CanotRightViewpager.class);
    target.tvWordsNo = Utils.findRequiredViewAsType(source, R.id.tv_word_no, "field 'tvWordsNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap on back
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_word_menu, "method 'onViewClicked'");
    wordMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WordReciteActivity2 target = this.target;
    // unbind works only once; a second call throws instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvWordsNo = null;

    backView.setOnClickListener(null);
    backView = null;
    wordMenuView.setOnClickListener(null);
    wordMenuView = null;
  }
}
