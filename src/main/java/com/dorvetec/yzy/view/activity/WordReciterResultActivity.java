/*
 * Shows the recitation result as a web page. It builds a query from the current user id and token,
 * the intent extra "unitId_pingce", the "TIME" value saved by WordReciteActivity2 and a time
 * value, then loads it in a WebView configured by setWebsetting. The WebViewClient shows a loading
 * dialog while a page loads and hides it when loading finishes. A main-frame load error replaces
 * the WebView with the no-network layout.
 */
package com.dorvetec.yzy.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.widegt.LoadingDialog;

public class WordReciterResultActivity extends BaseActivity {
    @BindView(R.id.reciter_webview)
    WebView mWebView;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.line_view)
    View lineView;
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
        return R.layout.activity_word_reciter_result;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Missing key falls back to "", giving an empty batchNumber in the query.
        String timeStr = preferences.getString("TIME", "");
        // The value stored by launch becomes the unitName query parameter.
        String unitId = getIntent().getStringExtra("unitId_pingce");
        String id = ShuoBaUserManner.getInstance().getUserId();

        llBack.setOnClickListener(view -> {
            finish();
        });

        // Parameters are concatenated without encoding, and the TimeUtils.getTime value is
        // appended as a bare item with no key.
        String url = "http://s.learning.example/v20/recitingWords.html" + "?userId=" + id + "&unitName=" + unitId + "&batchNumber=" + timeStr + "&token=" +
                ShuoBaUserManner.getInstance().getUserToken() + "&" + TimeUtils.getTime();
        // Settings are applied before the client is attached and before loadUrl, so the first load
        // already uses them.
        setWebsetting();
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hides the no-network layer whenever a page starts loading, before showing the
                // dialog.
                rlNonet.setVisibility(View.GONE);
                LoadingDialog.show(WordReciterResultActivity.this, "正在加载...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialog.dismiss(WordReciterResultActivity.this);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources such as images are ignored; only a main-frame failure
                // swaps in the no-network view.
                if (!request.isForMainFrame()) {
                    return;
                }
                Logger.e("加载失败，请稍候再试");
                mWebView.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load.
                handler.cancel();
            }
        });
        mWebView.loadUrl(url);
    }

    /**
     * The argument is stored under "unitId_pingce" in a Bundle, the key initViewsAndEvents reads.
     */
    public static void launch(Activity activity, String timeStr) {
        Intent intent = new Intent(activity, WordReciterResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("unitId_pingce", timeStr);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void setWebsetting() {
        WebSettings webSettings = mWebView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置字体编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //缓存模式设置不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否使用webview内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
        webSettings.setBuiltInZoomControls(false);
        // Paired with the JavaScript window setting above, this lets page script request new
        // windows.
        webSettings.setSupportMultipleWindows(true);
        //设置自适应屏幕，两者合用 setLoadWithOverviewMode用于设置webview加载的页面的模式，也设置为true
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 缩放操作
        webSettings.setSupportZoom(false); //禁止缩放
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true); //设置适应Html5 //重点是这个设置
        webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        // File access is turned off for pages shown in this WebView.
        webSettings.setAllowFileAccess(false); //禁用文件访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
}
