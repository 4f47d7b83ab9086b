/*
 * Binds YangGuanWebActivity's title, back button and ProgressWebView by id, and sends back-button
 * clicks to the activity's no-argument onViewClicked. unbind clears the fields and the listener
 * and throws if it is called a second time.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.ProgressWebView;

public class YangGuanWebActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated unbind is detected.
     */
    private YangGuanWebActivity target;

    /**
     * Same view as llBack, kept so unbind can remove its listener.
     */
    private View llBackClickView;

    @UiThread
    public YangGuanWebActivity_ViewBinding(YangGuanWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YangGuanWebActivity_ViewBinding(final YangGuanWebActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        llBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onViewClicked, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.yg_webview, "field 'mWebView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        YangGuanWebActivity target = this.target;
        // Throws rather than ignoring a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llBack = null;
        target.mWebView = null;

        // Removing the listener drops its captured reference to target.
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
    }
}
