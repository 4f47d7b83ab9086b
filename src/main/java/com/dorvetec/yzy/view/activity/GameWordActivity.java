/*
 * Hosts an H5 word game in a WebView and links it to native screens. initViewsAndEvents builds the
 * game URL from the bannerUrl extra, the user id and the current time. It then installs clients
 * for load progress, errors and alerts, applies the WebView settings and loads the page. The page
 * calls back through the androidstub object to open a practice level or the leaderboard, show a
 * toast or close the screen. The activity calls page functions when it resumes, when it pauses and
 * when it receives the finish event.
 */
package com.dorvetec.yzy.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.word.WordInfo;
import com.dorvetec.yzy.widegt.LoadingDialog;

/**
 * Android 实现 js 代码与 WebView 交互
 * step1：在要加载的 .html中获取 androidstub 对象的方法
 * step2：js 调用 Android的方法，根据方法名找到Android Class 中对应的方法
 */
public class GameWordActivity extends BaseActivity {

    /**
     * The page reaches these methods as window.androidstub.name(), and WebView runs them on its
     * own JavaScript thread rather than the UI thread.
     */
    private class JsToJava {
        /**
         * 游戏信息
         *
         * @param jsonInfo 关卡信息的 JSON 字符串
         */
        @JavascriptInterface
        public void getGameLevelInfo(String jsonInfo) {
            if (jsonInfo != null) {
                // The level JSON is mapped to WordInfo, and its number, name and activity id
                // become the extras GamePracWordActivity reads; any that arrives null there is
                // replaced by that screen's default. A null argument does nothing.
                WordInfo levelInfo = GsonUtils.jsonToObject(jsonInfo, WordInfo.class);
                Intent intent = new Intent(GameWordActivity.this, GamePracWordActivity.class);
                intent.putExtra("libraryNum", levelInfo.getGameNum());
                intent.putExtra("libraryName", levelInfo.getGameName());
                intent.putExtra("activityId", levelInfo.getActivityId());
                GameWordActivity.this.startActivity(intent);
            }
        }

        /**
         * 跳转排行榜页面
         */
        @JavascriptInterface
        public void jumpLeaderboard() {
            Intent intent = new Intent(GameWordActivity.this, WordLeaderBoardActivity.class);
            GameWordActivity.this.startActivity(intent);
        }

        /**
         * 显示toast
         */
        @JavascriptInterface
        public void showToast() {//在js中调用window.androidstub.showToast()，便会触发此方法。
            // The text is fixed, so the page cannot pass its own message.
            ViewUtils.showMessage("你成功的调用了我");
        }

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public void onFinish() {//在js中调用window.androidstub.onFinish()，便会触发此方法。
            GameWordActivity.this.finish();
        }

    }

    @BindView(R.id.gamewebview)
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
        return R.layout.activity_game_word;
    }

    @Override
    protected boolean isBindEventBusHere() {//开启EventBus
        // Turning on event delivery lets onMessageComing receive the finish event posted when a
        // practice screen closes.
        return true;
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        // Runs the page's calljs function so the page learns that the player has come back.
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_TYPE_SEND_FINNISH) {//返回界面，通知h5
            mWebView.loadUrl("javascript:calljs()");
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The user id and time are appended with '&', so bannerUrl must already carry a query
        // string.
        String url = getIntent().getStringExtra("bannerUrl") + "&userId=" + ShuoBaUserManner.getInstance().getUserId() + "&" + TimeUtils.getTime();
        Logger.e(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                rlNonet.setVisibility(View.GONE);
                // Each page start hides the no-network view and shows the loading dialog, which
                // onPageFinished closes.
                LoadingDialog.show(GameWordActivity.this, "正在加载...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialog.dismiss(GameWordActivity.this);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for images, scripts or frames are ignored; only a failed main page hides
                // the WebView and shows the no-network layout.
                if (!request.isForMainFrame()) {
                    return;
                }
                Logger.e("加载失败，请稍候再试");
                mWebView.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error.
                handler.cancel();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {//js中直接在线alert这个函数只有 WebChromeClient和WebView 配合使用才能显示
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new MaterialDialog.Builder(GameWordActivity.this)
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
                        .build()
                        .show();
                // Returning true tells WebView that the alert is handled here. The script stays
                // blocked until result.confirm is called from the dialog button.
                return true;
            }
        });

        setWebsetting();
        mWebView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the page's isMusicOpen each time the screen comes back, and onPause calls
        // closeMusic, so game audio follows the activity's visibility.
        mWebView.loadUrl("javascript:isMusicOpen()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.loadUrl("javascript:closeMusic()");
    }

    //WebView 相关的设置
    private void setWebsetting() {
        WebSettings settings = mWebView.getSettings();

        settings.setJavaScriptEnabled(true);      // 设置支持JavaScript 脚本
        mWebView.addJavascriptInterface(new JsToJava(), "androidstub");  // 注入Java函数, "androidstub" 是JavaScript中调用Java代码时所使用的对象名称,必须和js那边所调用的对象名称一致

        settings.setBlockNetworkImage(false); // 解决图片不显示
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); // 滚动条样式
        settings.setDefaultTextEncodingName("UTF-8");               // 设置默认的文字编码
        // With LOAD_NO_CACHE each load goes to the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);           // 缓存模式
        settings.setJavaScriptCanOpenWindowsAutomatically(true);    // 支持通过JS打开新窗口
        settings.setBuiltInZoomControls(false);                     // 不显示放大缩小按钮

        settings.setSupportMultipleWindows(true);                   // 支持多窗口
        settings.setUseWideViewPort(true);                          // 支持viewport
        settings.setLoadWithOverviewMode(true);                     // 根据Webview大小来自适应屏幕
        settings.setSupportZoom(false);
        settings.setPluginState(WebSettings.PluginState.ON);        // 打开插件
        settings.setDomStorageEnabled(true);                        // 启用DOM存储

        settings.setLoadsImagesAutomatically(true);                 // 加载图片
        settings.setAllowFileAccess(false);

        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        // 允许页面混合加载 http 与 https 资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content modes exist only from API 21, so older devices keep their default
            // behaviour.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loading is stopped and the WebView destroyed before super.onDestroy runs.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }

}
