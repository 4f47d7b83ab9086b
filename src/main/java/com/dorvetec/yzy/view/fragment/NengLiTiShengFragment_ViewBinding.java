/*
 * Connects NengLiTiShengFragment's pager, tab layout and empty-state layout fields to their views
 * by id, and clears them on unbind.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.google.android.material.tabs.TabLayout;

public class NengLiTiShengFragment_ViewBinding implements Unbinder {
    private NengLiTiShengFragment target;

    public NengLiTiShengFragment_ViewBinding(NengLiTiShengFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is of another type.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.ky_viewpager, "field 'mViewpager'", ViewPager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.nlts_tablayout, "field 'tablayout'", TabLayout.class);
        target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotiku'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NengLiTiShengFragment target = this.target;
        // Unbinding twice is an error; the first call drops the target, so the second throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewpager = null;
        target.tablayout = null;
        target.llNotiku = null;
    }
}
