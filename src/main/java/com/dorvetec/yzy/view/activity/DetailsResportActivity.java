/*
 * Shows a report page in a full-screen WebView. The URL is built from the batchId,
 * resourceBundleId and resourceId intent extras plus the current user's id and token, and the
 * token is masked before the URL is logged. The WebView is configured before loading. Page alerts
 * appear as modal dialogs, a main-frame load error swaps the WebView for the no-network layout,
 * and page scripts can close the activity through the androidstub interface.
 */
package com.dorvetec.yzy.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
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

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;

public class DetailsResportActivity extends BaseActivity {
    @BindView(R.id.details_webview)
    WebView mWebView;

    @BindView(R.id.ig_nonet)
    ImageView igNonet;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.tvLoad)
    TextView tvLoad;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;

    @Override
    protected int getContentViewLayoutID() {
        // requestWindowFeature only takes effect before content is added to the window, so these
        // calls sit in the method that supplies the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_details_resport;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // A missing extra is null, and string concatenation turns it into the literal text "null"
        // in the query, e.g. "&batchId=null".
        String batchId = getIntent().getStringExtra("batchId");
        String resourceBundleId = getIntent().getStringExtra("resourceBundleId");
        String resourceId = getIntent().getStringExtra("resourceId");
        // Values are joined without URL encoding, and whatever TimeUtils.getTime() returns is
        // appended as a bare last item after "&".
        String url = "http://s.reports.example/v20/reportDetail.html?" + "userId=" + ShuoBaUserManner.getInstance()
                .getUserId() + "&batchId=" + batchId + "&resourceBundleId=" + resourceBundleId + "&resourceId=" +
                resourceId + "&token=" + ShuoBaUserManner.getInstance()
                .getUserToken() + "&" + TimeUtils.getTime();
        // the token is masked before logging
        Logger.e(url.replaceAll("token=[^&]*", "token=***"));
        // Settings and the JavaScript interface must be in place before loadUrl, or the first page
        // loads without them.
        setWebsetting();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returning true tells WebView that the app shows the alert itself. The page's
                // script stays paused until result.confirm() is called, and because the dialog
                // cannot be cancelled, the positive button is the only way to reach that call.
                new MaterialDialog.Builder(DetailsResportActivity.this).title(getString(R.string
                        .comm_lacks_permission_title)).titleColor(Color.parseColor("#000000")).content
                        (message).positiveText("确定").titleGravity(GravityEnum.CENTER).buttonsGravity(GravityEnum
                        .START).cancelable(false).canceledOnTouchOutside(false).onPositive((dialog, which) ->
                {
                    dialog.dismiss();
                    result.confirm();
                }).build().show();
                return true;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hides the error layout whenever a load starts, for example when the page
                // navigates again.
                rlNonet.setVisibility(View.GONE);


            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                Logger.e("加载失败，请稍候再试");
                // Failed images, scripts and other subresources are only logged; only a failed
                // main document replaces the page with the error layout.
                if (request.isForMainFrame()) {
                    mWebView.setVisibility(View.GONE);
                    rlNonet.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() aborts the load on any certificate error instead of proceeding.
                handler.cancel();
            }

        });
        mWebView.loadUrl(url);
    }

    //通过WebSettings设置
    private void setWebsetting() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Page scripts reach this object as window.androidstub. On API 17 and later, only methods
        // annotated with @JavascriptInterface are callable from them.
        mWebView.addJavascriptInterface(new JsToJava(), "androidstub");
        webSettings.setBlockNetworkImage(false);

        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDefaultTextEncodingName("UTF-8");


        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 1.关闭缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        webSettings.setSupportMultipleWindows(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);//设置是否支持变焦
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


    }

    //自定义类，增加Js能调用的方法
    private class JsToJava {
        public void testClick() {
            Logger.e("js调用方法");
        }

        @JavascriptInterface
        public void onFinish() {          //与js交互时用到的方法，在js里直接调用的
            finish();
        }

    }

}
