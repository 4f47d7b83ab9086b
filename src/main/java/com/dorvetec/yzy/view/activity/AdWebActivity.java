/*
 * Sets up the WebView, loads the URL extra if it is present, and copies the title of each finished
 * page into the title bar. Both the close button and a back press with no web history go through
 * onViewClicked. That method opens the main screen or the login screen, depending on whether a
 * user is logged in, then finishes.
 */
package com.dorvetec.yzy.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.view.MainActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;

/**
 * 开屏广告页：加载 extra "weburl"（由闪屏页传入）；关闭后按是否已登录进入主页或登录页
 */
public class AdWebActivity extends BaseActivity {

    @BindView(R.id.ig_finish)
    ImageView llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ad_web;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage let script-driven pages run; the wide viewport with overview
        // mode zooms the page out to fit the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Setting a client keeps clicked links inside this WebView rather than handing them to a
        // browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // An empty title leaves the current title text unchanged.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });
        String webUrl = getIntent().getStringExtra("weburl");
        // Without a URL the page stays blank, but it can still be closed.
        if (!TextUtils.isEmpty(webUrl)) {
            mWebView.loadUrl(webUrl);
        }
    }

    /**
     * The splash screen finished itself when it opened this page, so closing it continues into
     * the app the way the splash would have.
     */
    @OnClick(R.id.ig_finish)
    public void onViewClicked() {
        if (ShuoBaUserManner.getInstance().getLoginedUser(this) != null) {
            MainActivity.launch(this);
        } else {
            LoginActivity.launch(this);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first and leaves the way the close button does only when
        // no history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            onViewClicked();
        }
    }
}
