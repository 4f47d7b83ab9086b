/*
 * Connects the activity's annotated fields to views in its layout and routes five clickable views
 * to onViewClicked. The constructor looks up each id in the source view, assigns the field, and
 * keeps each clickable view so unbind can detach its listener. unbind reverses this once: it
 * clears every bound field and listener, and a second call throws because target is already null.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.CircleSentenceProgress;
import com.dorvetec.yzy.widegt.SuperViewPager;

public class GenDuXueXiActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as released.
     */
    private GenDuXueXiActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View llBackClickView;
    private View rlChosetypeClickView;
    private View igPlaystateClickView;
    private View zhuanhuanClickView;
    private View circleSentenceClickView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's layout can be
     * found.
     */
    public GenDuXueXiActivity_ViewBinding(GenDuXueXiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GenDuXueXiActivity_ViewBinding(final GenDuXueXiActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing raises IllegalStateException with this description,
        // which names both the field and the click method that depend on the id.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        llBackClickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, with the filter shared across all
        // its instances, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views that are not clickable are found and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chosetype, "field 'rlChosetype' and method 'onViewClicked'");
        target.rlChosetype = Utils.castView(view, R.id.rl_chosetype, "field 'rlChosetype'", RelativeLayout.class);
        rlChosetypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.igSandian = Utils.findRequiredViewAsType(source, R.id.ig_sandian, "field 'igSandian'", ImageView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'viewpager'", SuperViewPager.class);
        view = Utils.findRequiredView(source, R.id.ig_playstate, "field 'igPlaystate' and method 'onViewClicked'");
        target.igPlaystate = Utils.castView(view, R.id.ig_playstate, "field 'igPlaystate'", ImageView.class);
        igPlaystateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuanhuan, "field 'zhuanhuan' and method 'onViewClicked'");
        target.zhuanhuan = Utils.castView(view, R.id.zhuanhuan, "field 'zhuanhuan'", ImageView.class);
        zhuanhuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPagers = Utils.findRequiredViewAsType(source, R.id.tv_pagers, "field 'tvPagers'", TextView.class);
        target.tvPlaystate = Utils.findRequiredViewAsType(source, R.id.tv_playstate, "field 'tvPlaystate'", TextView.class);
        target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", LinearLayout.class);
        target.rlBottomview = Utils.findRequiredViewAsType(source, R.id.rl_bottomview, "field 'rlBottomview'", LinearLayout.class);
        // The progress circle is both a bound field and a click source that stops playback.
        view = Utils.findRequiredView(source, R.id.circle_sentence, "field 'mCirclebar' and method 'onViewClicked'");
        target.mCirclebar = Utils.castView(view, R.id.circle_sentence, "field 'mCirclebar'", CircleSentenceProgress.class);
        circleSentenceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GenDuXueXiActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.rlChosetype = null;
        target.igSandian = null;
        target.viewpager = null;
        target.igPlaystate = null;
        target.zhuanhuan = null;
        target.tvPagers = null;
        target.tvPlaystate = null;
        target.rlTitleview = null;
        target.rlBottomview = null;
        target.mCirclebar = null;

        // Listeners are removed so these views no longer hold anonymous classes that reference the
        // activity.
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        rlChosetypeClickView.setOnClickListener(null);
        rlChosetypeClickView = null;
        igPlaystateClickView.setOnClickListener(null);
        igPlaystateClickView = null;
        zhuanhuanClickView.setOnClickListener(null);
        zhuanhuanClickView = null;
        circleSentenceClickView.setOnClickListener(null);
        circleSentenceClickView = null;
    }
}
