/*
 * Binds RegisterActivity's view fields and wires its input and click callbacks. Edits in
 * et_phone_number, et_auth_code and et_password all end in the same userNameChanged call, through
 * one TextWatcher per field. tv_get_auth_code calls getAuthCode and btn_submit calls register.
 * ll_back, tv_xieyi, tv_yinsi and tv_login all call onViewClicked with the tapped view. Every
 * watcher and listener is kept in a private field so unbind, which may run once, can remove
 * exactly what was added after nulling the activity's fields.
 */
package com.dorvetec.yzy.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View llBackView;
  /**
   * Watchers are stored because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher etPhoneNumberWatcher;
  private View etPhoneNumberView;
  private TextWatcher etAuthCodeWatcher;
  private View etAuthCodeView;
  private View tvGetAuthCodeView;
  private TextWatcher etPasswordWatcher;
  private View etPasswordView;
  private View btnSubmitView;
  private View tvXieyiView;
  private View yinSiView;
  private View tvLoginView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber' and method 'userNameChanged'");
    target.etPhoneNumber = Utils.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    etPhoneNumberView = view;
    // Only afterTextChanged does work. It runs after every change to the text, including changes
    // made from code with setText, so userNameChanged fires for those too.
    etPhoneNumberWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.userNameChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneNumberWatcher);
    // Auth-code edits call the same userNameChanged, which takes no arguments, so it cannot tell
    // which of the three fields changed.
    view = Utils.findRequiredView(source, R.id.et_auth_code, "field 'etAuthCode' and method 'userNameChanged'");
    target.etAuthCode = Utils.castView(view, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    etAuthCodeView = view;
    etAuthCodeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.userNameChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etAuthCodeWatcher);
    // The get-code view calls getAuthCode directly, with no view argument.
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode' and method 'getAuthCode'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    tvGetAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getAuthCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'userNameChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    etPasswordWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.userNameChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordWatcher);
    // btn_submit is bound as a TextView and its tap goes straight to register.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'register'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
    // activityRegister and rbtAgreen (below) are only looked up; neither gets a listener here.
    target.activityRegister = Utils.findRequiredViewAsType(source, R.id.activity_register, "field 'activityRegister'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'yinSi' and method 'onViewClicked'");
    target.yinSi = Utils.castView(view, R.id.tv_yinsi, "field 'yinSi'", TextView.class);
    yinSiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbtAgreen = Utils.findRequiredViewAsType(source, R.id.rbt_agreen, "field 'rbtAgreen'", RadioButton.class);
    // The description names only a method, so tv_login has no field on the activity; tvLoginView
    // is the only reference to it, kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target makes a repeated unbind call throw at the check above.
    this.target = null;

    // Only the ten fields set in the constructor are cleared; tv_login never had one.
    target.llBack = null;
    target.etPhoneNumber = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.etPassword = null;
    target.btnSubmit = null;
    target.activityRegister = null;
    target.tvXieyi = null;
    target.yinSi = null;
    target.rbtAgreen = null;

    // Listeners and watchers go next. Each captures target, so leaving them on the views would
    // keep the activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ((TextView) etPhoneNumberView).removeTextChangedListener(etPhoneNumberWatcher);
    // The watcher is removed from its EditText before both references are dropped; the same order
    // holds for the other two input fields.
    etPhoneNumberWatcher = null;
    etPhoneNumberView = null;
    ((TextView) etAuthCodeView).removeTextChangedListener(etAuthCodeWatcher);
    etAuthCodeWatcher = null;
    etAuthCodeView = null;
    tvGetAuthCodeView.setOnClickListener(null);
    tvGetAuthCodeView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordWatcher);
    etPasswordWatcher = null;
    etPasswordView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    yinSiView.setOnClickListener(null);
    yinSiView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
