/*
 * Connects YuanWenBoFangActivity's annotated fields to its layout and routes four clickable views
 * to its onViewClicked. The constructor finds each view by id, checks its type and stores it. For
 * the clickable ones it also keeps the view and sets a debouncing listener that calls
 * onViewClicked. unbind sets every stored field to null and detaches those listeners, and it may
 * run only once.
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
import com.dorvetec.yzy.widegt.SuperViewPager;

public class YuanWenBoFangActivity_ViewBinding implements Unbinder {
  private YuanWenBoFangActivity target;

  /**
   * These four views are kept so unbind can remove the click listeners it set.
   */
  private View llBackClickView;
  private View rlChosetypeClickView;
  private View igPlaystateClickView;
  private View zhuanhuanClickView;

  public YuanWenBoFangActivity_ViewBinding(YuanWenBoFangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public YuanWenBoFangActivity_ViewBinding(final YuanWenBoFangActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports what needed
    // it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread post, on top of the activity's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, which switches on the view id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chosetype, "field 'rlChosetype' and method 'onViewClicked'");
    target.rlChosetype = Utils.castView(view, R.id.rl_chosetype, "field 'rlChosetype'", RelativeLayout.class);
    rlChosetypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.igSandian = Utils.findRequiredViewAsType(source, R.id.ig_sandian, "field 'igSandian'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'viewpager'", SuperViewPager.class);
    view = Utils.findRequiredView(source, R.id.ig_playstate, "field 'igPlaystate' and method 'onViewClicked'");
    target.igPlaystate = Utils.castView(view, R.id.ig_playstate, "field 'igPlaystate'", ImageView.class);
    igPlaystateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanhuan, "field 'zhuanhuan' and method 'onViewClicked'");
    target.zhuanhuan = Utils.castView(view, R.id.zhuanhuan, "field 'zhuanhuan'", ImageView.class);
    zhuanhuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPagers = Utils.findRequiredViewAsType(source, R.id.tv_pagers, "field 'tvPagers'", TextView.class);
    target.tvPlaystate = Utils.findRequiredViewAsType(source, R.id.tv_playstate, "field 'tvPlaystate'", TextView.class);
  }

  @Override
  public void unbind() {
    YuanWenBoFangActivity target = this.target;
    // A second unbind call throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rlChosetype = null;
    target.igSandian = null;
    target.viewpager = null;
    target.igPlaystate = null;
    target.zhuanhuan = null;
    target.tvPagers = null;
    target.tvPlaystate = null;

    // Removing the listeners drops their captured reference to the activity along with the stored
    // views.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    rlChosetypeClickView.setOnClickListener(null);
    rlChosetypeClickView = null;
    igPlaystateClickView.setOnClickListener(null);
    igPlaystateClickView = null;
    zhuanhuanClickView.setOnClickListener(null);
    zhuanhuanClickView = null;
  }
}
