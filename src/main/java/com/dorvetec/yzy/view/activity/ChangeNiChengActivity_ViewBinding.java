/*
 * Attaches a ChangeNiChengActivity to its layout views and routes their events to its methods. The
 * constructor looks up each required view by id and stores it in the activity's field. The back
 * and submit views get debounced click listeners calling back() and submit(). The et_school field
 * gets a text watcher that calls passwordChanged(). unbind() reverses all of this and may run only
 * once.
 */
package com.dorvetec.yzy.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class ChangeNiChengActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(), so null means the binding has already
   * been released.
   */
  private ChangeNiChengActivity target;

  /**
   * Kept only so unbind() can remove the click listener it attached here.
   */
  private View viewSubmit;

  private View viewUserName;

  /**
   * Held so the exact same watcher instance can be passed to removeTextChangedListener in
   * unbind().
   */
  private TextWatcher viewUserNameTextWatcher;

  private View viewBack;

  public ChangeNiChengActivity_ViewBinding(ChangeNiChengActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNiChengActivity_ViewBinding(final ChangeNiChengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'back'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.fl_title_bar, "field 'flTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_school, "field 'etUserName' and method 'passwordChanged'");
    target.etUserName = Utils.castView(view, R.id.et_school, "field 'etUserName'", EditText.class);
    viewUserName = view;
    viewUserNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards, so passwordChanged() runs once per edit with the text
        // already updated.
        target.passwordChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewUserNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.activityFindPassWord = Utils.findRequiredViewAsType(source, R.id.activity_find_pass_word, "field 'activityFindPassWord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeNiChengActivity target = this.target;
    // A second unbind() call throws here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.flTitleBar = null;
    target.etUserName = null;
    target.btnSubmit = null;
    target.activityFindPassWord = null;

    // Detaching listeners stops the views from calling into the activity after release.
    viewBack.setOnClickListener(null);
    viewBack = null;
    ((TextView) viewUserName).removeTextChangedListener(viewUserNameTextWatcher);
    viewUserNameTextWatcher = null;
    viewUserName = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
