/*
 * Shows a report page in a WebView whose URL carries the current user's id and token, with
 * pull-to-refresh and a no-network panel. initViewsAndEvents loads the page once and wires the
 * refresh gesture. Each refresh runs setWebPieChat again, which reapplies the settings, installs a
 * fresh WebViewClient and loads the URL. The client shows the loading dialog around each page load
 * and swaps the WebView for rlNonet when the main frame fails; tapping rlNonet restores the
 * WebView and reloads.
 */
package com.dorvetec.yzy.view.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseBaoBiaoLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.widegt.LoadingDialog;
import com.dorvetec.yzy.widegt.NestedScrollWebView;

/**
 * 我的报告
 */
public class MedeFragment extends BaseBaoBiaoLazyFragment {
    @BindView(R.id.pull_layout)
    SwipeRefreshLayout pullLayout;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.me_webview)
    NestedScrollWebView mWebView;
    @BindView(R.id.ig_nonet)
    ImageView igNoNet;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.tvLoad)
    TextView tvLoad;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.me_fragment;
    }

    /**
     * Runs before every load because setWebPieChat calls it, so each setting here is simply
     * reapplied on each refresh.
     */
    private void setWebsetting() {

        // 设置支持javascript脚本
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 是否允许通过 JavaScript 自动打开窗口
        //彻底 缩放 的问题
        webSettings.setBuiltInZoomControls(false);

        webSettings.setSupportMultipleWindows(true); // 是否允许支持多窗口
        webSettings.setUseWideViewPort(true);//关键点  让 webView 读取页面自适应屏幕

        webSettings.setLoadWithOverviewMode(true);//表示允许加载页面至 WebView 控件的宽度，让页面大小大致实现自适应

        webSettings.setSupportZoom(false); // 设置 WebView 是否支持缩放


        //设置 插件规则
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        // 设置是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // Mixed-content mode only exists from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        setWebPieChat();
        initPullLayout();
    }

    public void initPullLayout() {
        pullLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        pullLayout.setSize(SwipeRefreshLayout.DEFAULT);
        //设置刷新响应距离
        pullLayout.setDistanceToTriggerSync(300);

        // The listener shows the spinner and reloads; setWebPieChat turns the spinner off right
        // after calling loadUrl, so it disappears before the page finishes and the loading dialog
        // covers the rest of the wait.
        pullLayout.setOnRefreshListener(() -> {
            pullLayout.setRefreshing(true);
            setWebPieChat();

        });
    }

    private void setWebPieChat() {
        // The user id and token are read from the ShuoBaUserManner singleton at call time, so each
        // refresh uses the current values; the time value is appended as an unnamed trailing
        // segment.
        String Url = "http://reports.example/views/manfen/mfGraph.html?userId=" + ShuoBaUserManner.getInstance().getUserId() + "&token=" + ShuoBaUserManner.getInstance().getUserToken() + "&" + TimeUtils.getTime();
        // 日志中不输出 token
        Logger.e("我的报告-" + Url.substring(0, Url.indexOf("&token=")));
        setWebsetting();
        mWebView.setLongClickable(true);
        //禁止长按
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                rlNonet.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                LoadingDialog.show(getActivity(), "正在加载...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialog.dismiss(getActivity());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources such as images or scripts are ignored, so only a
                // failed main page hides the WebView; this overload is only called from API 23.
                if (!request.isForMainFrame()) {
                    return;
                }
                Logger.e("加载失败，请稍候再试");
                mWebView.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request instead of proceeding.
                handler.cancel();
            }
        });

        mWebView.loadUrl(Url);
        pullLayout.setRefreshing(false);
    }


    @OnClick(R.id.rl_nonet)
    public void onViewClicked() {
        // rlNonet is hidden again by onPageStarted once the reload begins.
        mWebView.setVisibility(View.VISIBLE);
        mWebView.reload();
    }
}
