/*
 * Wires WordOneBiteActivity to its layout. The constructor finds each required view by id and
 * stores it in the matching activity field. It attaches debouncing click listeners to ll_back,
 * look_result and ll_yiwen_state, all forwarding to onViewClicked. The three clicked views are
 * also kept here, so unbind can detach their listeners after nulling every field.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.LazyDispatchHorizontalViewpager;

public class WordOneBiteActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private WordOneBiteActivity target;

    private View rlFinishView;
    private View lookResultView;
    /**
     * ll_yiwen_state has no activity field, so this reference is unbind's only handle for removing
     * its listener.
     */
    private View yiwenStateView;

    public WordOneBiteActivity_ViewBinding(WordOneBiteActivity target) {
        // When only the activity is given, views are looked up from the window's decor view, so
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WordOneBiteActivity_ViewBinding(final WordOneBiteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change shows up at bind time rather than as a later null.
        target.rbDiandu = Utils.findRequiredViewAsType(source, R.id.rb_diandu, "field 'rbDiandu'", RadioButton.class);
        target.rbLiandu = Utils.findRequiredViewAsType(source, R.id.rb_liandu, "field 'rbLiandu'", RadioButton.class);
        target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'rlFinish' and method 'onViewClicked'");
        target.rlFinish = Utils.castView(view, R.id.ll_back, "field 'rlFinish'", RelativeLayout.class);
        rlFinishView = view;
        // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
        // handled. The activity later replaces this listener on ll_back with its own.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.dispatch_viewpager_lx, "field 'viewpager'", LazyDispatchHorizontalViewpager.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.look_result, "field 'lookResult' and method 'onViewClicked'");
        target.lookResult = Utils.castView(view, R.id.look_result, "field 'lookResult'", LinearLayout.class);
        lookResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShowState = Utils.findRequiredViewAsType(source, R.id.tv_show_state, "field 'tvShowState'", TextView.class);
        target.rbLitterSize = Utils.findRequiredViewAsType(source, R.id.rb_litter_size, "field 'rbLitterSize'", RadioButton.class);
        target.rbMiddleSize = Utils.findRequiredViewAsType(source, R.id.rb_middle_size, "field 'rbMiddleSize'", RadioButton.class);
        target.rbBigSize = Utils.findRequiredViewAsType(source, R.id.rb_big_size, "field 'rbBigSize'", RadioButton.class);
        target.rgTvsize = Utils.findRequiredViewAsType(source, R.id.rg_tvsize, "field 'rgTvsize'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.ll_yiwen_state, "method 'onViewClicked'");
        yiwenStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WordOneBiteActivity target = this.target;
        // A second call to unbind fails here instead of touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbDiandu = null;
        target.rbLiandu = null;
        target.rgMain = null;
        target.rlFinish = null;
        target.viewpager = null;
        target.tvPosition = null;
        target.tvTitle = null;
        target.lookResult = null;
        target.tvShowState = null;
        target.rbLitterSize = null;
        target.rbMiddleSize = null;
        target.rbBigSize = null;
        target.rgTvsize = null;

        // The listeners are detached so these views no longer hold the activity through the inner
        // listener classes.
        rlFinishView.setOnClickListener(null);
        rlFinishView = null;
        lookResultView.setOnClickListener(null);
        lookResultView = null;
        yiwenStateView.setOnClickListener(null);
        yiwenStateView = null;
    }
}
