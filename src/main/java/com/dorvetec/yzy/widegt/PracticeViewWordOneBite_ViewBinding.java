/*
 * ButterKnife-style view binding for PracticeViewWordOneBite: it fills each bound view field by
 * looking up its id under the given root view, and unbind() clears those fields. ButterKnife.bind
 * in the panel's constructor is what creates it.
 */
package com.dorvetec.yzy.widegt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class PracticeViewWordOneBite_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private PracticeViewWordOneBite target;

  public PracticeViewWordOneBite_ViewBinding(PracticeViewWordOneBite target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has a
    // different type; the quoted field name appears in that message.
    target.tbCenter = Utils.findRequiredViewAsType(source, R.id.tv_click_follow_read, "field 'tbCenter'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_play_original_sound, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_play_luyin, "field 'tvRight'", TextView.class);
    target.ivAnimLeft = Utils.findRequiredViewAsType(source, R.id.iv_anim_left, "field 'ivAnimLeft'", ImageView.class);
    target.ivAnimRight = Utils.findRequiredViewAsType(source, R.id.iv_anim_right, "field 'ivAnimRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_play_original_sound, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_play_original_sound, "field 'llLeft'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_play_luyin, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_play_luyin, "field 'llRight'", LinearLayout.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_click_follow_read, "field 'llCenter'", LinearLayout.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_click_follow_read, "field 'ivCenter'", ImageView.class);
    target.tvChronometer = Utils.findRequiredViewAsType(source, R.id.tv_chronometer, "field 'tvChronometer'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeViewWordOneBite target = this.target;
    // Only one unbind() is allowed; a repeat call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that still uses these views (such as the chronometer tick) sees null
    // fields.
    target.tbCenter = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.ivAnimLeft = null;
    target.ivAnimRight = null;
    target.ivLeft = null;
    target.llLeft = null;
    target.ivRight = null;
    target.llRight = null;
    target.llCenter = null;
    target.ivCenter = null;
    target.tvChronometer = null;
  }
}
