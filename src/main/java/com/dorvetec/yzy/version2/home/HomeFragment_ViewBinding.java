/*
 * Connects HomeFragment to its inflated layout. The constructor finds each required view in
 * source, casts it, stores it in the matching fragment field, and gives the head image and ten
 * tile views debounced listeners that all call onClick. Views that have listeners are also kept
 * here, so unbind can detach them. unbind clears the fragment's view fields and listeners exactly
 * once; a second call throws.
 */
package com.dorvetec.yzy.version2.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.CircleImageView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * Each click view is held only so unbind can remove its listener.
   */
  private View clickUserHead;
  private View clickDcbp;
  private View clickYbxx;
  private View clickYfxx;
  private View clickZxlx;
  private View clickZtyj;
  private View clickTsks;
  private View clickTzmx;
  private View clickXsyd;
  private View clickZy;
  private View clickCh;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout must contain every id listed here.
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'banner'", Banner.class);
    target.learningRecordRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerLearningRecord, "field 'learningRecordRecycler'", RecyclerView.class);
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_home_homework, "field 'tvHomework'", TextView.class);
    target.tvCihui = Utils.findRequiredViewAsType(source, R.id.tv_home_cihui, "field 'tvCihui'", TextView.class);
    // The head image is both a field and a click target, so it is found once, cast for the field,
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.ig_home_user_head, "field 'igUserHead' and method 'onClick'");
    target.igUserHead = Utils.castView(view, R.id.ig_home_user_head, "field 'igUserHead'", CircleImageView.class);
    clickUserHead = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the current click
    // has been handled on the main loop, which stops double taps from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNoLearn = Utils.findRequiredViewAsType(source, R.id.ll_no_learn, "field 'llNoLearn'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'titleBar'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    // The ten tile views are not stored on the fragment; they are located only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_home_dcbp, "method 'onClick'");
    clickDcbp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_ybxx, "method 'onClick'");
    clickYbxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_yfxx, "method 'onClick'");
    clickYfxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_zxlx, "method 'onClick'");
    clickZxlx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_ztyj, "method 'onClick'");
    clickZtyj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_tsks, "method 'onClick'");
    clickTsks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_tzmx, "method 'onClick'");
    clickTzmx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_xsyd, "method 'onClick'");
    clickXsyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_zy, "method 'onClick'");
    clickZy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_ch, "method 'onClick'");
    clickCh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The target is cleared before anything else, so a repeated unbind fails at the null check
   * instead of running again.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any HomeFragment method that touches a bound view finds null, so view updates
    // must stop before unbinding.
    target.pullLayout = null;
    target.banner = null;
    target.learningRecordRecycler = null;
    target.tvHomework = null;
    target.tvCihui = null;
    target.igUserHead = null;
    target.llNoLearn = null;
    target.scrollView = null;
    target.titleBar = null;
    target.tvTitle = null;
    target.tvEndTime = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before this
    // object lets go of the view.
    clickUserHead.setOnClickListener(null);
    clickUserHead = null;
    clickDcbp.setOnClickListener(null);
    clickDcbp = null;
    clickYbxx.setOnClickListener(null);
    clickYbxx = null;
    clickYfxx.setOnClickListener(null);
    clickYfxx = null;
    clickZxlx.setOnClickListener(null);
    clickZxlx = null;
    clickZtyj.setOnClickListener(null);
    clickZtyj = null;
    clickTsks.setOnClickListener(null);
    clickTsks = null;
    clickTzmx.setOnClickListener(null);
    clickTzmx = null;
    clickXsyd.setOnClickListener(null);
    clickXsyd = null;
    clickZy.setOnClickListener(null);
    clickZy = null;
    clickCh.setOnClickListener(null);
    clickCh = null;
  }
}
