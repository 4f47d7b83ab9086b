/*
 * Attaches MoXieJiWordActivity3's pager and counter views and forwards ll_back clicks to
 * onViewClicked, which calls close; unbind clears both fields and the listener.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.CanotRightViewpager;

public class MoXieJiWordActivity3_ViewBinding implements Unbinder {
  private MoXieJiWordActivity3 target;

  private View llBackView;

  @UiThread
  public MoXieJiWordActivity3_ViewBinding(MoXieJiWordActivity3 target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoXieJiWordActivity3_ViewBinding(final MoXieJiWordActivity3 target, View source) {
    this.target = target;

    View view;
    // Both lookups throw when the id is absent or the view is of another class, naming the field
    // in the error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.superviewpager, "field 'mViewPager'", CanotRightViewpager.class);
    target.tvTitleNo = Utils.findRequiredViewAsType(source, R.id.tv_word_no, "field 'tvTitleNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoXieJiWordActivity3 target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvTitleNo = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
