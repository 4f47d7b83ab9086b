/*
 * Shows the class report page, choosing by the user's class status between three views: an
 * add-class prompt, a pending-review panel, or a WebView that loads the report page. isshowchat
 * builds mShowUrl from the user, school, class and token values, then calls getClazzInfo, whose
 * callbacks decide which of the three views is visible. Only an approved class with a grade name
 * reaches setBanjiWeb, which configures the WebView and loads mShowUrl. A successful add-class
 * event runs the same sequence again, and after a load error a tap on the retry view reloads the
 * page.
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

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.TimeUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseBaoBiaoLazyFragment;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetClazzInfoRequest;
import com.dorvetec.yzy.net.response.ClassInfoResponse;
import com.dorvetec.yzy.view.activity.AddClassActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;

/**
 * 说明：班级报告页
 */

public class BanJiFragment extends BaseBaoBiaoLazyFragment {
    @BindView(R.id.add_class)
    TextView addClass;
    @BindView(R.id.ll_noadd_banji)
    NestedScrollView llNoaddBanji;
    @BindView(R.id.ll_shenhestate)
    NestedScrollView llShenhestate;
    @BindView(R.id.banji_webview)
    WebView mWebView;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.ig_nonet)
    ImageView igNoNet;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.tvLoad)
    TextView tvLoad;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;

    /**
     * Built by isshowchat before getClazzInfo runs, so it is set by the time setBanjiWeb loads it.
     */
    private String mShowUrl;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.banji_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        isshowchat();
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {
        super.onMessageComing(eventCenter);
        // After a class is added, the URL is rebuilt with the current class id and the status is
        // queried again, so the page can move from the add prompt to the pending panel or to the
        // report.
        if (eventCenter.getEventCode() == MessageBusBase.MESSAGE_TYPE_ADD_CLASS_SUCCEED) {
            isshowchat();
        }
    }

    @OnClick(R.id.add_class)
    public void addClass(View view) {
        switch (view.getId()) {
            case R.id.add_class:
                AddClassActivity.launcher(getActivity());
                break;
        }
    }

    private void isshowchat() {
        // TimeUtils.getTime() is appended as its own query part after the token.
        mShowUrl = "https://reports.example/views/manfen/mfGraph2.html?userId=" + ShuoBaUserManner.getInstance().
                getUserId() + "&schoolId=" + ShuoBaUserManner.getInstance().getSchoolId() + "&classId=" +
                ShuoBaUserManner.getInstance().getUserCenterInfo(mActivity).getClassId() + "&token=" + ShuoBaUserManner.getInstance().
                getUserToken() + "&" + TimeUtils.getTime();
        getClazzInfo();
    }

    private void getClazzInfo() {
        GetClazzInfoRequest request = new GetClazzInfoRequest(getActivity()) {
            @Override
            public void onSuccess(Object data, ResponseBase baseResponse) {
                super.onSuccess(data, baseResponse);
                ClassInfoResponse response = (ClassInfoResponse) baseResponse;
                // Example: isAgree 1 with a grade name shows the report; any other isAgree value
                // shows the pending panel; a null response or no class result shows the add
                // prompt. If isAgree is 1 but gradeName is null, no visibility is changed.
                if (response != null && response.getClassResult() != null) {//有班级信息
                    if (response.getClassResult().getIsAgree() == 1) {//班级已被审核
                        if (response.getClassResult().getGradeName() != null) {
                            llShenhestate.setVisibility(View.GONE);
                            llNoaddBanji.setVisibility(View.GONE);
                            mWebView.setVisibility(View.VISIBLE);
                            setBanjiWeb();
                        }
                    } else {//班级待审核
                        llNoaddBanji.setVisibility(View.GONE);
                        mWebView.setVisibility(View.GONE);
                        llShenhestate.setVisibility(View.VISIBLE);
                    }

                } else {//暂无班级
                    llShenhestate.setVisibility(View.GONE);
                    mWebView.setVisibility(View.GONE);
                    llNoaddBanji.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Object error) {
                // A failed status query is treated the same as having no class.
                super.onFailure(error);
                llShenhestate.setVisibility(View.GONE);
                mWebView.setVisibility(View.GONE);
                llNoaddBanji.setVisibility(View.VISIBLE);
            }
        };
        request.execute(this);
    }

    private void setBanjiWeb() {
        // Settings and a new client are applied on each call, because this runs again whenever a
        // status query finds an approved class.
        setWebsetting();
        mWebView.setLongClickable(true);

        //屏蔽WEBVIEW长按事件
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press handling
                // never runs.
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page load hides the retry view, which also clears it after
                // onViewClicked reloads.
                rlNonet.setVisibility(View.GONE);
                LoadingDialog.show(getActivity(), "正在加载...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialog.dismiss(getActivity());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On a main-frame load error the WebView is hidden and the retry view is shown;
                // tapping rl_nonet shows it again and reloads.
                if (!request.isForMainFrame()) {
                    return;
                }
                mWebView.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so that load does not complete.
                handler.cancel();
            }
        });
        // The regex replaces everything from token= up to the next &, e.g. token=abc&123 becomes
        // token=***&123, so the token value does not reach the log.
        Logger.e("班级报告-" + mShowUrl.replaceAll("token=[^&]*", "token=***"));
        mWebView.loadUrl(mShowUrl);
    }

    private void setWebsetting() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(false);
        // setMixedContentMode and MIXED_CONTENT_ALWAYS_ALLOW exist only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @OnClick(R.id.rl_nonet)
    public void onViewClicked() {
        // onReceivedError hid the WebView, so it is shown again before the last URL is reloaded.
        mWebView.setVisibility(View.VISIBLE);
        mWebView.reload();
    }

}
