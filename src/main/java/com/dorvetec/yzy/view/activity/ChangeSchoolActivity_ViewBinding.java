/*
 * Attaches a ChangeSchoolActivity to its layout views and routes their events to its methods. The
 * constructor looks up five required views by id and stores each in the activity's field. Back and
 * submit get debounced click listeners calling back() and submit(). The et_school field gets a
 * text watcher that calls passwordChanged() after each edit. unbind() reverses all of this, and a
 * second call throws IllegalStateException.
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

public class ChangeSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(); null means the bindings are already released.
   */
  private ChangeSchoolActivity target;

  /**
   * Views kept only so unbind() can detach the listeners set on them.
   */
  private View viewSubmit;

  private View viewSchool;

  private TextWatcher viewSchoolTextWatcher;

  private View viewBack;

  public ChangeSchoolActivity_ViewBinding(ChangeSchoolActivity target) {
    // Search root is the decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeSchoolActivity_ViewBinding(final ChangeSchoolActivity target, View source) {
    this.target = target;

    View view;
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
    // The school field is bound to passwordChanged(), which forwards to inputChanged() to update
    // the submit button.
    view = Utils.findRequiredView(source, R.id.et_school, "field 'etSchool' and method 'passwordChanged'");
    target.etSchool = Utils.castView(view, R.id.et_school, "field 'etSchool'", EditText.class);
    viewSchool = view;
    viewSchoolTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after the text changes, so the button state reflects the current field contents.
        target.passwordChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewSchoolTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    // Debouncing keeps a double tap from calling submit() twice and sending two requests.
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
    ChangeSchoolActivity target = this.target;
    // A repeated unbind() throws here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.flTitleBar = null;
    target.etSchool = null;
    target.btnSubmit = null;
    target.activityFindPassWord = null;

    // Removing listeners stops released views from calling back into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    ((TextView) viewSchool).removeTextChangedListener(viewSchoolTextWatcher);
    viewSchoolTextWatcher = null;
    viewSchool = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
