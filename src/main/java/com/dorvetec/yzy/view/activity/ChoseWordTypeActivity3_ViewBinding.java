/*
 * Butter Knife binding for ChoseWordTypeActivity3. It looks up each view in the activity's layout,
 * stores it in the matching field, and routes clicks on ll_px, ll_fy, ll_back and dancirenzhi to
 * target.onViewClicked through DebouncingOnClickListener, which suppresses rapid repeat taps.
 * unbind later clears the fields and detaches those listeners.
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

public class ChoseWordTypeActivity3_ViewBinding implements Unbinder {
  private ChoseWordTypeActivity3 target;

  /**
   * Click views kept here so unbind can detach their listeners, including ll_back and dancirenzhi,
   * which have no field in the activity.
   */
  private View llPxClick;
  private View llFyClick;
  private View llBackClick;
  private View danciRenzhiClick;

  public ChoseWordTypeActivity3_ViewBinding(ChoseWordTypeActivity3 target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoseWordTypeActivity3_ViewBinding(final ChoseWordTypeActivity3 target, View source) {
    this.target = target;

    View view;
    target.tvUnitname = Utils.findRequiredViewAsType(source, R.id.tv_unitname, "field 'tvUnitname'", TextView.class);
    target.igPic = Utils.findRequiredViewAsType(source, R.id.ig_pic, "field 'igPic'", ImageView.class);
    // The required lookup throws if the id is missing from the layout; the same view serves as the
    // llPx field and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_px, "field 'llPx' and method 'onViewClicked'");
    target.llPx = Utils.castView(view, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    llPxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPx = Utils.findRequiredViewAsType(source, R.id.tv_px, "field 'tvPx'", TextView.class);
    target.igPx = Utils.findRequiredViewAsType(source, R.id.ig_px_clock, "field 'igPx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fy, "field 'llFy' and method 'onViewClicked'");
    target.llFy = Utils.castView(view, R.id.ll_fy, "field 'llFy'", LinearLayout.class);
    llFyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFy = Utils.findRequiredViewAsType(source, R.id.tv_fy, "field 'tvFy'", TextView.class);
    target.igFy = Utils.findRequiredViewAsType(source, R.id.ig_fy_clock, "field 'igFy'", ImageView.class);
    // ll_back is bound only for clicks, so it gets no field assignment.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dancirenzhi, "method 'onViewClicked'");
    danciRenzhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChoseWordTypeActivity3 target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitname = null;
    target.igPic = null;
    target.llPx = null;
    target.tvPx = null;
    target.igPx = null;
    target.llFy = null;
    target.tvFy = null;
    target.igFy = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    llPxClick.setOnClickListener(null);
    llPxClick = null;
    llFyClick.setOnClickListener(null);
    llFyClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    danciRenzhiClick.setOnClickListener(null);
    danciRenzhiClick = null;
  }
}
