/*
 * Shows a per-user sentence result page in a full-screen WebView and lets the page close the
 * screen again. The static launcher puts a bundle id and resource type into the Intent. On
 * start-up, the activity builds the page URL from those extras, a batch time kept in default
 * SharedPreferences, and the current user's id and token. It then configures the WebView, attaches
 * alert, page-state and error handling, and loads the URL. A no-network panel takes the WebView's
 * place whenever the main page fails to load.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

public class SentenceWebResultActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.sentence_webview)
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

    /**
     * Callers supply both values, and the activity reads them back by the same keys in
     * initViewsAndEvents.
     */
    public static void launch(Activity activity, String resourceBundleId, String resourceType) {
        Intent intent = new Intent(activity, SentenceWebResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("resourceBundleId", resourceBundleId);
        bundle.putString("resourceType", resourceType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        // A window feature only takes effect if it is requested before the content view is set, so
        // it is requested in the layout-ID hook.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_sentence_web_result;
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        SharedPreferences sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // If no batch time has been stored, this is an empty string, and the URL then carries an
        // empty batchNumber parameter.
        String time = sprefs.getString("TIME_SENTENCE", "");
        String resourceBundleId = getIntent().getStringExtra("resourceBundleId");
        String resourceType = getIntent().getStringExtra("resourceType");
        // String concatenation turns a missing extra into the text "null". The TimeUtils value is
        // appended as a bare query component with no key.
        String url = "https://s.results.example/v20/newResult.html" + "?userId=" + ShuoBaUserManner.getInstance().getUserId() + "&resourceBundleId=" + resourceBundleId + "&batchNumber=" + time + "&resourceType=" + resourceType + "&token=" + ShuoBaUserManner.getInstance().getUserToken() + "&" + TimeUtils.getTime();
        // Settings, including the JavaScript bridge, are applied before the page loads, so scripts
        // on the first page already see them.
        setWebsetting();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Each page alert is replaced by a dialog that cannot be dismissed by back or
                // outside touches. The page's script therefore resumes only when the single button
                // calls confirm.
                MaterialDialog materialDialog = new MaterialDialog.Builder(SentenceWebResultActivity.this)
                        .title(getString(R.string.comm_lacks_permission_title))
                        .titleColor(Color.parseColor("#000000"))
                        .content(message)
                        .positiveText("确定")
                        .titleGravity(GravityEnum.CENTER)
                        .buttonsGravity(GravityEnum.START)
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            result.confirm();
                        })
                        .build();
                materialDialog.show();
                // Returning true tells the WebView that this code owns the JsResult and will
                // complete it.
                return true;
            }
        });
        mWebView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                        // Each new navigation, including a reload after a failure, restores the
                        // WebView and hides the no-network panel set by onReceivedError.
                        rlNonet.setVisibility(View.GONE);
                        mWebView.setVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        Logger.e("加载失败，请稍候再试");
                        // Failures of images, scripts and other sub-resources are ignored. Only a
                        // failed main document swaps in the no-network panel.
                        if (!request.isForMainFrame()) {
                            return;
                        }
                        mWebView.setVisibility(View.GONE);
                        rlNonet.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Any certificate error cancels that load rather than proceeding.
                        handler.cancel();
                    }
                }
        );

        mWebView.loadUrl(url);
    }

    /**
     * Webset配置
     */
    private void setWebsetting() {
        WebSettings mWebSettings = mWebView.getSettings();
        // JavaScript is enabled so that the page can run and reach the bridge registered below.
        mWebSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The page reaches the bridge as window.androidstub, for example by calling
        // androidstub.onFinish().
        mWebView.addJavascriptInterface(new JsToJava(), "androidstub");

        // 编码
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        //缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setSupportMultipleWindows(true);

        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        // 支持localStorage
        mWebSettings.setDomStorageEnabled(true);
        // 自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        // 禁止webview本地访问
        mWebSettings.setAllowFileAccess(false);
        // 允许安全模式和非安全模式混用
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http sub-resources; the setter
            // exists only from API 21.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Only methods marked with JavascriptInterface are callable from the page, so onFinish is the
     * only entry point into the activity.
     */
    private class JsToJava {

        /**
         * 供网页调用，关闭当前页面
         */
        @JavascriptInterface
        public void onFinish() {
            // Closes this activity and returns the user to whatever screen launched it.
            finish();
        }
    }
}
