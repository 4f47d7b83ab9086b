/*
 * Binds the activity's layout views into its fields and routes clicks back to it. The constructor
 * looks up each required view under a root view, casts it to its field's type and stores it on the
 * activity. Five of those views also get a debounced click listener that calls the activity's
 * onViewClicked, and this class keeps its own reference to each of the five. unbind later clears
 * the activity's fields and detaches those listeners, and it may run only once per binding.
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

public class RenJiDuiHuaActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind, then null so a second
   * unbind is refused.
   */
  private RenJiDuiHuaActivity target;

  /**
   * Listener-carrying views are held here, apart from the activity's fields, so unbind can still
   * reach them after it has nulled those fields.
   */
  private View llBackView;
  private View rlChosetypeView;
  private View igPlaystateView;
  private View zhuanhuanView;
  private View mCirclebarView;

  public RenJiDuiHuaActivity_ViewBinding(RenJiDuiHuaActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RenJiDuiHuaActivity_ViewBinding(final RenJiDuiHuaActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is absent or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views share this one handler, so onViewClicked must tell them apart
        // by the clicked view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chosetype, "field 'rlChosetype' and method 'onViewClicked'");
    target.rlChosetype = Utils.castView(view, R.id.rl_chosetype, "field 'rlChosetype'", RelativeLayout.class);
    rlChosetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.igSandian = Utils.findRequiredViewAsType(source, R.id.ig_sandian, "field 'igSandian'", ImageView.class);
    // The layout id content_viewpager feeds the field viewpager; the names do not match, so
    // renaming one side does not rename the other.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'viewpager'", SuperViewPager.class);
    view = Utils.findRequiredView(source, R.id.ig_playstate, "field 'igPlaystate' and method 'onViewClicked'");
    target.igPlaystate = Utils.castView(view, R.id.ig_playstate, "field 'igPlaystate'", ImageView.class);
    igPlaystateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanhuan, "field 'zhuanhuan' and method 'onViewClicked'");
    target.zhuanhuan = Utils.castView(view, R.id.zhuanhuan, "field 'zhuanhuan'", ImageView.class);
    zhuanhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPagers = Utils.findRequiredViewAsType(source, R.id.tv_pagers, "field 'tvPagers'", TextView.class);
    target.tvPlaystate = Utils.findRequiredViewAsType(source, R.id.tv_playstate, "field 'tvPlaystate'", TextView.class);
    target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", LinearLayout.class);
    target.rlBottomview = Utils.findRequiredViewAsType(source, R.id.rl_bottomview, "field 'rlBottomview'", LinearLayout.class);
    // The circle_sentence progress widget is both stored and clickable, so it goes through the
    // same find, cast and listener steps as the views above.
    view = Utils.findRequiredView(source, R.id.circle_sentence, "field 'mCirclebar' and method 'onViewClicked'");
    target.mCirclebar = Utils.castView(view, R.id.circle_sentence, "field 'mCirclebar'", CircleSentenceProgress.class);
    mCirclebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RenJiDuiHuaActivity target = this.target;
    // Binding and unbinding pair one to one; calling unbind twice throws here instead of failing
    // on the already-nulled view references below.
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
    target.rlTitleview = null;
    target.rlBottomview = null;
    target.mCirclebar = null;

    // Detaching each listener drops the anonymous listener's hold on the activity, so a view that
    // outlives it keeps no path back to it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlChosetypeView.setOnClickListener(null);
    rlChosetypeView = null;
    igPlaystateView.setOnClickListener(null);
    igPlaystateView = null;
    zhuanhuanView.setOnClickListener(null);
    zhuanhuanView = null;
    mCirclebarView.setOnClickListener(null);
    mCirclebarView = null;
  }
}
