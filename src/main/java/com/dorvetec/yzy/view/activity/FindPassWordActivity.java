/*
 * Recovers a password by phone: the user enters a number, a verification code, a new password and
 * its confirmation, and the screen submits them. Requesting a code takes two network steps. It
 * first checks that the number is registered and only then asks for a code, after which a
 * 60-second countdown on tvGetAuthCode blocks further requests. The selected state of two views
 * serves as a flag: on tvGetAuthCode it marks a running countdown, and on btnSubmit it marks that
 * all four inputs are non-empty. Each request shows a LoadingDialog right after it is sent and
 * dismisses it in both callbacks.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dorvetec.yzy.net.request.ChangePasswordRequest;
import com.dorvetec.yzy.net.request.GetAuthCodeRequest;
import com.dorvetec.yzy.net.request.VerifyMobileRequest;
import com.dorvetec.yzy.net.response.VerifyMobileResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

public class FindPassWordActivity extends BaseActivity {

    /**
     * These fields are filled in by FindPassWordActivity_ViewBinding and set back to null by its
     * unbind.
     */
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
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.activity_find_pass_word)
    LinearLayout activityFindPassWord;

    /**
     * Starts this screen from the given activity with a bare Intent; it passes no extras.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, FindPassWordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_find_pass_word;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Prefills the phone field with the value getLatestMobile returns for this context.
        String phone = ShuoBaUserManner.getInstance().getLatestMobile(this);
        etPhoneNumber.setText(phone);
    }

    /**
     * Reruns after any change to the four fields. Values are trimmed, so a field holding only
     * spaces counts as empty. For example, with the phone, code and password filled but the
     * confirmation empty, isAvailable is false, btnSubmit stays unselected, and findPassWord
     * returns at its selected check.
     */
    @OnTextChanged(value = {R.id.et_phone_number, R.id.et_auth_code, R.id.et_password, R.id.et_confirm_password},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void inputChanged() {
        String phone = etPhoneNumber.getText().toString().trim();
        String authCode = etAuthCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        boolean isAvailable = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(authCode) &&
                !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword);
        btnSubmit.setSelected(isAvailable);
    }

    /**
     * 网络请求校验该手机号是否注册
     */
    private void verifyMobile() {
        // The network check comes first, so with no connection the user gets the tip dialog even
        // while a countdown is running.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        // Selected means a countdown is running, so a code was requested less than 60 s ago; a
        // further click returns with no message.
        boolean isSelected = tvGetAuthCode.isSelected();
        if (isSelected) {
            return;
        }
        // The number is sent here without a format check; VerifyUtils.isMobile is applied only
        // later, in getAuthCode.
        String phone = etPhoneNumber.getText().toString().trim();
        new VerifyMobileRequest(this, phone) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(FindPassWordActivity.this);
                VerifyMobileResponse response = (VerifyMobileResponse) baseResponse;
                // Status 200 is answered with a message that the number is not registered, so no
                // code is sent. Status 401 is the case that goes on to request a code. Any other
                // status, or a null response, goes to VerifyUtils.handleResponseCode.
                if (response != null && response.getStatus() == 200) {
                    ViewUtils.showMessage("该手机号未注册，请先注册");
                } else if (response != null && response.getStatus() == 401) {
                    //调用获取验证码接口
                    getAuthCode();
                } else {
                    VerifyUtils.handleResponseCode(baseResponse);
                }

            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(FindPassWordActivity.this);
            }

        }.execute(this);
        // The dialog is shown after execute is called. Both callbacks dismiss it.
        LoadingDialog.show(this, "手机号码验证中...");
    }

    /**
     * Counts down 60,000 ms in 1,000 ms ticks and marks tvGetAuthCode selected, which blocks
     * verifyMobile and getAuthCode until onFinish clears it. It is called only after a successful
     * code request.
     */
    public void countDown() {
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer is not cancelled in this class, and unbind can null tvGetAuthCode
                // while ticks still arrive, so each callback checks for null first.
                if (null == tvGetAuthCode) {
                    return;
                }
                // Integer division shows whole seconds: a tick at 59,998 ms left shows "59s".
                tvGetAuthCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                if (null == tvGetAuthCode) {
                    return;
                }
                // Restores the label and clears the selected flag, so the next click can request a
                // new code.
                tvGetAuthCode.setText("发送验证码");
                tvGetAuthCode.setSelected(false);
            }
        };
        countDownTimer.start();
        // The flag is set right after start, so the block is in force before the first tick
        // arrives.
        tvGetAuthCode.setSelected(true);
    }

    /**
     * 网络请求获取验证码
     */
    private void getAuthCode() {
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        boolean isSelected = tvGetAuthCode.isSelected();
        if (isSelected) {
            return;
        }
        String phone = etPhoneNumber.getText().toString().trim();
        // An invalid number ends the request here without any message from this method.
        boolean isPhoneAlright = VerifyUtils.isMobile(phone);
        if (!isPhoneAlright) {
            return;
        }
        new GetAuthCodeRequest(this, phone) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(FindPassWordActivity.this);
                // isRequestSuccess starts the countdown, and isRequestFail shows the failure
                // string. Anything else, including a null response, goes to handleResponseCode.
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
                LoadingDialog.dismiss(FindPassWordActivity.this);
            }

        }.findPassWord(this);
        LoadingDialog.show(this, "验证码获取中...");
    }

    /**
     * One handler serves three views and picks the action by view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_get_auth_code, R.id.btn_submit})
    public void onviewclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_get_auth_code:
                // The action runs only when isClickAllowed returns true, so its result gates whether
                // the click counts.
                if (ClickUtils.isClickAllowed()) {
                    verifyMobile();
                }
                break;
            case R.id.btn_submit:
                if (ClickUtils.isClickAllowed()) {
                    findPassWord();
                }
                break;
        }
    }

    public void findPassWord() {
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        // btnSubmit is selected only when inputChanged found all four fields non-empty, so this
        // check rejects submissions with an empty field.
        boolean select = btnSubmit.isSelected();
        if (!select) {
            return;
        }
        // The checks run in order: phone, code, password, then confirmation. The first one to fail
        // returns, and this method shows a message of its own only for the mismatch case below.
        String phone = etPhoneNumber.getText().toString().trim();
        boolean isPhoneAlright = VerifyUtils.isMobile(phone);
        if (!isPhoneAlright) {
            return;
        }
        String authCode = etAuthCode.getText().toString().trim();
        boolean isAuthCodeAlright = VerifyUtils.isAuthCode(authCode);
        if (!isAuthCodeAlright) {
            return;
        }
        String password = etPassword.getText().toString().trim();
        boolean isPasswordAlright = VerifyUtils.isPassWord(password);
        if (!isPasswordAlright) {
            return;
        }
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        boolean isConfirmPasswordAlright = VerifyUtils.isPassWord(confirmPassword);
        if (!isConfirmPasswordAlright) {
            return;
        }
        // Both values were trimmed, so "abc123 " and "abc123" count as the same password.
        boolean isTheSame = TextUtils.equals(password, confirmPassword);
        if (!isTheSame) {
            ViewUtils.showMessage("两次新密码不一致，请重新输入");
            return;
        }
        // Sends the phone, new password and code; on success it shows a confirmation and then
        // closes the screen.
        new ChangePasswordRequest(this,phone,password,authCode){
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(FindPassWordActivity.this);
                if (baseResponse != null && baseResponse.isRequestSuccess()) {
                    ViewUtils.showMessage("密码设置成功");
                    jumpToLogin();
                } else {
                    VerifyUtils.handleResponseCode(baseResponse);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(FindPassWordActivity.this);
            }
        }.execute(this);

        LoadingDialog.show(this, "密码找回中...");
    }

    /**
     * Calls finish after 2000 ms through a new java.util.Timer, so run executes on that timer's
     * thread rather than the main thread. The method only calls finish; it opens no other screen.
     */
    public void jumpToLogin(){
        TimerTask task = new TimerTask(){
            public void run(){
                finish();
            }
        };
        Timer timer = new Timer();
        timer.schedule(task,2000);
    }
}
