/*
 * Lets the logged-in user change their password in two network steps. inputChanged() marks the
 * submit button selected only when the original, new and confirm fields are all non-empty after
 * trimming. findPassWord() treats that selected state as the enable flag, validates each field and
 * checks that the two new entries match. It then sends a login request with the displayed phone
 * number, the original password, a device id and the device brand plus model. Only when that login
 * returns status 200 does changeRequest() send the new password with an empty auth code, closing
 * the screen on success.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.SystemUtil;
import com.dorvetec.yzy.apputils.VerifyUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.login.UserInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.ChangePasswordRequest;
import com.dorvetec.yzy.net.request.loginShuobaRequest;
import com.dorvetec.yzy.net.response.LoginShuoBaResponse;
import com.dorvetec.yzy.widegt.LoadingDialog;

public class ChangePassWordActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.fl_title_bar)
    RelativeLayout flTitleBar;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_get_auth_code)
    TextView tvGetAuthCode;
    @BindView(R.id.et_original_password)
    EditText etOriginalPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.activity_find_pass_word)
    LinearLayout activityFindPassWord;

    /**
     * Logged-in user read once at setup; when null the phone number view keeps its layout text,
     * and findPassWord() still reads whatever it shows.
     */
    private UserInfo user;

    /**
     * Device id from SystemUtil.getIMEI, passed to the login check of the original password.
     */
    private String mAndroidUuid;
    /**
     * Brand and model joined with no separator, passed to the login check with the device id.
     */
    private String mBrand;
    private SharedPreferences sprefs;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_pass_word;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        mAndroidUuid = SystemUtil.getIMEI(this);
        sprefs = PreferenceManager.getDefaultSharedPreferences(this);
        mBrand = SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel();

        user = ShuoBaUserManner.getInstance().getLoginedUser(this);
        if (user != null) {
            // The login name shown here is later read back as the account for both requests.
            tvPhoneNumber.setText(user.getLoginName());
        }
    }

    /**
     * One handler for all three password fields, called after each edit in any of them.
     */
    @OnTextChanged(value = {
            R.id.et_original_password,
            R.id.et_confirm_password,
            R.id.et_password
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void inputChanged() {
        String originalPassword = etOriginalPassword.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();

        // Trimming makes whitespace-only input count as empty: original "abc", new "  ", confirm
        // "x" leaves the button unselected.
        if (!TextUtils.isEmpty(originalPassword)
                && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
            btnSubmit.setSelected(true);
        } else {
            btnSubmit.setSelected(false);
        }
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ChangePassWordActivity.class);
        activity.startActivity(intent);
    }

    @OnClick(R.id.btn_submit)
    public void findPassWord() {

        // Checked before the selected state, so the offline dialog appears even when fields are
        // incomplete.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }

        // Ignores taps until inputChanged() has selected the button.
        if (!btnSubmit.isSelected()) {
            return;
        }

        final String phoneNumber = tvPhoneNumber.getText().toString().trim();
        // 原始登录密码
        String originalPassword = etOriginalPassword.getText().toString().trim();

        // A value rejected by isPassWord ends the attempt here with no message from this method.
        if (!VerifyUtils.isPassWord(originalPassword)) {
            return;
        }
        // 新密码
        final String password = etPassword.getText().toString().trim();
        if (!VerifyUtils.isPassWord(password)) {
            return;
        }

        String confirmPassword = etConfirmPassword.getText().toString().trim();
        if (!VerifyUtils.isPassWord(confirmPassword)) {
            return;
        }

        // Compared after trimming, so "abc " and "abc" count as equal.
        if (!TextUtils.equals(password, confirmPassword)) {
            ViewUtils.showMessage("两次新密码不一致，请重新输入");
            return;
        }

        // 验证原密码是否正确
        new loginShuobaRequest(this
                , phoneNumber
                , originalPassword
                , mAndroidUuid
                , mBrand) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);

                LoginShuoBaResponse loginShuoBaResponse = (LoginShuoBaResponse) response;
                // A null response or any status other than 200 is reported as a wrong original
                // password.
                if (null != loginShuoBaResponse && loginShuoBaResponse.getStatus() == 200) {
                    // The trimmed new password goes out with an empty auth code, since the
                    // original password check stands in for a code here.
                    ChangePassWordActivity.this.changeRequest(phoneNumber, password, "");
                } else {
                    ViewUtils.showMessage("原密码不正确");
                }
            }

            @Override
            public void onFailure(Object tag) {
                // No message or dialog handling here; only the base class reacts to a failed login
                // check.
                super.onFailure(tag);
            }
        }.execute(this);

    }

    /**
     * Sends the password change. Both callbacks dismiss the loading dialog.
     */
    public void changeRequest(String phoneNumber, String newPassWord, String authCode) {
        new ChangePasswordRequest(this, phoneNumber, newPassWord, authCode) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(ChangePassWordActivity.this);
                // On failure the response, which may be null, is passed to
                // VerifyUtils.handleResponseCode and the screen stays open.
                if (baseResponse != null && baseResponse.isRequestSuccess()) {
                    ViewUtils.showMessage("密码修改成功");
                    ChangePassWordActivity.this.finish();
                } else {
                    VerifyUtils.handleResponseCode(baseResponse);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(ChangePassWordActivity.this);
            }
        }.execute(this);

        // Shown after execute() is called, and dismissed by whichever callback runs.
        LoadingDialog.show(this, "密码修改中...");
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }
}
