/*
 * Binds GameWordActivity's WebView, progress views and no-network views from its layout. No click
 * listeners are set here, so unbind only clears the six fields, and a second unbind throws.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class GameWordActivity_ViewBinding implements Unbinder {
    private GameWordActivity target;

    @UiThread
    public GameWordActivity_ViewBinding(GameWordActivity target) {
        // Searches from the window's decor view when no root is passed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameWordActivity_ViewBinding(GameWordActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the stated class, so the
        // layout must hold all six views.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.gamewebview, "field 'mWebView'", WebView.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
        target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
        target.igNonet = Utils.findRequiredViewAsType(source, R.id.ig_nonet, "field 'igNonet'", ImageView.class);
        target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameWordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.loadingProgress = null;
        target.tvLoad = null;
        target.rlProgress = null;
        target.igNonet = null;
        target.rlNonet = null;
    }
}
