/*
 * Binds XLTrainFragment's recycler, placeholder layout and pull layout from the source view, and
 * nulls them in unbind(). The constructor requires all three ids in the inflated layout.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class XLTrainFragment_ViewBinding implements Unbinder {
    private XLTrainFragment target;

    public XLTrainFragment_ViewBinding(XLTrainFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xlrecycler, "field 'mRecyclerView'", RecyclerView.class);
        target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotiku'", RelativeLayout.class);
        target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        XLTrainFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.llNotiku = null;
        target.pullLayout = null;
    }
}
