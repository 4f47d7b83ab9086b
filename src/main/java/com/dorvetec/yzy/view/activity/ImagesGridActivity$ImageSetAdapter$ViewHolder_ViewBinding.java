/*
 * Binds the four views of one folder row in the folder popup into the ViewHolder fields and clears
 * them on unbind. Each view is looked up by id in the row view and must exist with the stated
 * type. After the first unbind() the binding holds no target, so a repeated call throws.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class ImagesGridActivity$ImageSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImagesGridActivity.ImageSetAdapter.ViewHolder target;

  public ImagesGridActivity$ImageSetAdapter$ViewHolder_ViewBinding(ImagesGridActivity.ImageSetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txtSize'", TextView.class);
    target.imgIndicator = Utils.findRequiredViewAsType(source, R.id.img_indicator, "field 'imgIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagesGridActivity.ImageSetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the holder's fields are nulled, so any later unbind() fails at the
    // check above.
    this.target = null;

    target.imgCover = null;
    target.txtName = null;
    target.txtSize = null;
    target.imgIndicator = null;
  }
}
