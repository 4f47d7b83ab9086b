/*
 * Wires the views of a ZhiHuiJiWordActivity layout into the activity's fields and sends clicks on
 * the back area and the word-menu area to the activity's onViewClicked. The constructor looks up
 * each id under a root view, casts the view to the field's declared type and stores it. For the
 * two clickable views it also keeps the raw View so unbind can later detach the listener. unbind
 * may run only once: it clears every field it set and removes both listeners.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.CanotRightViewpager;

public class ZhiHuiJiWordActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity from construction until unbind; null afterwards marks the binding as
     * cleared.
     */
    private ZhiHuiJiWordActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View llBackView;
    private View rlWordMenuView;

    /**
     * Binds against the window's decor view, so each id must be found somewhere in the activity's
     * whole view tree.
     */
    public ZhiHuiJiWordActivity_ViewBinding(ZhiHuiJiWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhiHuiJiWordActivity_ViewBinding(final ZhiHuiJiWordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and its message names the quoted field
        // and method, so the field is never left null.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        llBackView = view;
        // The debouncing listener passes the clicked view itself, so one onViewClicked serves both
        // the back area and the word-menu area.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNulizhi = Utils.findRequiredViewAsType(source, R.id.tv_nulizhi, "field 'tvNulizhi'", TextView.class);
        target.igNulizhi = Utils.findRequiredViewAsType(source, R.id.ig_nulizhi, "field 'igNulizhi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_word_menu, "field 'rlWordMenu' and method 'onViewClicked'");
        target.rlWordMenu = Utils.castView(view, R.id.rl_word_menu, "field 'rlWordMenu'", RelativeLayout.class);
        rlWordMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.superviewpager, "field 'viewpager'", CanotRightViewpager.class);
        target.rlNuli = Utils.findRequiredViewAsType(source, R.id.rl_nuli, "field 'rlNuli'", RelativeLayout.class);
        target.igWordMenu = Utils.findRequiredViewAsType(source, R.id.ig_word_menu, "field 'igWordMenu'", ImageView.class);
        target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
        target.tvNoword = Utils.findRequiredViewAsType(source, R.id.tv_noword, "field 'tvNoword'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhiHuiJiWordActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvNulizhi = null;
        target.igNulizhi = null;
        target.rlWordMenu = null;
        target.rlTitleview = null;
        target.viewpager = null;
        target.rlNuli = null;
        target.igWordMenu = null;
        target.rlNonet = null;
        target.tvNoword = null;

        // Removing the listeners drops the anonymous listeners' reference to the old activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        rlWordMenuView.setOnClickListener(null);
        rlWordMenuView = null;
    }
}
