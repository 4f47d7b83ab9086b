/*
 * Binds the pager and word counter of RenZhiJiWordActivity2 to their layout views and sends clicks
 * on the back area to onViewClicked through a debouncing listener. unbind clears these references
 * and the listener.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.CanotRightViewpager;

public class RenZhiJiWordActivity2_ViewBinding implements Unbinder {
  private RenZhiJiWordActivity2 target;

  private View llBackView;

  public RenZhiJiWordActivity2_ViewBinding(RenZhiJiWordActivity2 target) {
    // Without a source view, the views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RenZhiJiWordActivity2_ViewBinding(final RenZhiJiWordActivity2 target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.superviewpager, "field 'viewpager'", CanotRightViewpager.class);
    target.tvWordsNo = Utils.findRequiredViewAsType(source, R.id.tv_word_no, "field 'tvWordsNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RenZhiJiWordActivity2 target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvWordsNo = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
