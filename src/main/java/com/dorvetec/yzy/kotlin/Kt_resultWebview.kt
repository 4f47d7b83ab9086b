/*
 * Shows a layout holding a MyWebView and passes 200 to that view's setMaxHeight once the layout is
 * set.
 */
package com.dorvetec.yzy.kotlin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvetec.yzy.R
import com.dorvetec.yzy.widegt.MyWebView

class Kt_resultWebview :AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kt_result_webview)
        // This must follow setContentView, because before it findViewById cannot find mWebview.
        initData()
    }

    private fun initData() {
        findViewById<MyWebView>(R.id.mWebview).setMaxHeight(200)
    }
}
