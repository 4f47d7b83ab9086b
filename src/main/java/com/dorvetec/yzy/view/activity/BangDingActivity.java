/*
 * Started with the third-party user id and display name as extras. Submit checks both fields and
 * the network, then sends the binding request with the trimmed credentials under a loading dialog.
 * When the response has status 200 and user info, the user is stored in the user manager and in
 * default preferences, and the main screen opens. The back button returns to the login screen.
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
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.VerifyUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.login.UserInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.BindingUserRequest;
import com.dorvetec.yzy.net.response.BindingUserResponse;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;

/**
 * 绑定账号：第三方平台（票据校验返回 600103）的用户用本应用的用户名和密码绑定，成功后按登录处理
 */
public class BangDingActivity extends BaseActivity {

    /**
     * Extra keys shared by the launcher and initViewsAndEvents.
     */
    private static final String EXTRA_YG_USER_ID = "ygUserId";
    private static final String EXTRA_YG_NAME = "ygName";

    private EditText etUsername;
    private EditText etPassword;
    private String ygUserId;
    /**
     * Default preferences; userName, loginName and answering are written after a successful bind.
     */
    private SharedPreferences sprefs;

    public static void launcher(Activity activity, String ygUserId, String ygName) {
        Intent intent = new Intent(activity, BangDingActivity.class);
        intent.putExtra(EXTRA_YG_USER_ID, ygUserId);
        intent.putExtra(EXTRA_YG_NAME, ygName);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bang_ding;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        sprefs = PreferenceManager.getDefaultSharedPreferences(this);
        ygUserId = getIntent().getStringExtra(EXTRA_YG_USER_ID);
        TextView tvYgName = findViewById(R.id.tv_yg_name);
        String ygName = getIntent().getStringExtra(EXTRA_YG_NAME);
        // A missing name shows as empty.
        tvYgName.setText(ygName == null ? "" : ygName);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        Button btnSubmit = findViewById(R.id.btn_submit);
        // Back opens the login screen before finishing, so leaving without binding lands on login.
        findViewById(R.id.ll_back).setOnClickListener(v -> {
            LoginActivity.launch(BangDingActivity.this);
            finish();
        });
        btnSubmit.setOnClickListener(v -> bind());
    }

    private void bind() {
        // Both fields are trimmed, so input of only spaces counts as empty.
        final String userName = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ViewUtils.showMessage("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ViewUtils.showMessage("请输入密码");
            return;
        }
        // No request is sent offline; a no-network dialog is shown instead.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        // Each callback calls super first and then dismisses the dialog shown after execute.
        new BindingUserRequest(this, ygUserId, userName, password) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(BangDingActivity.this);
                BindingUserResponse rsp = (BindingUserResponse) baseResponse;
                // Success needs status 200 and user info. Otherwise handleResponseCode gets the
                // first chance to show a message, and the generic failure is shown only when it
                // returns false.
                if (rsp != null && rsp.getStatus() == 200 && rsp.getUserInfo() != null) {
                    UserInfo userInfo = rsp.getUserInfo();
                    // The user is stored as logged in, and the login name is kept as the latest
                    // username.
                    ShuoBaUserManner.getInstance().setUserInfo(BangDingActivity.this, userInfo);
                    ShuoBaUserManner.getInstance().setLatestUsername(BangDingActivity.this, userInfo.getLoginName());
                    sprefs.edit().putString("userName", userInfo.getUserName()).apply();
                    sprefs.edit().putString("loginName", userInfo.getLoginName()).apply();
                    // answering is reset to false for the newly bound user.
                    sprefs.edit().putBoolean("answering", false).apply();
                    ViewUtils.showMessage("绑定成功");
                    MainActivity.launch(BangDingActivity.this);
                    finish();
                } else if (!VerifyUtils.handleResponseCode(rsp)) {
                    ViewUtils.showMessage("绑定失败");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(BangDingActivity.this);
                ViewUtils.showMessage("绑定失败，请检查网络");
            }
        }.execute(this);
        // Shown after the request starts; both callbacks dismiss it.
        LoadingDialog.show(this, "正在绑定...");
    }
}
