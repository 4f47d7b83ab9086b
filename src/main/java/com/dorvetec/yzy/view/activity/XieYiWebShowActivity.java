/*
 * Shows a fixed HTTPS page in a WebView, together with a loading panel and a no-network panel.
 * setWebsetting runs before loadUrl, so the settings apply to the first load. The WebViewClient
 * switches the panels: a load start shows the WebView and progress, a finish hides progress, and a
 * main-frame error swaps the WebView for the no-network panel. A certificate error cancels the
 * request. The back view simply finishes the activity.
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

public class XieYiWebShowActivity extends BaseActivity {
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
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        llBack.setOnClickListener(view -> finish());
        // Settings are applied before the client is set and the URL is loaded, so the first
        // request already uses them.
        setWebsetting();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load hides an earlier error panel and shows mWebView again.
                rlNonet.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                rlProgress.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides only the progress panel and leaves the WebView and no-network visibility
                // as onPageStarted or onReceivedError set them.
                rlProgress.setVisibility(View.GONE);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Logged for every failed resource, subresources included, because it runs before
                // the main-frame check.
                Logger.e("加载失败，请稍候再试");
                // This callback runs for any failed resource, so only a main page failure hides
                // the page.
                if (!request.isForMainFrame()) {
                    return;
                }
                // The error panel stays visible until the next onPageStarted.
                mWebView.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The request is always cancelled and no path calls proceed, so content behind a
                // certificate error is never shown.
                handler.cancel();
            }
        });
        // Loaded over HTTPS; the mixed-content setting below keeps HTTP content out of it.
        mWebView.loadUrl("https://s.protocol.example/v20/userProtocol.html");

    }
    /**
     * Configures the WebView's own WebSettings object in place; it must be called after binding so
     * mWebView is set.
     */
    private void setWebsetting() {
        WebSettings settings = mWebView.getSettings();

        //设置JS是否可用
        settings.setJavaScriptEnabled(true);
        //设置垂直滚动条是否有叠加样式
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        //设置默认字符编码
        settings.setDefaultTextEncodingName("UTF-8");
        //设置是否使用缓存

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置是否允许JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置缩放工具是否可用
        settings.setBuiltInZoomControls(false);

        //设置是否可用多个窗口
        settings.setSupportMultipleWindows(true);

        //使 HTML 适应屏幕
        settings.setUseWideViewPort(true);
        // Together with wide viewport, overview mode zooms the page out to the screen width, and
        // setSupportZoom(false) below stops the user from changing that.
        settings.setLoadWithOverviewMode(true);

        //设置是否支持缩放
        settings.setSupportZoom(false);

        //设置是否支持插件
        settings.setPluginState(WebSettings.PluginState.ON);

        //设置是否支持dom storage
        settings.setDomStorageEnabled(true);

        //设置是否开启图片加载
        settings.setLoadsImagesAutomatically(true);

        //设置是否允许文件访问
        settings.setAllowFileAccess(false);
        // setMixedContentMode exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 从API 21开始，默认禁止了WebView的HTTPS页面内加载HTTP内容
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_xie_yi_web_show;
    }
}
