/*
 * Runs the launch screen. On a first launch it shows a privacy consent dialog and then requests
 * storage, camera and audio permissions. It then asks the server whether a newer version exists.
 * If an ad image is cached on disk, it shows that image with a skip countdown. Finally it routes
 * to login, profile setup or the main screen. Control runs through initViewsAndEvents,
 * startDialog, checkPermission, checkUpdate, continueApp and jumpActivity, and getUserInfo picks
 * the last hop for a logged-in user. The one countdown timer is cancelled by continueApp, the skip
 * and ad handlers and onDestroy, so a pending finish cannot open a second screen.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.FullApplication;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.AppStatusManager;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.FileUtils;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.callback.CheckCallBack;
import com.dorvetec.yzy.manager.BaseAppManager;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.manager.UpdateManager;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.login.UserCenterInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetUserInfoRequest;
import com.dorvetec.yzy.view.MainActivity;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pribelio.lib_common.dialog.BaseDialog;

import java.io.File;

public class SplashActivity extends AppCompatActivity {

    ImageView ivSplsh;
    ImageView ivWeimiao;
    TextView tvSplashSkip;
    private UpdateManager mUpdateManager;
    /**
     * Preference key for the cached ad image path, made per user by appending the user id. It is
     * built once when the activity object is created, so it reflects whoever is logged in at that
     * moment.
     */
    private final String imgKey = "ad_img_key"+ShuoBaUserManner.getInstance().getUserId();
    private SharedPreferences sprefs;
    /**
     * Holds at most one countdown at a time. It is replaced in continueApp and cancelled whenever
     * the screen is left, so its onFinish cannot call jumpActivity after another route has been
     * taken.
     */
    private CountDownTimer   mCountDownTimer;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and before the task-root check, so status 1 is recorded even
        // when this instance finishes straight away.
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
        // A splash started inside an existing task (for example relaunched from the launcher icon)
        // closes itself instead of stacking over the running screens; the rest of onCreate is
        // skipped.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Keeps the display awake while the splash, dialogs and countdown are showing.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Runs after setContentView so the findViewById lookups inside it find the layout's views.
        initViewsAndEvents(savedInstanceState);
        //状态栏文字变为黑色
        StatusBarUtil.setLightMode(this);

    }

    /**
     * @return true is on the top, otherwise false.
     */
    private boolean isOnTheTop() {
        // getLocalClassName gives the name relative to the app package, so this is true only when
        // the splash itself is the current activity.
        String topActivityName = BaseAppManager.getInstance().currentActivity().getLocalClassName();
        String temp = "view.activity.SplashActivity";
        if (TextUtils.equals(topActivityName, temp)) {
            return true;
        } else {
            return false;
        }
    }

    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Default preferences hold both the cached ad image path read by continueApp and the ad
        // link read by onViewClicked.
        sprefs = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
        ivSplsh=findViewById(R.id.iv_splsh);
        ivWeimiao=findViewById(R.id.iv_weimiao);
        tvSplashSkip=findViewById(R.id.tv_splash_skip);
        // On a first launch the consent dialog must be accepted before anything else runs;
        // otherwise the flow goes straight to the version check.
        if(ShuoBaUserManner.getInstance().isFirstEnterApp(this))
            startDialog();
        else
            checkUpdate();
    }

    public void startDialog() {
        // The dialog is the screen width less 150 pixels, e.g. a 1080 px screen gives a 930 px
        // dialog, and its height wraps the content.
        int width = this.getResources().getDisplayMetrics().widthPixels - 150;
        BaseDialog dialog = new BaseDialog.Builder(this).setContentView(R.layout.dialog_privacy_permission).widthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT).show();

        final TextView tv_content = dialog.getView(R.id.tv_content);
        TextView tv_cancel = dialog.getView(R.id.tv_cancel);
        TextView tv_agree = dialog.getView(R.id.tv_agree);

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("阅读完整《满分听说用户相关协议》和《满分听说隐私政策》了解详细内容。");

        //设置文字的单击事件
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(SplashActivity.this, XieYiWebShowActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_light_blue));
                ds.setUnderlineText(true);      //设置下划线
            }
        }, 4, 16, 0);

        // Span 17 to 27 covers characters 17 through 26, the second bracketed title; tapping it
        // opens YinSiWebShowActivity. Editing the sentence means recounting both ranges.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(SplashActivity.this, YinSiWebShowActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_light_blue));
                ds.setUnderlineText(true);      //设置下划线
            }
        }, 17, 27, 0);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(style, TextView.BufferType.SPANNABLE);

        // Declining keeps the first-launch flag set, so the dialog returns on the next start, and
        // closes the splash without going further.
        tv_cancel.setOnClickListener(v -> {
            ShuoBaUserManner.getInstance().saveFirstEnterApp(this,true);
            dialog.cancel();
            finish();
        });
        // Accepting clears the first-launch flag so later starts go straight to checkUpdate, then
        // continues with the permission request.
        tv_agree.setOnClickListener(v -> {
            ShuoBaUserManner.getInstance().saveFirstEnterApp(this,false);
            checkPermission();
            dialog.cancel();
        });
    }

    public  void checkPermission(){
        // RxPermissions emits one boolean for the whole set, true only when all four permissions
        // are granted.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        checkUpdate();
                    } else {
                        // If any permission is refused, a non-cancelable notice appears; its only
                        // button still leads to checkUpdate, so the app goes on without the
                        // permissions.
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
                                    checkUpdate();
                                    dialog.dismiss();
                                })
                                .build()
                                .show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1010 with RESULT_OK resumes the APK install through the update manager
        // created in checkUpdate; any other result shows the install-failed hint.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            mUpdateManager.installBellowApk();
        } else {
            ViewUtils.showMessage("安装失败,请打开安装未知来源应用的权限");
        }
    }

    private void checkUpdate() {
        // A fresh UpdateManager is made for each check; onActivityResult uses this field to finish
        // an install.
        mUpdateManager = new UpdateManager(this);
        mUpdateManager.checkServerVersion(false, false, new CheckCallBack() {
            @Override
            public void onError(String error) {
                continueApp();
            }

            @Override
            public void onNext(boolean isUpdata) {
                // When an update exists, the update dialog takes over and continueApp is not
                // called here. Otherwise, and on error or no update, the launch flow carries on.
                if (isUpdata) {
                    mUpdateManager.showDialog(isUpdata);
                } else {
                    continueApp();
                }
            }

            @Override
            public void onNoUpdate(boolean isUpdata) {
                continueApp();
            }
        });
    }

    private void continueApp(){
        String imgPath=sprefs.getString(imgKey,"");
        // An empty path means no ad is cached, so routing happens at once.
        if("".equals(imgPath)){
            jumpActivity();
            return;
        }
        // A saved path whose file no longer exists also falls through to jumpActivity.
        if(FileUtils.fileIsExists(imgPath)){
            if(ivSplsh!=null) {
                ivSplsh.setVisibility(View.VISIBLE);
                Picasso.with(this).load(new File(imgPath)).into(ivSplsh);
            }
            if(tvSplashSkip!=null)
                tvSplashSkip.setVisibility(View.VISIBLE);
            // Cancels any earlier timer so two countdowns cannot both reach onFinish and route
            // twice.
            if(mCountDownTimer!=null)
                mCountDownTimer.cancel();
            mCountDownTimer=new CountDownTimer( 3050, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The label shows one second less than the time left: 3050 ms left gives
                    // (3050-1000)/1000 = 2, 2050 gives 1, and 1050 gives 0.
                    if(tvSplashSkip!=null)
                        tvSplashSkip.setText("跳过(" +String.valueOf((millisUntilFinished-1000)/1000)+ "s)");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends without a tap, routing proceeds just as if the user
                    // had skipped.
                    jumpActivity();
                }
            };
            mCountDownTimer.start();
        }else{
            jumpActivity();
        }
    }

    //获取用户信息
    private void getUserInfo() {
        // Without a network the no-network dialog is shown and the splash stays open with no
        // further routing.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        GetUserInfoRequest getUserInfoRequest = new GetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                UserCenterInfo userCenterInfo = (UserCenterInfo) response;
                // A valid profile with a school name goes to MainActivity; one without a school
                // name goes to SetUserInfoActivity.
                if (userCenterInfo != null && userCenterInfo.getCode() == 1 && userCenterInfo.getData() != null) {
                    User user = userCenterInfo.getData();
                    if (user != null) {
                        if (user.getSchoolName() != null && !"".equals(user.getSchoolName())) {
                            MainActivity.launch(SplashActivity.this);
                            SplashActivity.this.finish();
                        }else{
                            Intent intent = new Intent(SplashActivity.this, SetUserInfoActivity.class);
                            startActivity(intent);
                            SplashActivity.this.finish();
                        }
                    }else{
                        Intent intent = new Intent(SplashActivity.this, SetUserInfoActivity.class);
                        startActivity(intent);
                        SplashActivity.this.finish();
                    }
                } else {
                    // Any other response code, or missing data, still opens MainActivity and only
                    // logs the failure.
                    MainActivity.launch(SplashActivity.this);
                    SplashActivity.this.finish();
                    Logger.e("获取个人信息失败");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                Logger.e(tag.toString());
                // A failed request also falls back to MainActivity, so launch does not stall on a
                // network error.
                MainActivity.launch(SplashActivity.this);
                SplashActivity.this.finish();
            }
        };
        getUserInfoRequest.execute(this);
    }


    private void jumpActivity() {
        // Application-wide setup runs on every route out of the splash, before either the profile
        // fetch or the login screen.
        FullApplication.getInstance().initSetting();
        // A stored logged-in user needs the profile fetch to choose the next screen; with no
        // stored user, LoginActivity opens.
        if (ShuoBaUserManner.getInstance().getLoginedUser(this) != null) {
            getUserInfo();
        } else {
            LoginActivity.launch(this);
            finish();
        }
    }

    @OnClick({R.id.iv_splsh, R.id.tv_splash_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_splsh: {
                // Tapping the image opens the saved ad link only when it is non-empty and starts
                // with http, which also admits https links.
                String adweburl=sprefs.getString("adweburl","");
                if("".equals(adweburl)) return;
                if(!adweburl.startsWith("http")) return;
                jumpWebActivity(adweburl);
            }
                break;
            case R.id.tv_splash_skip: {
                // A tap too soon after the last accepted one is ignored.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // Cancelling first keeps the timer's onFinish from calling jumpActivity a second
                // time.
                if(mCountDownTimer!=null)
                     mCountDownTimer.cancel();
                jumpActivity();

            }
            break;
        }
    }

    private void jumpWebActivity(String weburl) {
        // Stops the countdown so it cannot route away while AdWebActivity opens. The splash
        // finishes, so leaving the ad page does not come back here.
        if(mCountDownTimer!=null)
            mCountDownTimer.cancel();
        Intent intent = new Intent(this, AdWebActivity.class);
        intent.putExtra("weburl", weburl);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so onFinish cannot start another activity after this one is gone.
        if(mCountDownTimer!=null)
            mCountDownTimer.cancel();
    }
}
