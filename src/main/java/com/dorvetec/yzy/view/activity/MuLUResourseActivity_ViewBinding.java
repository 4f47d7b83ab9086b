/*
 * Connects MuLUResourseActivity to its layout. The constructor looks up the tree list, back
 * button, empty-state text and title by id in the given root view, the window's decor view by
 * default, and stores them in the activity's fields, wiring the back button to onViewClicked.
 * unbind reverses this once, clearing the fields and the click listener; a second call throws
 * IllegalStateException.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class MuLUResourseActivity_ViewBinding implements Unbinder {
  private MuLUResourseActivity target;

  private View llBackView;

  public MuLUResourseActivity_ViewBinding(MuLUResourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MuLUResourseActivity_ViewBinding(final MuLUResourseActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent or the view has another type, so a layout
    // that drops one of these ids fails at bind time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_tree, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    // Kept so unbind can still detach the listener after the activity reference is cleared.
    llBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double press calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvWumulu = Utils.findRequiredViewAsType(source, R.id.tv_wumulu, "field 'tvWumulu'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MuLUResourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.llBack = null;
    target.tvWumulu = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
