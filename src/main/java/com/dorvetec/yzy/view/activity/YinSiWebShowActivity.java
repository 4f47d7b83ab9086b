/*
 * Shows one fixed web page in a WebView, with a back control that finishes the activity.
 * initViewsAndEvents first applies the settings in setWebsetting, then installs a WebViewClient,
 * then loads the page. The client's callbacks switch between three states: a progress overlay
 * while a page loads, the page alone once it finishes, and a no-network overlay in place of the
 * WebView when the main frame fails. The bound view fields are filled by
 * YinSiWebShowActivity_ViewBinding before they are used here.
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

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;

public class YinSiWebShowActivity extends BaseActivity {


    /**
     * Each field is filled by the binding class with a required lookup, so a missing id fails at
     * binding time rather than here.
     */
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.xieyiweb)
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

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_xie_yi_web_show;
    }


    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        llBack.setOnClickListener(v -> finish());

        // Settings are applied before the client is set and before loadUrl, so the first load
        // already uses them.
        setWebsetting();
        mWebView.setWebViewClient(new WebViewClient() {

            // 网页开始加载时
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load hides the no-network overlay and shows the WebView again, so a retry
                // that starts after an error does not leave it showing.
                rlNonet.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                // The progress overlay stays visible until onPageFinished hides it.
                rlProgress.setVisibility(View.VISIBLE);
            }

            // 网页结束时调用
            @Override
            public void onPageFinished(WebView view, String url) {
                rlProgress.setVisibility(View.GONE);
            }

            //处理网页加载失败时
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.e("加载失败，请稍候再试");
                // Only a main-frame failure hides the WebView; onPageStarted shows it again on the
                // next load.
                if (request.isForMainFrame()) {
                    mWebView.setVisibility(View.GONE);
                    rlNonet.setVisibility(View.VISIBLE);
                }
            }

            //证书校验失败时拒绝加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // The page is requested only once, when the views are initialised.
        mWebView.loadUrl("http://s.listening-app.example/v20/secretProtocol.html");
    }


    private void setWebsetting() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);

        // 设置多窗口
        webSettings.setSupportMultipleWindows(true);

        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Passing false turns zoom off, which matches setBuiltInZoomControls(false) above.
        webSettings.setSupportZoom(false);  //支持缩放，默认为true。
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(false);

        // setMixedContentMode exists only from API 21, so the call is guarded for older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
}
