/*
 * Loads a results web page into a WebView. The query is built from fragment arguments, the saved
 * TIME_SENTENCE preference, and the user id and token held by ShuoBaUserManner. newIntence packs
 * the arguments into a Bundle and initViewsAndEvents reads them back under the same keys, so the
 * key constants must match on both sides. The WebViewClient switches between the web view and the
 * no-network panel, and a JavaScript object registered as androidstub lets the page close the
 * hosting activity.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.JavascriptInterface;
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.word.SentenceBook;

public class EmptySentenceFragment extends BaseLazyFragment {

    @BindView(R.id.sentence_webview)
    WebView mWebView;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.ig_nonet)
    ImageView igNonet;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    /**
     * These are the Bundle keys shared by newIntence and initViewsAndEvents. Changing one value
     * breaks the round trip of that argument.
     */
    private static final String WORD_GAME_DATA = "WORD_GAME_DATA";
    private static final String NUM_ALL = "unit_id_num_all";
    private static final String LIBRARYNUMBER = "shopResourceId_sententce";
    private static final String POSITION_WORD = "position_word";
    private static final String HOMEWORDKID = "homeworkId_word";
    private static final String RESOURCETYPE = "resourcetype";
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.tvLoad)
    TextView tvLoad;
    private SentenceBook word;
    private String shopResourceId;
    private int numall;
    private int pagerIndex;
    private String homeWorkId;
    private String mUserid;
    private String commodityId;
    private String resourcetype;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_empty_sentence;
    }

    @Override
    protected void initViewsAndEvents() {
        // Without arguments, a message is shown and the web view is never configured or loaded.
        if (getArguments() == null) {
            ViewUtils.showMessage("网络出错,请稍后再试");
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // When the preference is missing, the empty default is what goes into batchNumber.
        String time_sentence = preferences.getString("TIME_SENTENCE", "");
        word = (SentenceBook) getArguments().getSerializable(this.WORD_GAME_DATA);
        // The values were stored with putSerializable, yet getInt and getString still read them
        // because the stored objects are Integer and String.
        numall = getArguments().getInt(NUM_ALL);
        pagerIndex = getArguments().getInt(POSITION_WORD, 0);
        shopResourceId = getArguments().getString(LIBRARYNUMBER);
        homeWorkId = getArguments().getString(HOMEWORDKID);
        resourcetype = getArguments().getString(RESOURCETYPE);
        mUserid = ShuoBaUserManner.getInstance().getUserId();
        commodityId = getArguments().getString("commodityId");
        // The query is joined in the order userId, resourceBundleId, batchNumber, resourceType,
        // token, and the TimeUtils.getTime() result is appended as a final bare segment.
        final String sentneceUrl = "http://s.listening-app.example/v20/newResult.html?userId=" + mUserid + "&resourceBundleId=" + shopResourceId + "&batchNumber="
                + time_sentence + "&resourceType=" + resourcetype + "&" + "token=" + ShuoBaUserManner.getInstance().getUserToken() + "&" + TimeUtils.getTime();
        // The settings and the JavaScript bridge must be in place before loadUrl, so that the
        // first page load already sees them.
        setWebsetting();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every new page load hides the no-network panel, clearing any error view left by
                // an earlier attempt.
                rlNonet.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is called on API 23 and later. Failures of subresources are
                // ignored; only a failed main document swaps the web view for the no-network
                // panel.
                if (!request.isForMainFrame()) {
                    return;
                }
                Logger.e("加载失败，请稍候再试");
                mWebView.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding.
                handler.cancel();
            }
        });
        mWebView.loadUrl(sentneceUrl);
    }

    private void setWebsetting() {
        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);

        //滚动条覆盖在内容区内
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //给js设置接口
        mWebView.addJavascriptInterface(new JsToJava(), "androidstub");


        //设定编码，默认utf-8
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Every load goes to the network, ignoring the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportMultipleWindows(true);
        //适应webview的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        //若采用http与https混合模式 开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, an https page may load http resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

    }

    //js接口类
    private class JsToJava {
        //js方法里用于调用以执行的方法
        @JavascriptInterface
        public void onFinish() {
            // The page's script calls this on a WebView thread, not the UI thread. The null check
            // covers the fragment being detached at that moment.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }



    /**
     * Every value goes in through putSerializable under the key constants above. commodityId uses
     * a literal key, and initViewsAndEvents reads it back with the same literal.
     */
    public static Fragment newIntence(SentenceBook word, String shopResourceId, int num_all,
                                      int pagerIndex, String homeworkId, String resourcetype, String commodityId) {
        Fragment fragment = new EmptySentenceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_GAME_DATA, word);
        bundle.putSerializable(LIBRARYNUMBER, shopResourceId);
        bundle.putSerializable(NUM_ALL, num_all);
        bundle.putSerializable(POSITION_WORD, pagerIndex);
        bundle.putSerializable(HOMEWORDKID, homeworkId);
        bundle.putSerializable(RESOURCETYPE, resourcetype);
        bundle.putSerializable("commodityId", commodityId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
