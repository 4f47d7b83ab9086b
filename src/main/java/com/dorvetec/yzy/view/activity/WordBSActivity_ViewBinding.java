/*
 * Fills WordBSActivity's six @BindView fields from a source view, by default the window's decor
 * view. A lookup throws with the field's name when an id is missing or the view has the wrong
 * type. unbind() nulls the fields and throws if run twice. No listeners are attached here; the
 * activity sets its own in initViewsAndEvents.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.DispatchHorizontalViewpager;

/**
 * Binder that fills WordBSActivity's view fields from the layout and clears them again on unbind.
 */
public class WordBSActivity_ViewBinding implements Unbinder {
    private WordBSActivity target;

    @UiThread
    public WordBSActivity_ViewBinding(WordBSActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordBSActivity_ViewBinding(WordBSActivity target, View source) {
        this.target = target;

        target.rbDiandu = Utils.findRequiredViewAsType(source, R.id.rb_diandu, "field 'rbDiandu'", RadioButton.class);
        target.rbLiandu = Utils.findRequiredViewAsType(source, R.id.rb_liandu, "field 'rbLiandu'", RadioButton.class);
        target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        // The field rlFinish is bound to ll_back, which must be a RelativeLayout in this layout.
        target.rlFinish = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'rlFinish'", RelativeLayout.class);
        // The pager must be the app's DispatchHorizontalViewpager, not a plain ViewPager, or this
        // cast throws.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.dispatch_viewpager_lx, "field 'viewpager'", DispatchHorizontalViewpager.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordBSActivity target = this.target;
        // A null target means the bindings were already cleared by an earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbDiandu = null;
        target.rbLiandu = null;
        target.rgMain = null;
        target.rlFinish = null;
        target.viewpager = null;
        target.tvPosition = null;
    }
}
