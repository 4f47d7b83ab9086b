/*
 * Binds IpaActivity's pager, layouts and title image fields and two click targets, the back button
 * and the unUsed close button, to views found by id, and releases them all in unbind. Both clicks
 * go to the activity's single onClick, which tells them apart by view id.
 */
package com.dorvetec.yzy.version2.ipa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class IpaActivity_ViewBinding implements Unbinder {
  private IpaActivity target;

  private View btnBackView;

  private View igCloseUnusedView;

  public IpaActivity_ViewBinding(IpaActivity target) {
    // The decor view is the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public IpaActivity_ViewBinding(final IpaActivity target, View source) {
    this.target = target;

    View view;
    target.rvIpaTab = Utils.findRequiredViewAsType(source, R.id.rv_ipa_tab, "field 'rvIpaTab'", ViewPager.class);
    target.llGalleryOuter = Utils.findRequiredViewAsType(source, R.id.ll_gallery_outer, "field 'llGalleryOuter'", LinearLayout.class);
    // igTitle is bound to the id tv_title, and the lookup throws unless the view there is an
    // ImageView.
    target.igTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'igTitle'", ImageView.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitlebar'", RelativeLayout.class);
    target.unUsed = Utils.findRequiredViewAsType(source, R.id.ll_ipa_unused, "field 'unUsed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // Both click targets use debouncing listeners that ignore rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The local view is reused for the second target; each target is also kept in its own field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ig_close_unused, "method 'onClick'");
    igCloseUnusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IpaActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIpaTab = null;
    target.llGalleryOuter = null;
    target.igTitle = null;
    target.rlTitlebar = null;
    target.unUsed = null;

    // Both listeners are removed so neither keeps a reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    igCloseUnusedView.setOnClickListener(null);
    igCloseUnusedView = null;
  }
}
