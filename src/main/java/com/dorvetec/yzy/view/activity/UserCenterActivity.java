/*
 * Shows the logged-in user's profile page. It fetches the profile from the server, stores it
 * through the user manager, and fills in name, school, membership label and avatar from that
 * stored copy. Alongside this it asks the update manager whether a newer version exists and swaps
 * the settings icon to mark one. An avatar-change event fetches the profile again, and each
 * clickable row opens another screen behind a shared click throttle.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.CircleImageView;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.NetworkUtil;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.callback.CheckCallBack;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.manager.UpdateManager;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.login.User;
import com.dorvetec.yzy.model.login.UserCenterInfo;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetUserInfoRequest;

public class UserCenterActivity extends BaseActivity {


    @BindView(R.id.rl_mymessage_back)
    RelativeLayout rlMymessageBack;

    @BindView(R.id.ig_seting)
    ImageView igSeting;
    @BindView(R.id.ll_setting)
    RelativeLayout llSetting;
    @BindView(R.id.center_image)
    CircleImageView centerImage;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_huiyuan)
    TextView tvHuiyuan;
    @BindView(R.id.icon_ban)
    ImageView iconBan;
    @BindView(R.id.rl_myclass)
    LinearLayout rlMyclass;
    @BindView(R.id.icon_banji)
    ImageView iconBanji;
    @BindView(R.id.icon_shezhi)
    ImageView iconShezhi;
    @BindView(R.id.rl_cihuidangan)
    LinearLayout rlCihuidangan;
    @BindView(R.id.icon_fankui)
    ImageView iconFankui;
    @BindView(R.id.rl_myphone)
    RelativeLayout rlMyphone;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.rl_mybook)
    LinearLayout rlMybook;
    @BindView(R.id.rl_mywordlist)
    LinearLayout rlMywordlist;
    @BindView(R.id.rl_myvip)
    RelativeLayout rlMyvip;
    @BindView(R.id.rl_myjihuocode)
    RelativeLayout rlMyjihuocode;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;

    @BindView(R.id.rl_usercenter)
    RelativeLayout rlUsercenter;

    private UpdateManager mUpdateManager;
    private boolean mIsUpdata = false;
    /**
     * Login name from preferences, shown as the user name when the profile has none.
     */
    private String loginName = "";
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;

    /**
     * Static helper that opens this screen from any activity.
     */
    public static void luncher(Activity activity) {
        Intent intent = new Intent(activity, UserCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_center;

    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Reads the login name first, so loadUserInfo has its fallback ready when the profile
        // arrives.
        SharedPreferences sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        loginName = sprefs.getString("loginName", "");
        // Plain settings icon until the update check replies.
        igSeting.setImageResource(R.drawable.icon_igsetting);
        // The profile fetch and the update check start together, and each updates its own views
        // when its reply comes.
        getUserInfo();
        checkUpdate();
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitlebar);
    }

    private void checkUpdate() {
        mUpdateManager = new UpdateManager(this);
        mUpdateManager.checkServerVersion(false, false, new CheckCallBack() {
            @Override
            public void onError(String error) {
                igSeting.setImageResource(R.drawable.icon_igsetting);
            }

            @Override
            public void onNext(boolean isUpdata) {
                // Any onNext reply switches to the marked icon and stores the flag in mIsUpdata;
                // errors and no-update replies restore the plain icon.
                igSeting.setImageResource(R.drawable.icon_igsetting_y);
                mIsUpdata = isUpdata;
            }

            @Override
            public void onNoUpdate(boolean isUpdata) {
                igSeting.setImageResource(R.drawable.icon_igsetting);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1010 with RESULT_OK continues the APK install; any other result shows the
        // permission hint and closes this screen.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            mUpdateManager.installBellowApk();
        } else {
            ViewUtils.showMessage("安装失败,请打开安装未知来源应用的权限");
            finish();
        }
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        // Only the avatar-change message triggers a fresh fetch, which redraws the new avatar
        // along with the rest of the profile.
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_TYPE_CHANGE_AVATAR) {
            getUserInfo();
        }
    }

    //获取用户信息
    private void getUserInfo() {
        // With no network a dialog is shown and the fields keep their current content.
        if (!NetworkUtil.isConnected()) {
            ViewUtils.showNotNetTipDialog(this);
            return;
        }
        GetUserInfoRequest getUserInfoRequest = new GetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                UserCenterInfo userCenterInfo = (UserCenterInfo) response;
                // Code 1 stores the returned data through the user manager, and loadUserInfo then
                // reads it back from there rather than from the response.
                if (userCenterInfo != null && userCenterInfo.getCode() == 1) {
                    ShuoBaUserManner.getInstance().setUserCenterInfo(mContext, userCenterInfo.getData());
                    loadUserInfo();
                } else {
                    Logger.e("获取个人信息失败");
                    // Any other code, or a failed request below, only resets the membership label
                    // to the free-member text.
                    tvHuiyuan.setText("免费会员");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                tvHuiyuan.setText("免费会员");
            }
        };
        getUserInfoRequest.execute(this);
    }

    private void loadUserInfo() {
        User centerInfo = ShuoBaUserManner.getInstance().getUserCenterInfo(this);
        // If nothing is stored, the views keep what they already show.
        if (centerInfo != null) {
            if (!TextUtils.isEmpty(centerInfo.getSchoolName())) {
                tvAddress.setText(centerInfo.getSchoolName());
            } else {
                tvAddress.setText("");
            }
            // The label reads VIP when the commodity list has at least one entry; a null or empty
            // list shows the free-member text.
            if (centerInfo.getCommodities() != null && centerInfo.getCommodities().size() > 0) {
                tvHuiyuan.setText("VIP会员");
            } else {
                tvHuiyuan.setText("免费会员");
            }
            // An empty profile name falls back to the login name read in initViewsAndEvents, which
            // may itself be empty.
            if (!TextUtils.isEmpty(centerInfo.getUserName())) {
                tvUsername.setText(centerInfo.getUserName());
            } else {
                tvUsername.setText(loginName);
            }
            PicassoUtils.loadHeadPortrait(this, centerInfo.getAvatar(), centerImage);
        }
    }


    @OnClick({R.id.ll_setting, R.id.rl_myclass, R.id.rl_cihuidangan, R.id.rl_myvip, R.id.rl_myjihuocode, R.id.rl_mybook, R.id.rl_mywordlist,R.id.ll_back,R.id.rl_mymessage_back,R.id.rl_user_jubao, R.id.rl_user_pj})
    public void onclckView(View view) {
        // A tap that ClickUtils refuses is dropped before the switch, for every row.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_mybook:
                startActivity(new Intent(this, MyResCenterActivity.class));
                break;
            case R.id.ll_setting:
                SettingActivity.launch(UserCenterActivity.this);
                break;
            case R.id.rl_myclass:
                AddClassActivity.launcher(this);
                break;
            case R.id.rl_cihuidangan:
                CiHuiDangAnActivity.launcher(this);
                break;
            case R.id.rl_myvip:
                startActivity(new Intent(this, VipCenterActivity.class));
                break;
            case R.id.rl_myjihuocode:
                startActivity(new Intent(this, ActivationCodeActivity.class));
                break;
            case R.id.rl_mywordlist:
                startActivity(new Intent(this, WrongWordActivity.class));
                break;
            // The back row just closes this screen.
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_mymessage_back:
                startActivity(new Intent(this, MessageBackActivity.class));
                break;
            // Both of these rows open YangGuanWebActivity and differ only in the type extra, 1 or
            // 2.
            case R.id.rl_user_jubao:
                startActivity(new Intent(this, YangGuanWebActivity.class).putExtra("type",1));
                break;
            case R.id.rl_user_pj:
                startActivity(new Intent(this, YangGuanWebActivity.class).putExtra("type",2));
                break;
        }

    }
}
