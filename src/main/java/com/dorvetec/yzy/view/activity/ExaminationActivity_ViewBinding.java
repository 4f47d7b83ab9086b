/*
 * Binds the exam screen's views to ExaminationActivity fields through ButterKnife's Utils lookups,
 * and routes clicks on eight views to the activity's single onViewClicked(View) handler. The
 * constructor finds each view by id in the given source tree and casts it to the field's declared
 * type. For each clickable view it also keeps a private reference, so that unbind can later detach
 * that view's listener. unbind clears every injected field and listener and works once per
 * instance; a second call throws.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.CircleTextProgressbar;
import com.dorvetec.yzy.widegt.MyViewPager;

public class ExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private ExaminationActivity target;

  /**
   * Each view* field holds a clickable view only so that unbind can remove the listener set on it.
   */
  private View viewBtnNext;

  private View viewIgSetting;

  private View viewIgMenu;

  private View viewIgClose;

  private View viewSubmitMenu;

  private View viewTvJump;

  private View viewLlBack;

  private View viewBtnPre;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id makes ButterKnife throw IllegalStateException, and
   * the description string names the field or method in that message. A view of the wrong class
   * fails in castView instead.
   */
  public ExaminationActivity_ViewBinding(final ExaminationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ig_setting, "field 'igSetting' and method 'onViewClicked'");
    target.igSetting = Utils.castView(view, R.id.ig_setting, "field 'igSetting'", Button.class);
    viewIgSetting = view;
    // All eight listeners call the same handler, so the activity must tell the source apart by
    // v.getId(). A DebouncingOnClickListener ignores clicks on any debounced view that arrive
    // before the main looper has re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager, page containers, counter, progress bar, title, video and layout views are only
    // injected, with no listener, so unbind has nothing to detach for them.
    target.mCanotSlidLeftViewpager = Utils.findRequiredViewAsType(source, R.id.new_viewpager, "field 'mCanotSlidLeftViewpager'", MyViewPager.class);
    target.prePage = Utils.findRequiredViewAsType(source, R.id.rl_prepage, "field 'prePage'", RelativeLayout.class);
    target.nextPage = Utils.findRequiredViewAsType(source, R.id.rl_nextpage, "field 'nextPage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre, "field 'btnPre' and method 'onViewClicked'");
    target.btnPre = Utils.castView(view, R.id.btn_pre, "field 'btnPre'", Button.class);
    viewBtnPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pagerNum = Utils.findRequiredViewAsType(source, R.id.pager_num, "field 'pagerNum'", TextView.class);
    target.mCirclebar = Utils.findRequiredViewAsType(source, R.id.circleprogressbar, "field 'mCirclebar'", CircleTextProgressbar.class);
    view = Utils.findRequiredView(source, R.id.ig_close, "field 'igClose' and method 'onViewClicked'");
    target.igClose = Utils.castView(view, R.id.ig_close, "field 'igClose'", ImageView.class);
    viewIgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    viewTvJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_menu, "field 'submitMenu' and method 'onViewClicked'");
    target.submitMenu = Utils.castView(view, R.id.ll_btn_menu, "field 'submitMenu'", LinearLayout.class);
    viewSubmitMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_menu, "field 'igMenu' and method 'onViewClicked'");
    target.igMenu = Utils.castView(view, R.id.ig_menu, "field 'igMenu'", Button.class);
    viewIgMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.ll_titleview, "field 'titleView'", LinearLayout.class);
    // lineView is kept as a plain View, so no cast or type check is made for it.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotiku'", RelativeLayout.class);
    // ll_back has no field on the activity; it is looked up only to attach a listener, and
    // viewLlBack is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationActivity target = this.target;
    // target is read and then nulled before any views are touched, so a second unbind fails here
    // without dereferencing the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any activity code that runs later,
    // such as a callback, must not assume they are still set.
    target.igSetting = null;
    target.mCanotSlidLeftViewpager = null;
    target.prePage = null;
    target.nextPage = null;
    target.btnNext = null;
    target.btnPre = null;
    target.pagerNum = null;
    target.mCirclebar = null;
    target.igClose = null;
    target.tvTitle = null;
    target.videoview = null;
    target.tvJump = null;
    target.submitMenu = null;
    target.igMenu = null;
    target.titleView = null;
    target.lineView = null;
    target.llNotiku = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through these views.
    viewIgSetting.setOnClickListener(null);
    viewIgSetting = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnPre.setOnClickListener(null);
    viewBtnPre = null;
    viewIgClose.setOnClickListener(null);
    viewIgClose = null;
    viewTvJump.setOnClickListener(null);
    viewTvJump = null;
    viewSubmitMenu.setOnClickListener(null);
    viewSubmitMenu = null;
    viewIgMenu.setOnClickListener(null);
    viewIgMenu = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
