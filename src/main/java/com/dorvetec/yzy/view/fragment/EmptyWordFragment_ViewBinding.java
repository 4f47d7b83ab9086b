/*
 * Binds EmptyWordFragment's four view fields from a root view, throwing if an id is missing or of
 * the wrong class. unbind nulls them and throws IllegalStateException if called a second time.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class EmptyWordFragment_ViewBinding implements Unbinder {
  private EmptyWordFragment target;

  /**
   * source must contain all four ids.
   */
  public EmptyWordFragment_ViewBinding(EmptyWordFragment target, View source) {
    this.target = target;

    target.rlUnitnameShow = Utils.findRequiredViewAsType(source, R.id.rl_unitname_show, "field 'rlUnitnameShow'", RelativeLayout.class);
    target.igNonet = Utils.findRequiredViewAsType(source, R.id.ig_nonet, "field 'igNonet'", ImageView.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    target.tvUnitname = Utils.findRequiredViewAsType(source, R.id.tv_unitname, "field 'tvUnitname'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated unbind is detected.
    this.target = null;

    target.rlUnitnameShow = null;
    target.igNonet = null;
    target.rlNonet = null;
    target.tvUnitname = null;
  }
}
