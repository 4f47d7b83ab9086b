/*
 * Binds each view of the WordTrainingActivity layout to the matching field of that activity by id,
 * with no click handlers, and clears those fields again on unbind. The constructor assigns all
 * fourteen fields. unbind nulls the same fourteen fields and refuses a second call.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.VpSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class WordTrainingActivity_ViewBinding implements Unbinder {
  private WordTrainingActivity target;

  /**
   * Searches from the window's decor view, which only holds the layout after the activity has set
   * its content view.
   */
  public WordTrainingActivity_ViewBinding(WordTrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordTrainingActivity_ViewBinding(WordTrainingActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view is not of the requested class. A
    // layout change that drops or changes the type of one of these views therefore fails when
    // binding, not later in the activity.
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", VpSwipeRefreshLayout.class);
    target.llNotongbu = Utils.findRequiredViewAsType(source, R.id.ll_notongbu, "field 'llNotongbu'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpagerContent = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'viewpagerContent'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iconMenu = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'iconMenu'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // lineView is bound as a plain View, so its lookup only checks that the id exists and makes no
    // type check.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.tvToobartitle = Utils.findRequiredViewAsType(source, R.id.tv_toobartitle, "field 'tvToobartitle'", TextView.class);
    target.ll_youhuodong = Utils.findRequiredViewAsType(source, R.id.ll_youhuodong, "field 'll_youhuodong'", LinearLayout.class);
    target.ll_wuhuodong = Utils.findRequiredViewAsType(source, R.id.ll_wuhuodong, "field 'll_wuhuodong'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    WordTrainingActivity target = this.target;
    // Nulling target before clearing the fields marks this binding as used, so a repeat call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLayout = null;
    target.llNotongbu = null;
    target.tabLayout = null;
    target.viewpagerContent = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.iconMenu = null;
    target.tvTip = null;
    target.lineView = null;
    target.tvToobartitle = null;
    target.ll_youhuodong = null;
    target.ll_wuhuodong = null;
    target.collapsingToolbarLayout = null;
  }
}
