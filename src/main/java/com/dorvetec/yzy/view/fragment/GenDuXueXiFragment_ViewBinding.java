/*
 * Binds thirteen views of GenDuXueXiFragment into its fields: a RecyclerView, a NestedScrollView,
 * six TextViews, two LinearLayouts, a RelativeLayout and two ImageViews. No click handlers are
 * wired, so the binding keeps no views of its own. unbind only nulls the target's fields and
 * throws if called twice.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class GenDuXueXiFragment_ViewBinding implements Unbinder {
    private GenDuXueXiFragment target;

    public GenDuXueXiFragment_ViewBinding(GenDuXueXiFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the inflated layout or the view is not of
        // the requested class. A layout change that drops or retypes one of these views therefore
        // fails at bind time rather than on first use.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.word_recycler, "field 'mRecycler'", RecyclerView.class);
        target.tvSentenceContent = Utils.findRequiredViewAsType(source, R.id.tv_sentence_content, "field 'tvSentenceContent'", TextView.class);
        target.tvSentenceExplain = Utils.findRequiredViewAsType(source, R.id.tv_sentence_explain, "field 'tvSentenceExplain'", TextView.class);
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
        target.tvZi = Utils.findRequiredViewAsType(source, R.id.tv_zi, "field 'tvZi'", TextView.class);
        target.llTvfenshu = Utils.findRequiredViewAsType(source, R.id.ll_tvfenshu, "field 'llTvfenshu'", LinearLayout.class);
        target.tvShowZhidao = Utils.findRequiredViewAsType(source, R.id.tv_show_zhidao, "field 'tvShowZhidao'", TextView.class);
        target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", RelativeLayout.class);
        target.igTopimage = Utils.findRequiredViewAsType(source, R.id.ig_topimage, "field 'igTopimage'", ImageView.class);
        target.igDwimage = Utils.findRequiredViewAsType(source, R.id.ig_dwimage, "field 'igDwimage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field first makes a repeated unbind fail at
        // once with IllegalStateException.
        GenDuXueXiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the fragment drop its references to the view hierarchy while
        // the fragment object itself lives on.
        target.mRecycler = null;
        target.tvSentenceContent = null;
        target.tvSentenceExplain = null;
        target.nestedscrollview = null;
        target.llContent = null;
        target.tvTitle = null;
        target.tvFenshu = null;
        target.tvZi = null;
        target.llTvfenshu = null;
        target.tvShowZhidao = null;
        target.llFenshu = null;
        target.igTopimage = null;
        target.igDwimage = null;
    }
}
