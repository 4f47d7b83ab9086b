/*
 * Attaches a ChangePassWordActivity to its layout views and routes their events to its methods.
 * The constructor looks up ten required views by id and stores each in the activity's field. Back
 * and submit get debounced click listeners calling back() and findPassWord(). Each of the three
 * password fields gets its own text watcher, and all three call inputChanged(). The auth-code
 * input and its trigger view are bound as fields only, with no listener. unbind() clears the
 * fields and removes every listener, and a second call throws.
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

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is what makes a repeated unbind() throw.
   */
  private ChangePassWordActivity target;

  private View viewBack;

  /**
   * Each password field keeps its view and its own watcher, so unbind() can remove exactly the
   * instance it added.
   */
  private View viewOriginalPassword;

  private TextWatcher viewOriginalPasswordTextWatcher;

  private View viewPassword;

  private TextWatcher viewPasswordTextWatcher;

  private View viewConfirmPassword;

  private TextWatcher viewConfirmPasswordTextWatcher;

  private View viewSubmit;

  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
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
    // These three views are bound as fields only; no listener is attached to them here.
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_original_password, "field 'etOriginalPassword' and method 'inputChanged'");
    target.etOriginalPassword = Utils.castView(view, R.id.et_original_password, "field 'etOriginalPassword'", EditText.class);
    viewOriginalPassword = view;
    // Three separate watchers all call inputChanged(), so editing any one field re-evaluates all
    // three.
    viewOriginalPasswordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Fires after the edit is applied, so inputChanged() reads the updated text.
        target.inputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewOriginalPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'inputChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    viewPassword = view;
    viewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.inputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword' and method 'inputChanged'");
    target.etConfirmPassword = Utils.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    viewConfirmPassword = view;
    viewConfirmPasswordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.inputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewConfirmPasswordTextWatcher);
    // The submit button calls findPassWord(), which starts the original-password check and then
    // the change request.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'findPassWord'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    // Debouncing keeps a quick double tap from calling findPassWord() twice and starting two login
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.findPassWord();
      }
    });
    target.activityFindPassWord = Utils.findRequiredViewAsType(source, R.id.activity_find_pass_word, "field 'activityFindPassWord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePassWordActivity target = this.target;
    // Fails fast when the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.flTitleBar = null;
    target.tvPhoneNumber = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.etOriginalPassword = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btnSubmit = null;
    target.activityFindPassWord = null;

    // Listeners are removed after the activity fields are nulled, using the views this object kept
    // for that purpose.
    viewBack.setOnClickListener(null);
    viewBack = null;
    ((TextView) viewOriginalPassword).removeTextChangedListener(viewOriginalPasswordTextWatcher);
    // Watcher and view references are dropped once the watcher is removed from its field.
    viewOriginalPasswordTextWatcher = null;
    viewOriginalPassword = null;
    ((TextView) viewPassword).removeTextChangedListener(viewPasswordTextWatcher);
    viewPasswordTextWatcher = null;
    viewPassword = null;
    ((TextView) viewConfirmPassword).removeTextChangedListener(viewConfirmPasswordTextWatcher);
    viewConfirmPasswordTextWatcher = null;
    viewConfirmPassword = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
