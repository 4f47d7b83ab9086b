/*
 * Connects FindPassWordActivity's views to its fields, to its inputChanged method and to its
 * onviewclick method, using ButterKnife's Utils lookups. Each of the four EditTexts gets a
 * TextWatcher that calls inputChanged after every edit, and three views send clicks to
 * onviewclick. The class stores each view together with its watcher or listener, so that unbind
 * can detach exactly those instances and then null the activity's fields. unbind may run only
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

public class FindPassWordActivity_ViewBinding implements Unbinder {
  private FindPassWordActivity target;

  private View viewLlBack;

  private View viewEtPhoneNumber;

  /**
   * The same watcher instance must later be passed to removeTextChangedListener, which is why it
   * is kept in a field.
   */
  private TextWatcher viewEtPhoneNumberTextWatcher;

  private View viewEtAuthCode;

  private TextWatcher viewEtAuthCodeTextWatcher;

  private View viewTvGetAuthCode;

  private View viewEtPassword;

  private TextWatcher viewEtPasswordTextWatcher;

  private View viewEtConfirmPassword;

  private TextWatcher viewEtConfirmPasswordTextWatcher;

  private View viewBtnSubmit;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set before
   * this runs.
   */
  public FindPassWordActivity_ViewBinding(FindPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id throws IllegalStateException from findRequiredView, and a view of the wrong
   * class fails in castView.
   */
  public FindPassWordActivity_ViewBinding(final FindPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onviewclick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onviewclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber' and method 'inputChanged'");
    target.etPhoneNumber = Utils.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    viewEtPhoneNumber = view;
    // Only afterTextChanged does work. Any typing, pasting or setText in this field reruns
    // inputChanged, which recomputes btnSubmit's selected state from all four fields, not just
    // this one.
    viewEtPhoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPhoneNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_auth_code, "field 'etAuthCode' and method 'inputChanged'");
    target.etAuthCode = Utils.castView(view, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    viewEtAuthCode = view;
    viewEtAuthCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewEtAuthCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode' and method 'onviewclick'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    viewTvGetAuthCode = view;
    // Clicks are debounced here, and the activity applies its own isClickAllowed check on top of
    // that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onviewclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'inputChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    viewEtPassword = view;
    viewEtPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword' and method 'inputChanged'");
    target.etConfirmPassword = Utils.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    viewEtConfirmPassword = view;
    viewEtConfirmPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewEtConfirmPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onviewclick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onviewclick(v);
      }
    });
    // The root layout is only injected; it gets no listener, so unbind just nulls it.
    target.activityFindPassWord = Utils.findRequiredViewAsType(source, R.id.activity_find_pass_word, "field 'activityFindPassWord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindPassWordActivity target = this.target;
    // target is nulled before anything else, so a second call fails here before it touches the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that still runs later, such as the
    // countdown callbacks, has to check before using them.
    target.llBack = null;
    target.etPhoneNumber = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btnSubmit = null;
    target.activityFindPassWord = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    ((TextView) viewEtPhoneNumber).removeTextChangedListener(viewEtPhoneNumberTextWatcher);
    viewEtPhoneNumberTextWatcher = null;
    viewEtPhoneNumber = null;
    ((TextView) viewEtAuthCode).removeTextChangedListener(viewEtAuthCodeTextWatcher);
    viewEtAuthCodeTextWatcher = null;
    viewEtAuthCode = null;
    viewTvGetAuthCode.setOnClickListener(null);
    viewTvGetAuthCode = null;
    ((TextView) viewEtPassword).removeTextChangedListener(viewEtPasswordTextWatcher);
    viewEtPasswordTextWatcher = null;
    viewEtPassword = null;
    ((TextView) viewEtConfirmPassword).removeTextChangedListener(viewEtConfirmPasswordTextWatcher);
    viewEtConfirmPasswordTextWatcher = null;
    viewEtConfirmPassword = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
