/*
 * Binds HomeWorkRecordActivity's annotated fields to their views and wires the title bar's click
 * to onViewClicked. The constructor looks up each required id under the source view, casts the
 * view and assigns it to the activity. unbind later clears those fields and removes the click
 * listener. It must be called only once, because a second call throws.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class HomeWorkRecordActivity_ViewBinding implements Unbinder {
    private HomeWorkRecordActivity target;

    /**
     * Kept so that unbind can detach the click listener after the activity's fields have been
     * cleared.
     */
    private View rlTitleView;

    public HomeWorkRecordActivity_ViewBinding(HomeWorkRecordActivity target) {
        // With no source view given, the lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HomeWorkRecordActivity_ViewBinding(final HomeWorkRecordActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so a
        // changed layout fails here instead of later as a null field.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
        View view;
        // The raw view is fetched first, so the same instance can be cast into rlTitle and also
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onViewClicked'");
        target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        rlTitleView = view;
        // The debouncing listener ignores taps that follow too closely after one it has just
        // handled, so onViewClicked is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvAddtiku = Utils.findRequiredViewAsType(source, R.id.tv_addtiku, "field 'tvAddtiku'", TextView.class);
        target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotiku'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeWorkRecordActivity target = this.target;
        // A null target means the bindings were already cleared, which turns a repeated unbind
        // into an immediate error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.recyclerview = null;
        target.pullLayout = null;
        target.rlTitle = null;
        target.tvAddtiku = null;
        target.llNotiku = null;

        rlTitleView.setOnClickListener(null);
        rlTitleView = null;
    }
}
