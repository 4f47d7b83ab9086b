/*
 * Shows one of two web pages in a ProgressWebView, chosen by the integer "type" extra, with the
 * current user id added to the address. It also passes activity and permission results back into
 * the web view. The web settings are applied before loadUrl, so the first page load uses them.
 */
package com.dorvetec.yzy.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.widegt.ProgressWebView;

/**
 * 按 type 加载对应的网页
 */
public class YangGuanWebActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.yg_webview)
    ProgressWebView mWebView;

    /**
     * Set only inside the getIntent() check, from one of the two addresses.
     */
    private String webUrl;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_yang_guan_web;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setWebsetting();
        if (getIntent() != null) {
            // Only 1 picks the first address; any other value, including the default 0 when the
            // extra is missing, picks the second.
            int titleText = getIntent().getIntExtra("type", 0);
            if (1 == titleText) {
                webUrl = "http://system.eduyun.cn/bmp-web/sysAppReport/appReport?appId=YOUR_APP_ID&userId=" + ShuoBaUserManner.getInstance().getUserId();
            } else {
                webUrl = "http://system.eduyun.cn/bmp-web/getSpAppDetail_index?appId=YOUR_APP_ID&userId=" + ShuoBaUserManner.getInstance().getUserId();
            }
        }
        mWebView.loadUrl(webUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode=" + requestCode);
        // Only RESULT_OK results reach the web view; cancelled results do nothing here.
        if (resultCode == RESULT_OK) {
            // Request 1 reports with no uri. Request 2 forwards the returned uri, returns quietly
            // on a null intent, and shows a toast on a null uri.
            if (requestCode == 1) {
                mWebView.onActivityCallBack(true, null);
            } else if (requestCode == 2) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                Log.d(TAG, "uri=" + uri);
                if (uri != null) {
                    mWebView.onActivityCallBack(false, uri);
                } else {
                    Toast.makeText(this, "获取数据为空", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any answer to request 3 leads to toCamera; grantResults is not read.
        if (requestCode == 3) {
            mWebView.toCamera();
        }
    }

    // 设置webview
    @SuppressLint("NewApi")
    private void setWebsetting() {
        WebSettings webSetting = mWebView.getSettings();
        // Pages run with JavaScript and DOM storage enabled and may open windows from script.
        webSetting.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSetting.setDefaultTextEncodingName("UTF-8");
        //设置使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setBuiltInZoomControls(false);//隐藏webview缩放按钮
        webSetting.setSupportMultipleWindows(true);
        // A wide viewport combined with overview mode fits the page width to the screen.
        webSetting.setUseWideViewPort(true);
        // 设置至适合web视图大小
        webSetting.setLoadWithOverviewMode(true);
        // 关闭缩放
        webSetting.setSupportZoom(false);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        // setMixedContentMode exists only from Lollipop on, which is why it is behind the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
