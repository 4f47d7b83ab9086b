/*
 * Binds four view fields of WrongWordFragment from the given root view when constructed, and sets
 * them back to null in unbind(). The source view must contain all four ids. unbind() works once
 * only: it clears target, so a second call throws.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class WrongWordFragment_ViewBinding implements Unbinder {
    private WrongWordFragment target;

    public WrongWordFragment_ViewBinding(WrongWordFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. The description string
        // names the field, and the library puts it in the error it raises when the id is missing
        // or the view has another type.
        target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNoNet'", RelativeLayout.class);
        target.tvNoNet = Utils.findRequiredViewAsType(source, R.id.tv_nonet, "field 'tvNoNet'", TextView.class);
    }

    @Override
    public void unbind() {
        WrongWordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullLayout = null;
        target.mRecyclerView = null;
        target.rlNoNet = null;
        target.tvNoNet = null;
    }
}
