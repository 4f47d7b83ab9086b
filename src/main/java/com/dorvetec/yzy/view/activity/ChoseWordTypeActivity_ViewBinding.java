/*
 * Butter Knife binding for ChoseWordTypeActivity. It finds each view in the activity's layout and
 * assigns the fields. The four TextViews langdujidanci, pinxiejidanci, dancifayinxunlian and
 * gonggujidanci, plus ll_back, each serve both as a field, where one exists, and as a click source
 * that forwards to target.onViewClicked through DebouncingOnClickListener, which suppresses rapid
 * repeat taps. unbind reverses all of this once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class ChoseWordTypeActivity_ViewBinding implements Unbinder {
  private ChoseWordTypeActivity target;

  /**
   * Each clickable view is held here, apart from the activity's fields, so unbind can remove its
   * listener even for ll_back, which has no field.
   */
  private View langdujidanciClick;
  private View pinxiejidanciClick;
  private View dancifayinxunlianClick;
  private View gonggujidanciClick;
  private View llBackClick;

  public ChoseWordTypeActivity_ViewBinding(ChoseWordTypeActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoseWordTypeActivity_ViewBinding(final ChoseWordTypeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent or has another view type, so layout and
    // field types must agree.
    target.tvUnitname = Utils.findRequiredViewAsType(source, R.id.tv_unitname, "field 'tvUnitname'", TextView.class);
    target.igPic = Utils.findRequiredViewAsType(source, R.id.ig_pic, "field 'igPic'", ImageView.class);
    // One lookup supplies both the field and the click source, which keeps the two pointing at the
    // same view.
    view = Utils.findRequiredView(source, R.id.langdujidanci, "field 'langdujidanci' and method 'onViewClicked'");
    target.langdujidanci = Utils.castView(view, R.id.langdujidanci, "field 'langdujidanci'", TextView.class);
    langdujidanciClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinxiejidanci, "field 'pinxiejidanci' and method 'onViewClicked'");
    target.pinxiejidanci = Utils.castView(view, R.id.pinxiejidanci, "field 'pinxiejidanci'", TextView.class);
    pinxiejidanciClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dancifayinxunlian, "field 'dancifayinxunlian' and method 'onViewClicked'");
    target.dancifayinxunlian = Utils.castView(view, R.id.dancifayinxunlian, "field 'dancifayinxunlian'", TextView.class);
    dancifayinxunlianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gonggujidanci, "field 'gonggujidanci' and method 'onViewClicked'");
    target.gonggujidanci = Utils.castView(view, R.id.gonggujidanci, "field 'gonggujidanci'", TextView.class);
    gonggujidanciClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back only forwards clicks to onViewClicked; the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChoseWordTypeActivity target = this.target;
    // A second unbind throws because target is already null, so this runs at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitname = null;
    target.igPic = null;
    target.langdujidanci = null;
    target.pinxiejidanci = null;
    target.dancifayinxunlian = null;
    target.gonggujidanci = null;

    // Detaching every listener keeps the views from holding the activity once bindings are
    // cleared.
    langdujidanciClick.setOnClickListener(null);
    langdujidanciClick = null;
    pinxiejidanciClick.setOnClickListener(null);
    pinxiejidanciClick = null;
    dancifayinxunlianClick.setOnClickListener(null);
    dancifayinxunlianClick = null;
    gonggujidanciClick.setOnClickListener(null);
    gonggujidanciClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;
  }
}
