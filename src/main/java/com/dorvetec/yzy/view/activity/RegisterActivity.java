/*
 * Registers an account by phone number in two network stages. getAuthCode first asks the server
 * whether the number is free, and on status 200 sendAuthCode requests a code and starts a
 * 60-second countdown that keeps the code button selected so further taps are ignored. register
 * then validates phone, code, password, agreement and network before submitting. On success the
 * phone is stored as the latest user name and mobile, so the login screen opens prefilled, and
 * this screen finishes. The countdown timer is shared state, cancelled in onDestroy.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.VerifyUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetAuthCodeRequest;
import com.dorvetec.yzy.net.request.RegisterRequest;
import com.dorvetec.yzy.net.request.VerifyMobileRequest;
import com.dorvetec.yzy.net.response.VerifyMobileResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;

/**
 * 手机号注册：校验号码未注册后发送验证码，填写验证码和密码并同意协议后提交；成功后回到登录页
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_get_auth_code)
    TextView tvGetAuthCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.activity_register)
    LinearLayout activityRegister;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yinsi)
    TextView yinSi;
    @BindView(R.id.rbt_agreen)
    RadioButton rbtAgreen;

    /**
     * Tracks the agreement tick. The radio button's click listener flips it and then forces the
     * checked state to match, which lets a second tap untick it.
     */
    private boolean isAgree = false;
    /**
     * Created anew by countDown after each successful code request, and held so onDestroy can
     * cancel it.
     */
    private CountDownTimer countDownTimer;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        rbtAgreen.setChecked(isAgree);
        rbtAgreen.setOnClickListener(v -> {
            isAgree = !isAgree;
            rbtAgreen.setChecked(isAgree);
        });
        // Sets the submit button's initial look before any typing.
        userNameChanged();
    }

    @OnClick({R.id.ll_back, R.id.tv_xieyi, R.id.tv_yinsi, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            // Both back and the go-to-login link just finish, returning to the screen that opened
            // registration.
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(this, XieYiWebShowActivity.class));
                break;
            case R.id.tv_yinsi:
                startActivity(new Intent(this, YinSiWebShowActivity.class));
                break;
        }
    }

    /**
     * 三个输入框都有内容时注册按钮才是选中状态
     */
    @OnTextChanged(value = {R.id.et_phone_number, R.id.et_auth_code, R.id.et_password},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void userNameChanged() {
        String phone = etPhoneNumber.getText().toString().trim();
        String authCode = etAuthCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        btnSubmit.setSelected(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(authCode)
                && !TextUtils.isEmpty(password));
    }

    /**
     * 先校验手机号未注册（status 200），再发送注册验证码
     */
    @OnClick(R.id.tv_get_auth_code)
    public void getAuthCode() {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        // Selected while the countdown runs.
        if (tvGetAuthCode.isSelected()) {
            return;
        }
        final String phone = etPhoneNumber.getText().toString().trim();
        // Checked locally first, so an invalid number never reaches the server.
        if (!VerifyUtils.isMobile(phone)) {
            ViewUtils.showMessage("请输入正确的手机号");
            return;
        }
        new VerifyMobileRequest(this, phone) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(RegisterActivity.this);
                VerifyMobileResponse response = (VerifyMobileResponse) baseResponse;
                // Status 200 means the number is free and moves on to sending the code, 401 means
                // it is already taken, and any other reply goes to the shared response-code
                // handler.
                if (response != null && response.getStatus() == 200) {
                    // The verify dialog has just been dismissed; sendAuthCode opens its own.
                    sendAuthCode(phone);
                } else if (response != null && response.getStatus() == 401) {
                    ViewUtils.showMessage("该手机号已注册，请直接登录");
                } else {
                    VerifyUtils.handleResponseCode(baseResponse);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(RegisterActivity.this);
            }
        }.execute(this);
        LoadingDialog.show(this, "手机号码验证中...");
    }

    private void sendAuthCode(String phone) {
        new GetAuthCodeRequest(this, phone) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(RegisterActivity.this);
                // Only a successful code request starts the countdown. A reported failure shows
                // the code-failure string, and anything else is left to the response-code handler.
                if (baseResponse != null && baseResponse.isRequestSuccess()) {
                    countDown();
                } else if (baseResponse != null && baseResponse.isRequestFail()) {
                    ViewUtils.showMessage(R.string.auth_code_request_fail);
                } else {
                    VerifyUtils.handleResponseCode(baseResponse);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(RegisterActivity.this);
            }
        }.register(this);
        LoadingDialog.show(this, "验证码获取中...");
    }

    private void countDown() {
        // Runs for 60,000 ms in 1,000 ms steps; integer division drops the remainder, so 42,700 ms
        // left shows 42s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Returns early if the bound view field is null, so a late tick does nothing
                // instead of throwing.
                if (null == tvGetAuthCode) {
                    return;
                }
                tvGetAuthCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                if (null == tvGetAuthCode) {
                    return;
                }
                tvGetAuthCode.setText("发送验证码");
                // Clearing the selection re-enables getAuthCode, which returns early while the
                // button is selected.
                tvGetAuthCode.setSelected(false);
            }
        };
        countDownTimer.start();
        // Set right after starting, so a tap during the countdown is ignored.
        tvGetAuthCode.setSelected(true);
    }

    @OnClick(R.id.btn_submit)
    public void register() {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        final String phone = etPhoneNumber.getText().toString().trim();
        String authCode = etAuthCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Phone presence, phone format, code format, the password rule (its message cites 6-16
        // characters), agreement and network are checked in this order, each with its own message,
        // and the server is reached only if all pass.
        if (TextUtils.isEmpty(phone)) {
            ViewUtils.showMessage("请输入手机号");
            return;
        }
        if (!VerifyUtils.isMobile(phone)) {
            ViewUtils.showMessage("请输入正确的手机号");
            return;
        }
        if (!VerifyUtils.isAuthCode(authCode)) {
            ViewUtils.showMessage("请输入正确的验证码");
            return;
        }
        if (!VerifyUtils.isPassWord(password)) {
            ViewUtils.showMessage("请输入6-16位密码");
            return;
        }
        if (!isAgree) {
            ViewUtils.showMessage("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        new RegisterRequest(this, phone, password, authCode) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(RegisterActivity.this);
                if (baseResponse != null && baseResponse.isRequestSuccess()) {
                    ViewUtils.showMessage("注册成功，请登录");
                    // The login screen fills its name field from the latest user name.
                    ShuoBaUserManner.getInstance().setLatestUsername(RegisterActivity.this, phone);
                    // The phone also becomes the latest mobile, the same key login fills with the
                    // typed name.
                    ShuoBaUserManner.getInstance().setLatestMobile(RegisterActivity.this, phone);
                    // Finishing returns to the screen that launched registration.
                    finish();
                } else if (!VerifyUtils.handleResponseCode(baseResponse)) {
                    ViewUtils.showMessage("注册失败");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(RegisterActivity.this);
                ViewUtils.showMessage("注册失败，请检查网络");
            }
        }.execute(this);
        LoadingDialog.show(this, "正在注册...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the screen is gone; the null
        // check covers a visit where no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
