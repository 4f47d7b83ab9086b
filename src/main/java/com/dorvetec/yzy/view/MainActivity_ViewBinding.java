/*
 * Binds MainActivity's annotated views from a root view, failing through findRequiredView if an id
 * is missing, and sends clicks on rl_topphoto to onclickView through a debouncing listener. unbind
 * clears those fields and the listener, and may run only once.
 */
package com.dorvetec.yzy.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.bottombarlayout.BottomBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View rlTopphotoView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bbl, "field 'mBottomBarLayout'", BottomBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_top_photo, "field 'ivTopPhoto'", ImageView.class);
    target.rlTitlebarview = Utils.findRequiredViewAsType(source, R.id.rl_titlebarview, "field 'rlTitlebarview'", RelativeLayout.class);
    target.viewview = Utils.findRequiredView(source, R.id.viewview, "field 'viewview'");
    view = Utils.findRequiredView(source, R.id.rl_topphoto, "field 'rlTopphoto' and method 'onclickView'");
    target.rlTopphoto = Utils.castView(view, R.id.rl_topphoto, "field 'rlTopphoto'", RelativeLayout.class);
    rlTopphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.mBottomBarLayout = null;
    target.tvTitle = null;
    target.ivTopPhoto = null;
    target.rlTitlebarview = null;
    target.viewview = null;
    target.rlTopphoto = null;

    rlTopphotoView.setOnClickListener(null);
    rlTopphotoView = null;
  }
}
