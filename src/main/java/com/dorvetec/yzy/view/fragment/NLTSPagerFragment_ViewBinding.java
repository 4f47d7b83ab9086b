/*
 * Connects NLTSPagerFragment's four view fields to the views in its inflated layout and clears
 * them again on unbind.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class NLTSPagerFragment_ViewBinding implements Unbinder {
    private NLTSPagerFragment target;

    public NLTSPagerFragment_ViewBinding(NLTSPagerFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the field's type; a
        // missing required view throws, with the quoted field name in the message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
        target.tvAddtiku = Utils.findRequiredViewAsType(source, R.id.tv_addtiku, "field 'tvAddtiku'", TextView
                .class);
        target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotiku'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NLTSPagerFragment target = this.target;
        // A second unbind throws instead of silently doing nothing, since the first one already
        // set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.pullLayout = null;
        target.tvAddtiku = null;
        target.llNotiku = null;
    }
}
