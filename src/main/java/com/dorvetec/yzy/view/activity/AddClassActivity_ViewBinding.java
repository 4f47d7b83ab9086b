/*
 * Binds AddClassActivity's views from a root view into the activity's fields, and sends clicks on
 * the submit button, the back layout and the exit-class text to the activity's single
 * onViewClicked(View) handler. The constructor does every lookup at once and keeps the three
 * clickable views so unbind() can later remove their listeners. unbind() may run only once after
 * binding, because a second call finds target null and throws.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class AddClassActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and the null value marks the
   * bindings as already cleared.
   */
  private AddClassActivity target;

  /**
   * Kept only so unbind() can remove the click listener; llBackView and exitClassView exist for
   * the same reason.
   */
  private View tvSubmitView;

  private View llBackView;

  private View exitClassView;

  @UiThread
  public AddClassActivity_ViewBinding(AddClassActivity target) {
    // The window's decor view is the lookup root, so every id must exist somewhere in the
    // activity's current window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClassActivity_ViewBinding(final AddClassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so a layout change that drops an id fails here, at bind time.
    target.etBanjihaoma = Utils.findRequiredViewAsType(source, R.id.et_banjihaoma, "field 'etBanjihaoma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // All three clickable views share onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNotianjia = Utils.findRequiredViewAsType(source, R.id.ll_notianjia, "field 'llNotianjia'", LinearLayout.class);
    target.llAddsucceed = Utils.findRequiredViewAsType(source, R.id.ll_addsucceed, "field 'llAddsucceed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", RelativeLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_class, "field 'exitClass' and method 'onViewClicked'");
    target.exitClass = Utils.castView(view, R.id.exit_class, "field 'exitClass'", TextView.class);
    exitClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShenhestate = Utils.findRequiredViewAsType(source, R.id.ll_shenhestate, "field 'llShenhestate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the exception above instead of clearing
    // twice.
    this.target = null;

    target.etBanjihaoma = null;
    target.tvSubmit = null;
    target.llNotianjia = null;
    target.llAddsucceed = null;
    target.llBack = null;
    target.title = null;
    target.titleview = null;
    target.lineView = null;
    target.tvClassname = null;
    target.exitClass = null;
    target.llShenhestate = null;

    // Removing the listeners releases the anonymous classes that hold target, so the views no
    // longer refer to the activity through them.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    exitClassView.setOnClickListener(null);
    exitClassView = null;
  }
}
