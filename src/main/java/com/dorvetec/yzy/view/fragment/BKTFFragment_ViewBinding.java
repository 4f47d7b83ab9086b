/*
 * Binds BKTFFragment's eight entry sections, its scroll view and its no-content panel from a root
 * view supplied by the fragment, and sends a click on any of the eight sections to the fragment's
 * onViewClicked. Each section is found as a plain View, cast to LinearLayout for the field,
 * remembered locally and given a debouncing click listener. unbind reverses this once: it clears
 * the fragment's fields, removes the eight listeners and forgets the remembered views.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class BKTFFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    private BKTFFragment target;

    /**
     * One saved View per clickable section, needed only so unbind can remove that section's
     * listener after the fragment's own fields are nulled.
     */
    private View tiaozhanmingxiaoView;
    private View tingshuokaoshiView;
    private View zhongkaozhentiView;
    private View zhuanxianglianxiView;
    private View gaokaozhentiView;
    private View nandiantupoView;
    private View xiaoshengchuView;
    private View tinghsuomoniView;

    /**
     * There is no window-based constructor here; the caller must pass the fragment's inflated
     * root, which has to contain all ten ids or the lookup throws.
     */
    public BKTFFragment_ViewBinding(final BKTFFragment target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a missing id reports
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.tiaozhanmingxiao, "field 'tiaozhanmingxiao' and method 'onViewClicked'");
        // castView fails if the view under this id is not a LinearLayout, which is the field's
        // declared type.
        target.tiaozhanmingxiao = Utils.castView(view, R.id.tiaozhanmingxiao, "field 'tiaozhanmingxiao'", LinearLayout.class);
        tiaozhanmingxiaoView = view;
        // Every section's listener calls the same onViewClicked with the tapped view, and the
        // fragment switches on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tingshuokaoshi, "field 'tingshuokaoshi' and method 'onViewClicked'");
        target.tingshuokaoshi = Utils.castView(view, R.id.tingshuokaoshi, "field 'tingshuokaoshi'", LinearLayout.class);
        tingshuokaoshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhongkaozhenti, "field 'zhongkaozhenti' and method 'onViewClicked'");
        target.zhongkaozhenti = Utils.castView(view, R.id.zhongkaozhenti, "field 'zhongkaozhenti'", LinearLayout.class);
        zhongkaozhentiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuanxianglianxi, "field 'zhuanxianglianxi' and method 'onViewClicked'");
        target.zhuanxianglianxi = Utils.castView(view, R.id.zhuanxianglianxi, "field 'zhuanxianglianxi'", LinearLayout.class);
        zhuanxianglianxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gaokaozhenti, "field 'gaokaozhenti' and method 'onViewClicked'");
        target.gaokaozhenti = Utils.castView(view, R.id.gaokaozhenti, "field 'gaokaozhenti'", LinearLayout.class);
        gaokaozhentiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nandiantupo, "field 'nandiantupo' and method 'onViewClicked'");
        target.nandiantupo = Utils.castView(view, R.id.nandiantupo, "field 'nandiantupo'", LinearLayout.class);
        nandiantupoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiaoshengchu, "field 'xiaoshengchu' and method 'onViewClicked'");
        target.xiaoshengchu = Utils.castView(view, R.id.xiaoshengchu, "field 'xiaoshengchu'", LinearLayout.class);
        xiaoshengchuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tinghsuomoni, "field 'tinghsuomoni' and method 'onViewClicked'");
        target.tinghsuomoni = Utils.castView(view, R.id.tinghsuomoni, "field 'tinghsuomoni'", LinearLayout.class);
        tinghsuomoniView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The fragment only shows or hides these two, so they get fields but no click listener.
        target.netscroview = Utils.findRequiredViewAsType(source, R.id.netscroview, "field 'netscroview'", NestedScrollView.class);
        target.llNotiku = Utils.findRequiredViewAsType(source, R.id.ll_notiku, "field 'llNotiku'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BKTFFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the views means a second unbind throws at the null check above
        // instead of touching half-cleared state.
        this.target = null;

        // Nulling the fields leaves the fragment with no references to this layout's views.
        target.tiaozhanmingxiao = null;
        target.tingshuokaoshi = null;
        target.zhongkaozhenti = null;
        target.zhuanxianglianxi = null;
        target.gaokaozhenti = null;
        target.nandiantupo = null;
        target.xiaoshengchu = null;
        target.tinghsuomoni = null;
        target.netscroview = null;
        target.llNotiku = null;

        // Listeners are removed through the saved views because the fragment's fields were already
        // nulled above.
        tiaozhanmingxiaoView.setOnClickListener(null);
        tiaozhanmingxiaoView = null;
        tingshuokaoshiView.setOnClickListener(null);
        tingshuokaoshiView = null;
        zhongkaozhentiView.setOnClickListener(null);
        zhongkaozhentiView = null;
        zhuanxianglianxiView.setOnClickListener(null);
        zhuanxianglianxiView = null;
        gaokaozhentiView.setOnClickListener(null);
        gaokaozhentiView = null;
        nandiantupoView.setOnClickListener(null);
        nandiantupoView = null;
        xiaoshengchuView.setOnClickListener(null);
        xiaoshengchuView = null;
        tinghsuomoniView.setOnClickListener(null);
        tinghsuomoniView = null;
    }
}
