/*
 * Assigns BaoBiaoFragment's view fields from a root view and later clears them. The constructor
 * looks up each id with Butter Knife's findRequiredViewAsType, which throws if the view is missing
 * or of the wrong class. unbind nulls the same fields. The instance keeps the target between the
 * two calls, and unbind can succeed only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.CircleImageView;
import com.dorvetec.yzy.widegt.DispatchViewpager;

public class BaoBiaoFragment_ViewBinding implements Unbinder {
  private BaoBiaoFragment target;

  /**
   * source must contain every listed id. The quoted string names the field in the error message
   * when a lookup fails.
   */
  public BaoBiaoFragment_ViewBinding(BaoBiaoFragment target, View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.me_viewpager, "field 'mViewpager'", DispatchViewpager.class);
    target.igTubiaotop = Utils.findRequiredViewAsType(source, R.id.ig_tubiaotop, "field 'igTubiaotop'", ImageView.class);
    target.centerImage = Utils.findRequiredViewAsType(source, R.id.center_image, "field 'centerImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
    target.igMe = Utils.findRequiredViewAsType(source, R.id.ig_me, "field 'igMe'", ImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.llMe = Utils.findRequiredViewAsType(source, R.id.ll_me, "field 'llMe'", LinearLayout.class);
    target.igBanji = Utils.findRequiredViewAsType(source, R.id.ig_banji, "field 'igBanji'", ImageView.class);
    target.tvBanji = Utils.findRequiredViewAsType(source, R.id.tv_banji, "field 'tvBanji'", TextView.class);
    target.llBanji = Utils.findRequiredViewAsType(source, R.id.ll_banji, "field 'llBanji'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaoBiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind fail immediately.
    this.target = null;

    target.mViewpager = null;
    target.igTubiaotop = null;
    target.centerImage = null;
    target.tvName = null;
    target.tvGradeName = null;
    target.igMe = null;
    target.tvMe = null;
    target.llMe = null;
    target.igBanji = null;
    target.tvBanji = null;
    target.llBanji = null;
  }
}
