/*
 * Binds the three views of one grid image cell into the ViewHolder fields and clears them again on
 * unbind. The constructor resolves each id from the inflated cell view and fails on a missing or
 * wrongly typed view. unbind() works only once per binding.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class ImagesGridActivity$ImageGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImagesGridActivity.ImageGridAdapter.ViewHolder target;

  public ImagesGridActivity$ImageGridAdapter$ViewHolder_ViewBinding(ImagesGridActivity.ImageGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgPic'", ImageView.class);
    target.checkPanel = Utils.findRequiredViewAsType(source, R.id.thumb_check_panel, "field 'checkPanel'", FrameLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.iv_thumb_check, "field 'imgCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagesGridActivity.ImageGridAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first call; fields are nulled only
    // after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
    target.checkPanel = null;
    target.imgCheck = null;
  }
}
