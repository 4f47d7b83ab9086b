/*
 * Connects GameHelpActivity to its layout. The constructor looks up the back icon, stores it in
 * the activity's iconBack field and routes its clicks to onViewClicked, and unbind undoes both
 * steps. Binding must happen once the content view is set, because the lookup fails when the view
 * is missing.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class GameHelpActivity_ViewBinding implements Unbinder {
    private GameHelpActivity target;

    private View viewIconBack;

    @UiThread
    public GameHelpActivity_ViewBinding(GameHelpActivity target) {
        // When no root is given, the window's decor view is searched, so the whole activity layout
        // is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameHelpActivity_ViewBinding(final GameHelpActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
        viewIconBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameHelpActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconBack = null;

        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
    }
}
