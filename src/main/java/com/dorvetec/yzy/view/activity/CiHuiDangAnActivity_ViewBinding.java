/*
 * Binds the views of CiHuiDangAnActivity's layout to the activity's fields, and sends clicks on
 * the back image and the five category rows to its single onViewClicked(View) handler. The
 * constructor looks up each id in the source view and stores it in the matching target field. For
 * each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener. unbind() reverses this once: it nulls every target field, detaches the listeners and
 * drops its own references, so the activity can be released.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class CiHuiDangAnActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() clears it, and unbind() treats
   * null here as a sign that it has already run.
   */
  private CiHuiDangAnActivity target;

  /**
   * Clickable views are kept apart from the target fields so that unbind() can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View viewIgBack;

  private View viewLlLaoguciku;

  private View viewLlShuliancihui;

  private View viewLlYinxiangcihui;

  private View viewLlMohucihui;

  private View viewLlYiwangcihui;

  /**
   * Searches the whole window's decor view, so the activity's content must already be set, or
   * every required lookup below fails.
   */
  public CiHuiDangAnActivity_ViewBinding(CiHuiDangAnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it; that capture is why
   * unbind() has to detach the listeners.
   */
  public CiHuiDangAnActivity_ViewBinding(final CiHuiDangAnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description, when the id is absent. castView throws if the view is not an ImageView. A
    // layout mismatch therefore fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.ig_back, "field 'igBack' and method 'onViewClicked'");
    target.igBack = Utils.castView(view, R.id.ig_back, "field 'igBack'", ImageView.class);
    viewIgBack = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // re-enables clicks after the previous one, so a rapid double tap reaches onViewClicked once.
    // The clicked view is passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only as fields get no listener, so no copy of them is kept.
    // findRequiredViewAsType does the lookup and the type check in one step. The level rows run
    // from eight down to zero.
    target.tvLevelEight = Utils.findRequiredViewAsType(source, R.id.tv_level_eight, "field 'tvLevelEight'", TextView.class);
    target.llLevelEight = Utils.findRequiredViewAsType(source, R.id.ll_level_eight, "field 'llLevelEight'", LinearLayout.class);
    target.tvLevelSeven = Utils.findRequiredViewAsType(source, R.id.tv_level_seven, "field 'tvLevelSeven'", TextView.class);
    target.llLevelSeven = Utils.findRequiredViewAsType(source, R.id.ll_level_seven, "field 'llLevelSeven'", LinearLayout.class);
    target.tvLevelSix = Utils.findRequiredViewAsType(source, R.id.tv_level_six, "field 'tvLevelSix'", TextView.class);
    target.llLevelSix = Utils.findRequiredViewAsType(source, R.id.ll_level_six, "field 'llLevelSix'", LinearLayout.class);
    target.tvLevelFive = Utils.findRequiredViewAsType(source, R.id.tv_level_five, "field 'tvLevelFive'", TextView.class);
    target.llLevelFive = Utils.findRequiredViewAsType(source, R.id.ll_level_five, "field 'llLevelFive'", LinearLayout.class);
    target.tvLevelFour = Utils.findRequiredViewAsType(source, R.id.tv_level_four, "field 'tvLevelFour'", TextView.class);
    target.llLevelFour = Utils.findRequiredViewAsType(source, R.id.ll_level_four, "field 'llLevelFour'", LinearLayout.class);
    target.tvLevelThree = Utils.findRequiredViewAsType(source, R.id.tv_level_three, "field 'tvLevelThree'", TextView.class);
    target.llLevelThree = Utils.findRequiredViewAsType(source, R.id.ll_level_three, "field 'llLevelThree'", LinearLayout.class);
    target.tvLevelTwo = Utils.findRequiredViewAsType(source, R.id.tv_level_two, "field 'tvLevelTwo'", TextView.class);
    target.llLevelTwo = Utils.findRequiredViewAsType(source, R.id.ll_level_two, "field 'llLevelTwo'", LinearLayout.class);
    target.tvLevelOne = Utils.findRequiredViewAsType(source, R.id.tv_level_one, "field 'tvLevelOne'", TextView.class);
    target.llLevelOne = Utils.findRequiredViewAsType(source, R.id.ll_level_one, "field 'llLevelOne'", LinearLayout.class);
    target.tvLevelZero = Utils.findRequiredViewAsType(source, R.id.tv_level_zero, "field 'tvLevelZero'", TextView.class);
    target.llLevelZero = Utils.findRequiredViewAsType(source, R.id.ll_level_zero, "field 'llLevelZero'", LinearLayout.class);
    target.tvLaoguciku = Utils.findRequiredViewAsType(source, R.id.tv_laoguciku, "field 'tvLaoguciku'", TextView.class);
    // The same lookup, cast, retain and listen steps repeat for each of the five category rows,
    // and all of them feed the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_laoguciku, "field 'llLaoguciku' and method 'onViewClicked'");
    target.llLaoguciku = Utils.castView(view, R.id.ll_laoguciku, "field 'llLaoguciku'", LinearLayout.class);
    viewLlLaoguciku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShuliancihui = Utils.findRequiredViewAsType(source, R.id.tv_shuliancihui, "field 'tvShuliancihui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shuliancihui, "field 'llShuliancihui' and method 'onViewClicked'");
    target.llShuliancihui = Utils.castView(view, R.id.ll_shuliancihui, "field 'llShuliancihui'", LinearLayout.class);
    viewLlShuliancihui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYinxiangcihui = Utils.findRequiredViewAsType(source, R.id.tv_yinxiangcihui, "field 'tvYinxiangcihui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yinxiangcihui, "field 'llYinxiangcihui' and method 'onViewClicked'");
    target.llYinxiangcihui = Utils.castView(view, R.id.ll_yinxiangcihui, "field 'llYinxiangcihui'", LinearLayout.class);
    viewLlYinxiangcihui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMohucihui = Utils.findRequiredViewAsType(source, R.id.tv_mohucihui, "field 'tvMohucihui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mohucihui, "field 'llMohucihui' and method 'onViewClicked'");
    target.llMohucihui = Utils.castView(view, R.id.ll_mohucihui, "field 'llMohucihui'", LinearLayout.class);
    viewLlMohucihui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYiwangcihui = Utils.findRequiredViewAsType(source, R.id.tv_yiwangcihui, "field 'tvYiwangcihui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yiwangcihui, "field 'llYiwangcihui' and method 'onViewClicked'");
    target.llYiwangcihui = Utils.castView(view, R.id.ll_yiwangcihui, "field 'llYiwangcihui'", LinearLayout.class);
    viewLlYiwangcihui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Runs once per binding; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    CiHuiDangAnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds these views, so they can be
    // collected even while the activity object is still referenced.
    target.igBack = null;
    target.tvLevelEight = null;
    target.llLevelEight = null;
    target.tvLevelSeven = null;
    target.llLevelSeven = null;
    target.tvLevelSix = null;
    target.llLevelSix = null;
    target.tvLevelFive = null;
    target.llLevelFive = null;
    target.tvLevelFour = null;
    target.llLevelFour = null;
    target.tvLevelThree = null;
    target.llLevelThree = null;
    target.tvLevelTwo = null;
    target.llLevelTwo = null;
    target.tvLevelOne = null;
    target.llLevelOne = null;
    target.tvLevelZero = null;
    target.llLevelZero = null;
    target.tvLaoguciku = null;
    target.llLaoguciku = null;
    target.tvShuliancihui = null;
    target.llShuliancihui = null;
    target.tvYinxiangcihui = null;
    target.llYinxiangcihui = null;
    target.tvMohucihui = null;
    target.llMohucihui = null;
    target.tvYiwangcihui = null;
    target.llYiwangcihui = null;

    // Removing each listener breaks the link from the view to the captured activity, and the kept
    // reference is then dropped.
    viewIgBack.setOnClickListener(null);
    viewIgBack = null;
    viewLlLaoguciku.setOnClickListener(null);
    viewLlLaoguciku = null;
    viewLlShuliancihui.setOnClickListener(null);
    viewLlShuliancihui = null;
    viewLlYinxiangcihui.setOnClickListener(null);
    viewLlYinxiangcihui = null;
    viewLlMohucihui.setOnClickListener(null);
    viewLlMohucihui = null;
    viewLlYiwangcihui.setOnClickListener(null);
    viewLlYiwangcihui = null;
  }
}
