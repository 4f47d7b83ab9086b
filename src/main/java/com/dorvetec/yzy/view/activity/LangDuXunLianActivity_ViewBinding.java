/*
 * Wires the activity's view fields to views looked up by id under a source view, and routes clicks
 * on five of them to the activity's onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the source, so the layout must already be set. The
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields. A second unbind throws IllegalStateException.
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
import com.dorvetec.yzy.widegt.CircleSentenceProgress;
import com.dorvetec.yzy.widegt.SuperViewPager;

public class LangDuXunLianActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the bindings cleared.
   */
  private LangDuXunLianActivity target;

  /**
   * Views that got click listeners, kept so unbind can remove them.
   */
  private View llBackView;
  private View rlChosetypeView;
  private View igPlaystateView;
  private View zhuanhuanView;
  private View circleSentenceView;

  public LangDuXunLianActivity_ViewBinding(LangDuXunLianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LangDuXunLianActivity_ViewBinding(final LangDuXunLianActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method and is used in the error that ButterKnife raises
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener throttles rapid taps before the activity's own ClickUtils
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only looked up and type-checked.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chosetype, "field 'rlChosetype' and method 'onViewClicked'");
    target.rlChosetype = Utils.castView(view, R.id.rl_chosetype, "field 'rlChosetype'", RelativeLayout.class);
    rlChosetypeView = view;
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
    igPlaystateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanhuan, "field 'zhuanhuan' and method 'onViewClicked'");
    target.zhuanhuan = Utils.castView(view, R.id.zhuanhuan, "field 'zhuanhuan'", ImageView.class);
    zhuanhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPagers = Utils.findRequiredViewAsType(source, R.id.tv_pagers, "field 'tvPagers'", TextView.class);
    target.tvPlaystate = Utils.findRequiredViewAsType(source, R.id.tv_playstate, "field 'tvPlaystate'", TextView.class);
    target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", LinearLayout.class);
    target.rlBottomview = Utils.findRequiredViewAsType(source, R.id.rl_bottomview, "field 'rlBottomview'", LinearLayout.class);
    // The progress circle is both a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.circle_sentence, "field 'mCirclebar' and method 'onViewClicked'");
    target.mCirclebar = Utils.castView(view, R.id.circle_sentence, "field 'mCirclebar'", CircleSentenceProgress.class);
    circleSentenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LangDuXunLianActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared fields make the activity's null checks in onMessageComing skip view updates after
    // unbinding.
    target.llBack = null;
    target.tvTitle = null;
    target.rlChosetype = null;
    target.igSandian = null;
    target.viewpager = null;
    target.igPlaystate = null;
    target.zhuanhuan = null;
    target.tvPagers = null;
    target.tvPlaystate = null;
    target.rlTitleview = null;
    target.rlBottomview = null;
    target.mCirclebar = null;

    // Detaches each listener so the views no longer call back into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlChosetypeView.setOnClickListener(null);
    rlChosetypeView = null;
    igPlaystateView.setOnClickListener(null);
    igPlaystateView = null;
    zhuanhuanView.setOnClickListener(null);
    zhuanhuanView = null;
    circleSentenceView.setOnClickListener(null);
    circleSentenceView = null;
  }
}
