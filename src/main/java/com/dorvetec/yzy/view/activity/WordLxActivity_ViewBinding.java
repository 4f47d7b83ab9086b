/*
 * Connects the six view fields of WordLxActivity to their layout views and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the search root, and each lookup
 * fails if the id is missing or points to another view type. The back button is bound from ll_back
 * into the field rlFinish.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.DispatchHorizontalViewpager;

public class WordLxActivity_ViewBinding implements Unbinder {
  private WordLxActivity target;

  public WordLxActivity_ViewBinding(WordLxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordLxActivity_ViewBinding(WordLxActivity target, View source) {
    this.target = target;

    target.rbDiandu = Utils.findRequiredViewAsType(source, R.id.rb_diandu, "field 'rbDiandu'", RadioButton.class);
    target.rbLiandu = Utils.findRequiredViewAsType(source, R.id.rb_liandu, "field 'rbLiandu'", RadioButton.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'rlFinish'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.dispatch_viewpager_lx, "field 'viewpager'", DispatchHorizontalViewpager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    WordLxActivity target = this.target;
    // A repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's radio, pager and label fields are null.
    target.rbDiandu = null;
    target.rbLiandu = null;
    target.rgMain = null;
    target.rlFinish = null;
    target.viewpager = null;
    target.tvPosition = null;
  }
}
