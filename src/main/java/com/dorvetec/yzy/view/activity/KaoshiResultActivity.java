/*
 * Shows an exam result report in a WebView. initViewsAndEvents reads three string extras from the
 * launching intent and the current user's id and token from ShuoBaUserManner, joins them with
 * TimeUtils.getTime() into one query string, applies setWebsetting, installs a WebViewClient and
 * then loads the page. The client switches between the WebView and the rlNonet error layout, and
 * it shows a LoadingDialog on each page start and hides it on each finish. Tapping the back view
 * finishes the activity.
 */
package com.dorvetec.yzy.view.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.widegt.LoadingDialog;

/**
 * 考试答案报告
 *
 */

public class KaoshiResultActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.tvLoad)
    TextView tvLoad;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.ig_nonet)
    ImageView igNonet;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.ll_webview)
    RelativeLayout llWebview;

    /**
     * These "" defaults stay only when getIntent() is null; a missing extra makes getStringExtra
     * return null, which the concatenation below writes as the text "null".
     */
    private String mSpokenid = "";
    private String mBatchid = "";
    private String mKind = "";

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        String userId = ShuoBaUserManner.getInstance().getUserId();
        if (getIntent() !=null) {
            mSpokenid = getIntent().getStringExtra("spokenid");
            mBatchid = getIntent().getStringExtra("batchid");
            mKind = getIntent().getStringExtra("kind");


        }

        String token = ShuoBaUserManner.getInstance().getUserToken();
        // The user id, the three extras and the token all go into the query string, and the
        // getTime() value is appended after a final '&' as a bare entry.
        String specialurl = "https://s.exam-report.example/views/manfen/mfResult.html?userId=" + userId + "&spokenId=" + mSpokenid+ "&batchId=" + mBatchid+ "&kind=" + mKind + "&token=" + token + "&" + TimeUtils.getTime();
        // 日志中不输出 token
        Logger.e("url"+specialurl.replace("&token=" + token, "&token=***"));

        // The settings must be applied before loadUrl, so the first request already runs with
        // JavaScript and DOM storage enabled and with the cache turned off.
        setWebsetting();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                rlNonet.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                // This runs on every page start, including reloads, so every start is paired with
                // the dismiss in onPageFinished.
                LoadingDialog.show(KaoshiResultActivity.this, "正在加载...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialog.dismiss(KaoshiResultActivity.this);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed subresources such as images or scripts are ignored, so only a main-frame
                // failure replaces the page with the error layout.
                if (!request.isForMainFrame()) {
                    return;
                }
                Logger.e("加载失败，请稍候再试");
                // The WebView is hidden here; onPageStarted shows it again on the next load.
                mWebView.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书无效时不继续加载
                sslErrorHandler.cancel();
            }
        });

        mWebView.loadUrl(specialurl);

    }



    /**
     * Configures the shared WebView's settings and its scrollbar style; it is called once from
     * initViewsAndEvents, before the client is installed.
     */
    private void setWebsetting() {
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);// 允许使用脚本
        // 设置WebView的滚动模式
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        mWebSettings.setDefaultTextEncodingName("UTF-8");
        // 设置 缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings
                .setJavaScriptCanOpenWindowsAutomatically(true);// 设置允许JS弹窗
        mWebSettings.setBuiltInZoomControls(false);// 原网页基础上缩放
        mWebSettings.setSupportMultipleWindows(true);// 多窗口
        mWebSettings.setUseWideViewPort(true);// 将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false);// 设置支持缩放
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        // setMixedContentMode only exists from API 21 onward, so older devices keep the WebView's
        // default handling of mixed content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_kaoshi_result;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Only the back view is wired to this handler, and any other id falls through without
        // doing anything.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        mWebView.reload();
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
