/*
 * Binds ten view fields of YanJiangFragment and attaches click handlers to three more views; every
 * click goes to target.onViewClicked. unbind() nulls the fields, detaches the three listeners and
 * drops the saved views. The constructor requires every id in the source view, and unbind() may
 * run only once.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class YanJiangFragment_ViewBinding implements Unbinder {
    private YanJiangFragment target;

    /**
     * These views are kept only so unbind can remove the listeners it attached. The fragment has
     * no fields for them.
     */
    private View llPlayOriginalSoundView;
    private View llMyFollowReadView;
    private View llClickFollowReadView;

    public YanJiangFragment_ViewBinding(YanJiangFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
        target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
        // Looked up without a type, so the field is a plain View and no cast is checked.
        target.practicelayoutLiandu = Utils.findRequiredView(source, R.id.practice_view_liandu, "field 'practicelayoutLiandu'");
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.word_recycler, "field 'mRecycler'", RecyclerView.class);
        target.tvSentenceContent = Utils.findRequiredViewAsType(source, R.id.tv_sentence_content, "field 'tvSentenceContent'", TextView.class);
        target.tvSentenceExplain = Utils.findRequiredViewAsType(source, R.id.tv_sentence_explain, "field 'tvSentenceExplain'", TextView.class);
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_play_original_sound, "method 'onViewClicked'");
        llPlayOriginalSoundView = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run on the main thread, so a quick double tap reaches onViewClicked once. It passes
        // the clicked view, so one handler serves all three views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_follow_read, "method 'onViewClicked'");
        llMyFollowReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_click_follow_read, "method 'onViewClicked'");
        llClickFollowReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        YanJiangFragment target = this.target;
        // Nulling target first makes any later unbind fail fast instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvFenshu = null;
        target.llFenshu = null;
        target.practicelayoutLiandu = null;
        target.tvContentTitle = null;
        target.mRecycler = null;
        target.tvSentenceContent = null;
        target.tvSentenceExplain = null;
        target.nestedscrollview = null;
        target.llContent = null;

        // Removing the listeners releases the anonymous classes, each of which holds a reference
        // to the fragment.
        llPlayOriginalSoundView.setOnClickListener(null);
        llPlayOriginalSoundView = null;
        llMyFollowReadView.setOnClickListener(null);
        llMyFollowReadView = null;
        llClickFollowReadView.setOnClickListener(null);
        llClickFollowReadView = null;
    }
}
