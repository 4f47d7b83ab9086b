/*
 * Connects each view field of MyVocabularyActivity to the view with the matching id under a root
 * view, and later clears those fields. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup throws if the id is absent or the view has another type,
 * and names the field in the message. No listeners are attached, so unbind only has view
 * references to drop.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class MyVocabularyActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind sets it to
   * null.
   */
  private MyVocabularyActivity target;

  public MyVocabularyActivity_ViewBinding(MyVocabularyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVocabularyActivity_ViewBinding(MyVocabularyActivity target, View source) {
    this.target = target;

    // Every field is required; a missing ll_back or any other listed id stops binding with an
    // exception naming that field.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rbXunlian = Utils.findRequiredViewAsType(source, R.id.rb_xunlian, "field 'rbXunlian'", RadioButton.class);
    target.tvXunlian = Utils.findRequiredViewAsType(source, R.id.tv_xunlian, "field 'tvXunlian'", TextView.class);
    target.rbJiuzheng = Utils.findRequiredViewAsType(source, R.id.rb_jiuzheng, "field 'rbJiuzheng'", RadioButton.class);
    target.tvJiuzheng = Utils.findRequiredViewAsType(source, R.id.tv_jiuzheng, "field 'tvJiuzheng'", TextView.class);
    target.rbBeisong = Utils.findRequiredViewAsType(source, R.id.rb_beisong, "field 'rbBeisong'", RadioButton.class);
    target.tvBeisong = Utils.findRequiredViewAsType(source, R.id.tv_beisong, "field 'tvBeisong'", TextView.class);
    target.pagercontent = Utils.findRequiredViewAsType(source, R.id.pagercontent, "field 'pagercontent'", FrameLayout.class);
    target.rgCiku = Utils.findRequiredViewAsType(source, R.id.rg_ciku, "field 'rgCiku'", RadioGroup.class);
    target.igXunlian = Utils.findRequiredViewAsType(source, R.id.ig_xunlian, "field 'igXunlian'", ImageView.class);
    target.igJiuzheng = Utils.findRequiredViewAsType(source, R.id.ig_jiuzheng, "field 'igJiuzheng'", ImageView.class);
    target.igBeisong = Utils.findRequiredViewAsType(source, R.id.ig_beisong, "field 'igBeisong'", ImageView.class);
    target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotiku'", LinearLayout.class);
    target.llcontent = Utils.findRequiredViewAsType(source, R.id.llcontent, "field 'llcontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyVocabularyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing it makes any later unbind call take the exception branch above.
    this.target = null;

    // After these assignments the activity's code must not touch these views, since the fields are
    // null.
    target.llBack = null;
    target.rlTitle = null;
    target.rbXunlian = null;
    target.tvXunlian = null;
    target.rbJiuzheng = null;
    target.tvJiuzheng = null;
    target.rbBeisong = null;
    target.tvBeisong = null;
    target.pagercontent = null;
    target.rgCiku = null;
    target.igXunlian = null;
    target.igJiuzheng = null;
    target.igBeisong = null;
    target.llNotiku = null;
    target.llcontent = null;
  }
}
