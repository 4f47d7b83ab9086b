/*
 * Shows a word self-test report in a full-screen WebView. The URL is built from the unit name in
 * the launching intent, the batch number from the TIME preference, and the user id and token from
 * ShuoBaUserManner. Page alerts become a modal dialog, a main-frame load error swaps the WebView
 * for the no-network view, and each new load swaps it back. The page can close the activity
 * through the androidstub JavaScript interface.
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

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;

/**
 * 类的介绍：单词自测结果
 */

public class WordPracticeResultActivity extends BaseActivity {
    @BindView(R.id.ig_nonet)
    ImageView igNonet;
    @BindView(R.id.tvLoad)
    TextView tvLoad;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.result_webview)
    WebView mWebView;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;

    @Override
    protected int getContentViewLayoutID() {
        // Window features take effect only before content is added, so the no-title request and
        // the full-screen flags are applied here, before the layout id is returned.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_ping_ce_result_show;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // A missing TIME value gives an empty batch number rather than null in the URL.
        String time = sharedPreferences.getString("TIME", "");
        //从上一个页面获取数据
        String unitid = getIntent().getStringExtra("unitId_pingce");
        llBack.setOnClickListener(view -> finish());
        // The values are joined without URL encoding, and the query ends with a bare
        // TimeUtils.getTime() item that has no key.
        String mShowUrl = "https://s.learning.example/v20/wordReportDetail.html?userId=" +
            ShuoBaUserManner.getInstance().getUserId() + "&unitName=" + unitid
            + "&batchNumber=" + time + "&token=" + ShuoBaUserManner.getInstance().getUserToken()
            + "&" + TimeUtils.getTime();
        // 日志中不输出 token
        Logger.e("mShowUrl=" + mShowUrl.split("&token=")[0]);
        setWebsetting();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The page's alert text becomes the dialog body under the lacks-permission title.
                // Returning true tells WebView the alert is handled here, and result.confirm on
                // the button lets the blocked script continue.
                new MaterialDialog.Builder(WordPracticeResultActivity.this).title(getString(R.string.comm_lacks_permission_title))
                    .titleColor(Color.parseColor("#000000"))
                    .content(message)
                    .positiveText("确定").titleGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.START)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .onPositive((@NonNull MaterialDialog dialog, @NonNull DialogAction which) -> {
                        dialog.dismiss();
                        result.confirm();
                    }).build().show();
                return true;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hides the error view on each new load and shows the WebView again.
                rlNonet.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                Logger.e("加载失败，请稍候再试");
                // Failures of images, scripts and other subresources are only logged; only a
                // failure of the main document hides the page.
                if (!request.isForMainFrame()) {
                    return;
                }
                mWebView.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });
        mWebView.loadUrl(mShowUrl);
    }

    //启动本activity的方法
    public static void launch(Activity context, String unitid) {
        // Packs the unit name under unitId_pingce, the key that initViewsAndEvents reads back.
        Intent intent = new Intent(context, WordPracticeResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("unitId_pingce", unitid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void setWebsetting() {

        WebSettings mWebSettings = mWebView.getSettings();

        // JavaScript must be on both for the report page and for the androidstub bridge added
        // below.
        mWebSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.addJavascriptInterface(new JsToJava(), "androidstub");
        mWebSettings.setBlockNetworkImage(false);//解决图片不显示
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE makes each visit fetch the report again instead of using a stored copy.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //js可以打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否使用内置的缩放机制
        mWebSettings.setBuiltInZoomControls(false);
        //是否允许在窗口中启动新的页面
        mWebSettings.setSupportMultipleWindows(true);
        /**
         * 设置是否支持HTML的“viewport”标签或者使用wide viewport
         * */
        mWebSettings.setUseWideViewPort(true);
        /**
         * 当WebView首先加载内容时，页面是否应该放在概览模式,然后放大以适合屏幕。
         *当设置为false时，在网页的百分比加载过程中内容占整个屏幕的100%
         * */
        mWebSettings.setLoadWithOverviewMode(true);
        /**
         * 控制web视图是否可以缩放
         * */
        mWebSettings.setSupportZoom(false);
        /**
         * 设置是否能够在webview中使用插件，如flash
         * */
        mWebSettings.setPluginState(WebSettings.PluginState.ON);

        //是否支持html5的DOM本地存储
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setLoadsImagesAutomatically(true);        //设置自动加载图片

        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets the page load some plain-http subresources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    // 供页面中的 js 调用，关闭当前页面
    private class JsToJava {

        /**
         * Only methods marked JavascriptInterface can be called from script; here that is just
         * onFinish, reachable as androidstub.onFinish.
         */
        @JavascriptInterface
        public void onFinish() {
            finish();
        }
    }

}
