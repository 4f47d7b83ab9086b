/*
 * Handles a view intent whose link path is "/login" and routes the user to the main screen,
 * profile setup, account binding or the login screen. A user already stored locally goes through
 * getUserInfo, which picks MainActivity or SetUserInfoActivity by whether a school name is set.
 * Otherwise a link with a ticket is checked by ValidateTicketRequest, and a link with a loginName
 * asks for permissions and then logs in directly through loginShuoBa. Each outcome ends by
 * starting another screen and finishing this one; an intent that is not a "/login" view link
 * leaves the activity open with nothing started.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.SystemUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.login.UserCenterInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetUserInfoRequest;
import com.dorvetec.yzy.net.request.ValidateTicketRequest;
import com.dorvetec.yzy.net.request.loginShuobaRequest;
import com.dorvetec.yzy.net.response.LoginShuoBaResponse;
import com.dorvetec.yzy.net.response.ValidateTicketResponse;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class JumpActivity extends BaseActivity {
    /**
     * Loaded in initViewsAndEvents before any request starts; the login and ticket callbacks write
     * userName, loginName and schoolId into it.
     */
    private SharedPreferences sprefs;
    /**
     * Never reassigned in this class, so it stays empty: the ticket branch's password check always
     * passes, and loginShuoBa is sent an empty password.
     */
    private String password ="";
    @Override
    protected void initTheme() {
        setTheme(R.style.NoTitleFullscreen);
    }

    /**
     * The password parameter shadows the field of the same name. The request starts first, and the
     * loading dialog is shown while it runs; both callbacks dismiss it before moving on.
     */
    private void loginShuoBa(String loginName, String password,String imei,String phoneModle) {
        new loginShuobaRequest(mContext,loginName,password,imei,phoneModle) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                LoadingDialog.dismiss(JumpActivity.this);
                if (baseResponse!=null){
                    LoginShuoBaResponse rsp = (LoginShuoBaResponse)baseResponse;
                    // A response without user info counts as a rejected login; its message is
                    // shown and the user goes back to the login screen.
                    if (rsp.getUserInfo() != null) {
                        ShuoBaUserManner.getInstance().setUserInfo(JumpActivity.this.mContext, rsp.getUserInfo());
                        ShuoBaUserManner.getInstance().setLatestUsername(JumpActivity.this.mContext, rsp.getUserInfo().getLoginName());
                        // Each key is written with its own edit and apply. The stored loginName is
                        // the one from the link, not the one in the response.
                        sprefs.edit().putString("userName", rsp.getUserInfo().getUserName()).apply();
                        sprefs.edit().putString("loginName", loginName).apply();
                        sprefs.edit().putString("schoolId", rsp.getUserInfo().getSchoolId()).apply();
                        // A direct login also resets the answering flag to false, which the ticket
                        // flow does not do.
                        sprefs.edit().putBoolean("answering", false).apply();
                        MainActivity.launch(JumpActivity.this);
                        finish();
                    }else {
                        ViewUtils.showMessage(baseResponse.getMessage());
                        LoginActivity.launch(JumpActivity.this);
                        finish();
                    }
                }else {
                    ViewUtils.showMessage("登录失败 ");
                    LoginActivity.launch(JumpActivity.this);
                    finish();
                }


            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                LoadingDialog.dismiss(JumpActivity.this);
                ViewUtils.showMessage("登录失败 "+tag.toString());
                LoginActivity.launch(JumpActivity.this);
                finish();
            }
        }.execute(this);
        LoadingDialog.show(this, "正在加载...");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_jump;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        Logger.e("initViewsAndEvents");
        // Must come before jumpActivity, because every login callback writes to sprefs.
        sprefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (getIntent() != null) {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                // Only the "/login" path goes on; any other path or action leaves the screen as it
                // is.
                if (TextUtils.equals(getIntent().getData().getPath(), "/login")) {
                    jumpActivity();
                }
            }
        }
    }

    private void jumpActivity() {
        // A locally stored user wins over anything in the link, so a ticket or loginName is
        // ignored once someone is logged in.
        if (ShuoBaUserManner.getInstance().getLoginedUser(JumpActivity.this)!=null){
            getUserInfo();
        }else if (getIntent().getData().getQuery() != null) {
            // A link carrying a ticket or loginName goes through the ticket/direct-login flow.
            intentMainActivity(getIntent().getData());
        }else {
            LoginActivity.launch(JumpActivity.this);
            finish();
        }
    }

    /**
     * Picks the flow from the query. For example, "?ticket=abc" goes to ticket validation,
     * "?loginName=s1" goes to the permission request and a direct login, and
     * "?ticket=abc&loginName=s1" also logs in directly, so the ticket is ignored.
     */
    private void intentMainActivity(Uri data) {
        String ticket =data.getQueryParameter("ticket");
        String loginName =data.getQueryParameter("loginName");
        data.getQueryParameter("userKey");
        Logger.e("ticket="+ticket);
        // The ticket flow needs a non-empty ticket and an empty loginName; the password test
        // always holds because the field is never set.
        if (!TextUtils.isEmpty(ticket)&&TextUtils.isEmpty(loginName)&&TextUtils.isEmpty(password)){
            new ValidateTicketRequest(this,ticket) {
                @Override
                public void onSuccess(Object tag, ResponseBase baseResponse) {
                    super.onSuccess(tag, baseResponse);
                    ValidateTicketResponse bean = (ValidateTicketResponse)baseResponse;
                    if (bean!=null){
                        // Code 600104 is the branch that accepts the user, but only after the data
                        // and user info are both present.
                        if (bean.getCode()==600104){
                            if (bean.getData()!=null){
                                if (bean.getData().getUserInfo()!=null){
                                    // Only role "1" is stored and continues; any other role gets a
                                    // dialog that cannot be dismissed except by its button, which
                                    // returns to the login screen.
                                    if ("1".equals(bean.getData().getUserInfo().getUserRole())){
                                        // After storing the user, getUserInfo decides the next
                                        // screen, the same way as for a user who was already
                                        // logged in.
                                        ShuoBaUserManner.getInstance().setUserInfo(JumpActivity.this, bean.getData().getUserInfo());
                                        ShuoBaUserManner.getInstance().setLatestUsername(JumpActivity.this, bean.getData().getUserInfo().getLoginName());
                                        sprefs.edit().putString("userName", bean.getData().getUserInfo().getUserName()).apply();
                                        sprefs.edit().putString("loginName", bean.getData().getUserInfo().getLoginName()).apply();
                                        sprefs.edit().putString("schoolId", bean.getData().getUserInfo().getSchoolId()).apply();
                                        Logger.e("getUserInfo=");
                                        getUserInfo();
                                    }else {
                                        new MaterialDialog.Builder(JumpActivity.this)
                                                .title(JumpActivity.this.getString(R.string.comm_lacks_permission_title))
                                                .titleColor(Color.parseColor("#000000"))
                                                .content("教师账号请使用PC端登录")
                                                .positiveText("确定")
                                                .titleGravity(GravityEnum.CENTER)
                                                .buttonsGravity(GravityEnum.CENTER)
                                                .cancelable(false)
                                                .canceledOnTouchOutside(false)
                                                .onPositive((dialog, which) -> {
                                                    dialog.dismiss();
                                                    Logger.e("请使用PC端教师版登录");
                                                    LoginActivity.launch(JumpActivity.this);
                                                    finish();
                                                }).build().show();
                                    }
                                }else {
                                    // Missing user info or missing data both end in the same
                                    // failure message and a return to login.
                                    Logger.e("验证失败");
                                    ViewUtils.showMessage("验证失败");
                                    LoginActivity.launch(JumpActivity.this);
                                    finish();
                                }
                            }else {
                                Logger.e("验证失败");
                                ViewUtils.showMessage("验证失败");
                                LoginActivity.launch(JumpActivity.this);
                                finish();
                            }
                        }else if (bean.getCode()==600103){
                            if (!TextUtils.isEmpty(bean.getData().getYgUserId())){
                                Logger.e("跳转到綁定頁面");
                                BangDingActivity.launcher(JumpActivity.this, bean.getData().getYgUserId(),bean.getData().getYgName());
                                finish();
                            }else {
                                Logger.e("账号id为空");
                                ViewUtils.showMessage("账号id为空");
                                LoginActivity.launch(JumpActivity.this);
                                finish();
                            }
                        }
                        else {
                            // Any other code shows the server's msg after the failure text and
                            // returns to login.
                            Logger.e("验证失败 "+bean.getMsg());
                            ViewUtils.showMessage("验证失败 "+bean.getMsg());
                            LoginActivity.launch(JumpActivity.this);
                            finish();
                        }
                    }else {
                        Logger.e("验证失败 ");
                        ViewUtils.showMessage("验证失败 ");
                        LoginActivity.launch(JumpActivity.this);
                        finish();
                    }
                }

                @Override
                public void onFailure(Object tag) {
                    // Failure shows a message and goes back to the login screen.
                    super.onFailure(tag);
                    Logger.e(tag.toString());
                    ViewUtils.showMessage("验证失败");
                    LoginActivity.launch(JumpActivity.this);
                    finish();
                }
            }.execute(this);
        }else {
            // Direct-login branch: the device id and a brand-plus-model string go to the server
            // along with the login name.
            Logger.e("设备Id");
            String imei = SystemUtil.getIMEI(this);
            String phoneModel = SystemUtil.getDeviceBrand() + SystemUtil.getSystemModel();

            // The request yields one result, true only when all four permissions are granted.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    )
                    .subscribe(granted -> {
                        if (granted) {
                            //验证通过
                            loginShuoBa(loginName, password,imei,phoneModel);
                        } else {
                            //权限验证失败
                            new MaterialDialog.Builder(this)
                                    .title(getString(R.string.comm_lacks_permission_title))
                                    .titleColor(Color.parseColor("#000000"))
                                    .content(getString(R.string.comm_lacks_permission_msg))
                                    .positiveText("确定")
                                    .titleGravity(GravityEnum.CENTER)
                                    .buttonsGravity(GravityEnum.START)
                                    .cancelable(false)
                                    .canceledOnTouchOutside(false)
                                    .onPositive((dialog, which) -> {
                                        dialog.dismiss();
                                        // Dismissing the denial dialog still logs in, so the login
                                        // goes ahead whether or not the permissions were granted.
                                        loginShuoBa(loginName, password,imei,phoneModel);
                                    }).build().show();

                        }
                    });
        }
    }

    /**
     * After a successful response with code 1, a user whose school name is set opens MainActivity,
     * and one with a null or empty school name opens SetUserInfoActivity. Any other successful
     * response also opens SetUserInfoActivity.
     */
    private void getUserInfo() {
        new GetUserInfoRequest(JumpActivity.this) {
            @Override
            public void onSuccess(Object tag, ResponseBase baseResponse) {
                super.onSuccess(tag, baseResponse);
                UserCenterInfo bean = (UserCenterInfo)baseResponse;
                // Code 1 is the only success value checked here; a null bean, another code or null
                // data all send the user to profile setup.
                if (bean != null && bean.getCode() == 1 && bean.getData() != null) {
                    User user = bean.getData();
                    if (user != null) {
                        // An empty string counts the same as a missing school name, so both send
                        // the user to profile setup.
                        if (user.getSchoolName() != null && !"".equals(user.getSchoolName())) {
                            MainActivity.launch(JumpActivity.this);
                        } else {
                            Intent it = new Intent(JumpActivity.this, SetUserInfoActivity.class);
                            startActivity(it);
                        }
                        // Finished after either launch, so going back does not return to this
                        // routing screen.
                        finish();
                    } else {
                        Intent it = new Intent(JumpActivity.this, SetUserInfoActivity.class);
                        startActivity(it);
                        finish();
                    }
                } else {
                    Intent it = new Intent(JumpActivity.this, SetUserInfoActivity.class);
                    startActivity(it);
                    finish();
                    Logger.e("获取个人信息失败");
                }
            }

            @Override
            public void onFailure(Object tag) {
                // Failure logs and goes on to the main screen, as the splash does.
                super.onFailure(tag);
                Logger.e(tag.toString());
                MainActivity.launch(JumpActivity.this);
                finish();
            }

        }.execute(JumpActivity.this);
    }
}
