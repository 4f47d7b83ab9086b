/*
 * Signs a user in with name and password, then routes them onward. The form keeps the submit
 * button's selected look in step with the two fields. login validates the input, the agreement
 * tick and connectivity before sending the request with a device id and a model string. A
 * successful reply is stored by saveUser, and only then does getUserInfo fetch the profile that
 * decides the next screen. The agreement flag, the prefs handle and the bound views are shared
 * between these steps, and the loading dialog opened after the login request starts is dismissed
 * in both of its callbacks.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.SystemUtil;
import com.dorvetec.yzy.apputils.VerifyUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.login.UserCenterInfo;
import com.dorvetec.yzy.model.login.UserInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetUserInfoRequest;
import com.dorvetec.yzy.net.request.loginShuobaRequest;
import com.dorvetec.yzy.net.response.LoginShuoBaResponse;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;

/**
 * 登录：用户名 + 密码，须勾选同意用户协议和隐私政策；登录成功后按资料是否完善进入主页或完善资料页
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.login_btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_find_password)
    TextView tvFindPassword;
    @BindView(R.id.image_tip)
    ImageView imageTip;
    @BindView(R.id.saomadenglu)
    TextView saomadenglu;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yinsi)
    TextView yinSi;
    @BindView(R.id.rbt_agreen)
    RadioButton rbtAgreen;

    /**
     * Default shared preferences, opened in initViewsAndEvents and written by saveUser.
     */
    private SharedPreferences sprefs;
    /**
     * A RadioButton outside a RadioGroup cannot be unticked by a tap, so its state is kept here.
     */
    private boolean isAgree = false;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 退出登录：清空任务栈后打开登录页
     */
    public static void logout(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // The caller is finished as well, in addition to the task being cleared when the new login
        // screen starts.
        activity.finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        sprefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Prefills the name field with the last stored user name, which saveUser and a successful
        // registration both write.
        etUsername.setText(ShuoBaUserManner.getInstance().getLatestUsername(this));
        rbtAgreen.setChecked(isAgree);
        // Trace: starting unticked, a tap checks the button, and the listener flips isAgree to
        // true and keeps it checked; on a second tap the radio stays checked by itself, so the
        // listener flips isAgree to false and unticks it.
        rbtAgreen.setOnClickListener(v -> {
            isAgree = !isAgree;
            rbtAgreen.setChecked(isAgree);
        });
        // Run once so the button look matches the prefilled name before any typing.
        inputChanged();
    }

    /**
     * 两个输入框都有内容时登录按钮才是选中状态
     */
    @OnTextChanged(value = {R.id.et_username, R.id.et_password}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void inputChanged() {
        String userName = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Selection changes only the look; login() rechecks both fields because the button stays
        // clickable either way.
        btnSubmit.setSelected(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password));
    }

    @OnClick(R.id.tv_register)
    public void register() {
        RegisterActivity.launch(this);
    }

    @OnClick(R.id.tv_find_password)
    public void findPassWord() {
        FindPassWordActivity.launch(this);
    }

    /**
     * 扫码登录：本版本没有扫码组件，入口在布局中隐藏
     */
    @OnClick(R.id.saomadenglu)
    public void saomadenglu() {
        ViewUtils.showMessage("请使用账号密码登录");
    }

    @OnClick({R.id.tv_xieyi, R.id.tv_yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:
                startActivity(new Intent(this, XieYiWebShowActivity.class));
                break;
            case R.id.tv_yinsi:
                startActivity(new Intent(this, YinSiWebShowActivity.class));
                break;
        }
    }

    @OnClick(R.id.login_btn_submit)
    public void login() {
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        final String loginName = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // The checks run in a fixed order (name, password, agreement, network), so only the first
        // failing one shows a message, and a request is sent only when all pass.
        if (TextUtils.isEmpty(loginName)) {
            ViewUtils.showMessage("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ViewUtils.showMessage("请输入密码");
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
        String imei = SystemUtil.getIMEI(this);
        // Brand and model are joined with no separator, so brand B and model M1 give BM1.
        String phoneModel = SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel();
        new loginShuobaRequest(mContext, loginName, password, imei, phoneModel) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(LoginActivity.this);
                LoginShuoBaResponse rsp = (LoginShuoBaResponse) baseResponse;
                // Success needs all three: a response, status 200 and a user payload. Anything
                // else goes to the response-code handler, and the generic 登录失败 toast appears only
                // when that handler returns false.
                if (rsp != null && rsp.getStatus() == 200 && rsp.getUserInfo() != null) {
                    saveUser(loginName, rsp.getUserInfo());
                    // The profile request starts only after saveUser has stored the login.
                    getUserInfo();
                } else if (!VerifyUtils.handleResponseCode(rsp)) {
                    // A wrong password comes back as code 1001 (账号或密码错误).
                    ViewUtils.showMessage("登录失败");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(LoginActivity.this);
                Logger.e(String.valueOf(tag));
                ViewUtils.showMessage("登录失败，请检查网络");
            }
        }.execute(this);
        // Shown after the request is started; both callbacks dismiss it.
        LoadingDialog.show(this, "正在登录...");
    }

    /**
     * Stored the same way JumpActivity stores a login: the user, the latest name, and the default
     * prefs keys userName, loginName, schoolId and answering.
     */
    private void saveUser(String loginName, UserInfo userInfo) {
        ShuoBaUserManner.getInstance().setUserInfo(mContext, userInfo);
        ShuoBaUserManner.getInstance().setLatestUsername(mContext, userInfo.getLoginName());
        ShuoBaUserManner.getInstance().setLatestMobile(mContext, loginName);
        // Each key is committed with its own apply. The typed name goes to loginName and the
        // latest mobile, while the server's login name becomes the latest user name prefilled on
        // the next visit.
        sprefs.edit().putString("userName", userInfo.getUserName()).apply();
        sprefs.edit().putString("loginName", loginName).apply();
        sprefs.edit().putString("schoolId", userInfo.getSchoolId()).apply();
        sprefs.edit().putBoolean("answering", false).apply();
    }

    /**
     * Routes as the splash screen does: a user with a school goes to the main screen, one without
     * fills in the profile, and any other outcome goes to the main screen.
     */
    private void getUserInfo() {
        new GetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                UserCenterInfo userCenterInfo = (UserCenterInfo) response;
                if (userCenterInfo != null && userCenterInfo.getCode() == 1 && userCenterInfo.getData() != null) {
                    User user = userCenterInfo.getData();
                    // Stored before navigating so the next screen can read the profile.
                    ShuoBaUserManner.getInstance().setUserCenterInfo(mContext, user);
                    if (!TextUtils.isEmpty(user.getSchoolName())) {
                        MainActivity.launch(LoginActivity.this);
                    } else {
                        startActivity(new Intent(LoginActivity.this, SetUserInfoActivity.class));
                    }
                } else {
                    MainActivity.launch(LoginActivity.this);
                }
                // Finishing in every branch, including onFailure, keeps the login screen off the
                // back stack once the user has been routed.
                finish();
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                MainActivity.launch(LoginActivity.this);
                finish();
            }
        }.execute(this);
    }
}
