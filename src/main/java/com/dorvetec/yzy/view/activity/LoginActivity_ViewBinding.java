/*
 * Wires a LoginActivity to its layout with Butter Knife. The constructor finds each required view
 * in the source tree and stores it in the activity's fields. It then attaches click listeners or
 * text watchers that call back into the activity, and unbind() reverses all of this. The
 * activity's content view must already be set, because every lookup throws when its view is
 * absent. The view and watcher fields exist only so unbind() can detach the same listener objects
 * later. After unbind() the binding cannot be reused.
 */
package com.dorvetec.yzy.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a second unbind() call is detected.
   */
  private LoginActivity target;

  private View tvRegisterView;
  /**
   * Kept so unbind() can remove the same watcher instance that was added to the username box.
   */
  private TextWatcher etUsernameWatcher;
  private View etUsernameView;
  private TextWatcher etPasswordWatcher;
  private View etPasswordView;
  private View btnSubmitView;
  private View tvFindPasswordView;
  private View saomadengluView;
  private View tvXieyiView;
  private View yinSiView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method given in this
    // text, when the id is missing; castView throws if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'inputChanged'");
    target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", EditText.class);
    etUsernameView = view;
    // Only afterTextChanged does any work, so every edit in the username box, setText calls
    // included, makes the activity run inputChanged().
    etUsernameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etUsernameWatcher);
    // The password box uses the same inputChanged() callback, which receives no argument and so
    // cannot tell which of the two boxes changed.
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'inputChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    etPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordWatcher);
    // The submit control is cast to TextView, so any TextView subclass in the layout passes the
    // type check.
    view = Utils.findRequiredView(source, R.id.login_btn_submit, "field 'btnSubmit' and method 'login'");
    target.btnSubmit = Utils.castView(view, R.id.login_btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_password, "field 'tvFindPassword' and method 'findPassWord'");
    target.tvFindPassword = Utils.castView(view, R.id.tv_find_password, "field 'tvFindPassword'", TextView.class);
    tvFindPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.findPassWord();
      }
    });
    // imageTip and rbtAgreen are only looked up and cast. No listener is attached to them, so
    // unbind() just nulls them.
    target.imageTip = Utils.findRequiredViewAsType(source, R.id.image_tip, "field 'imageTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.saomadenglu, "field 'saomadenglu' and method 'saomadenglu'");
    target.saomadenglu = Utils.castView(view, R.id.saomadenglu, "field 'saomadenglu'", TextView.class);
    saomadengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saomadenglu();
      }
    });
    // The agreement link and the privacy link both call the same onClick(v), so the activity has
    // to tell them apart by the clicked view, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onClick'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'yinSi' and method 'onClick'");
    target.yinSi = Utils.castView(view, R.id.tv_yinsi, "field 'yinSi'", TextView.class);
    yinSiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rbtAgreen = Utils.findRequiredViewAsType(source, R.id.rbt_agreen, "field 'rbtAgreen'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind() fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, so the activity no longer holds any views after
    // unbind().
    target.tvRegister = null;
    target.etUsername = null;
    target.etPassword = null;
    target.btnSubmit = null;
    target.tvFindPassword = null;
    target.imageTip = null;
    target.saomadenglu = null;
    target.tvXieyi = null;
    target.yinSi = null;
    target.rbtAgreen = null;

    // Each listener and watcher is detached before its reference is dropped, so the views stop
    // calling into the activity.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ((TextView) etUsernameView).removeTextChangedListener(etUsernameWatcher);
    etUsernameWatcher = null;
    etUsernameView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordWatcher);
    etPasswordWatcher = null;
    etPasswordView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvFindPasswordView.setOnClickListener(null);
    tvFindPasswordView = null;
    saomadengluView.setOnClickListener(null);
    saomadengluView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    yinSiView.setOnClickListener(null);
    yinSiView = null;
  }
}
