/*
 * Shows the app's version screen. On start it writes the display version into a text view and asks
 * UpdateManager whether the server has a newer build, recording the answer in isupdate and
 * isforce. The version row then either opens the update dialog through that same manager or shows
 * a "latest version" message. The other rows open the agreement or privacy pages, or close the
 * screen. A result with request code 1010 and RESULT_OK makes the manager install the downloaded
 * package.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.SystemUtil;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.callback.CheckCallBack;
import com.dorvetec.yzy.manager.UpdateManager;

public class AboutAppActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.fl_title_bar)
    RelativeLayout flTitleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_version_tip)
    TextView tvVersionTip;
    @BindView(R.id.ll_banben)
    LinearLayout llBanben;
    /**
     * Created in checkUpdate and reused by the version-row tap and by onActivityResult, so both
     * rely on checkUpdate having run during initViewsAndEvents.
     */
    private UpdateManager mUpdateManager;
    /**
     * Set only by the update callbacks and false until one arrives, so tapping the version row
     * before the check answers shows the "latest version" message.
     */
    private boolean isupdate = false;
    /**
     * Meaningful only while isupdate is true, because only onNext assigns it.
     */
    private boolean isforce = false;

    public AboutAppActivity() {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        tvVersion.setText("Version " + SystemUtil.getDisplayAppVersionName(this));
        // Runs right after the version text is set, so the highlight and tip change only once the
        // server answers.
        checkUpdate();
    }

    /**
     * Starts this screen from any activity with no extras.
     */
    public static void launch(final Activity activity) {
        activity.startActivity(new Intent(activity, AboutAppActivity.class));
    }

    private void checkUpdate() {
        mUpdateManager = new UpdateManager(AboutAppActivity.this);
        // The callback chooses one of three UI states. onNext highlights the version text with
        // bg_banben and shows the tip; onError and onNoUpdate both reset the background to
        // transparent, hide the tip and clear isupdate.
        mUpdateManager.checkServerVersion(false, false, new CheckCallBack() {
            @Override
            public void onError(String e) {
                tvBanben.setBackground(AboutAppActivity.this.getResources().getDrawable(R.drawable.md_transparent));
                tvVersionTip.setVisibility(View.GONE);
                isupdate = false;
            }

            @Override
            public void onNext(boolean isForce) {
                tvBanben.setBackground(AboutAppActivity.this.getResources().getDrawable(R.drawable.bg_banben));
                tvVersionTip.setVisibility(View.VISIBLE);
                isupdate = true;
                isforce = isForce;
            }

            @Override
            public void onNoUpdate(boolean isForce) {
                tvBanben.setBackground(AboutAppActivity.this.getResources().getDrawable(R.drawable.md_transparent));
                tvVersionTip.setVisibility(View.GONE);
                isupdate = false;
            }
        });
    }

    @OnClick({R.id.ll_xieyi, R.id.ll_back, R.id.ll_banben, R.id.ll_yinsi})
    public void onViewClicked(View view) {
        // Any tap that isClickAllowed rejects is dropped here, in addition to the debouncing done by
        // the binding.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_xieyi:
                startActivity(new Intent(this, XieYiWebShowActivity.class));
                break;
            case R.id.ll_banben:
                if (isupdate) {
                    // Passes on whether the server marked the update as forced, as reported by
                    // onNext.
                    mUpdateManager.showDialog(isforce);
                } else {
                    ViewUtils.showMessage("已经是最新版本啦");
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_yinsi:
                startActivity(new Intent(this, YinSiWebShowActivity.class));
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1010 together with RESULT_OK starts the install; every other
        // combination shows the install-permission message.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            //有权限安装应用
            mUpdateManager.installBellowApk();
        } else {
            //无权限安装应用
            ViewUtils.showMessage("安装失败,请打开安装未知来源应用的权限");
        }
    }
}
