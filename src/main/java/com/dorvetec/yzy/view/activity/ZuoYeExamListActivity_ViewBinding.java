/*
 * Binds a ZuoYeExamListActivity to its layout: a recycler view, a refresh layout, two text views
 * and a download panel go into fields. The back area gets only a click listener that calls
 * onViewClicked. unbind clears those fields and the listener, and may be called only once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class ZuoYeExamListActivity_ViewBinding implements Unbinder {

    private ZuoYeExamListActivity target;

    private View llBackView;

    public ZuoYeExamListActivity_ViewBinding(ZuoYeExamListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZuoYeExamListActivity_ViewBinding(final ZuoYeExamListActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myrecycler, "field 'mRecyclerView'", RecyclerView.class);
        target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDownloadnum = Utils.findRequiredViewAsType(source, R.id.tv_downloadnum, "field 'tvDownloadnum'", TextView.class);
        target.llDownloadView = Utils.findRequiredViewAsType(source, R.id.ll_downloadView, "field 'llDownloadView'", LinearLayout.class);
        // The back area has no field in the activity, so it is looked up as a plain View and
        // remembered here only for unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the method null the binding's field before it
        // clears the activity's views; a second call throws.
        ZuoYeExamListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.pullLayout = null;
        target.tvTitle = null;
        target.tvDownloadnum = null;
        target.llDownloadView = null;

        // Detaching the listener stops the back view from keeping the old activity reachable.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
