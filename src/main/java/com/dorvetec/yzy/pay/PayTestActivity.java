/*
 * Loads the bundled paytest.html into a JavaScript-enabled web view and exposes a bridge object to
 * its scripts under the name "android". The page's pay() call and the native pay button both open
 * the same PayUtilsForHtml payment popup, with a fixed commodity id "id" and a price of 0.01.
 */
package com.dorvetec.yzy.pay;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.MyWebView;

public class PayTestActivity extends AppCompatActivity {
    private MyWebView mWebView;
    private Button pay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_test);
        pay=findViewById(R.id.paytest_button);
        mWebView=findViewById(R.id.payWebView);
        mWebView.loadUrl("file:////android_asset/paytest.html");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        // Page scripts call the method below as window.android.pay(); only methods marked
        // @JavascriptInterface are visible to them.
        mWebView.addJavascriptInterface(new JsInteration(), "android");
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTo(v);
            }
        });
    }

    public class JsInteration {
        @JavascriptInterface
        public String pay() {
           Log.e("JsInteration","JsInteration");
            // The bridge calls pay() on a WebView background thread rather than the main thread,
            // so the popup is built on the UI thread. The page receives "ok" right away, before
            // the popup appears.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PayUtilsForHtml mPayUtilsForHtml = new PayUtilsForHtml(PayTestActivity.this,"id",0.01);
                    mPayUtilsForHtml.cPayPopWindow(mWebView);
                }
            });
            return "ok";
        }
    }
    private void setPingMuValue(  float alpha) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void payTo(View view) {
        // The clicked button serves only as the anchor for showing the popup.
        PayUtilsForHtml mPayUtilsForHtml = new PayUtilsForHtml(PayTestActivity.this,"id",0.01);
        mPayUtilsForHtml.cPayPopWindow(view);
    }
}
