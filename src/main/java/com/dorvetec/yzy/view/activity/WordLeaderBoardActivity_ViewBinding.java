/*
 * Connects WordLeaderBoardActivity's ten view fields to layout views by id, using butterknife's
 * Utils. It also routes clicks on the back arrow and on the rule label to the activity's onClick
 * through debouncing listeners. Both clickable views are kept in this object so unbind can remove
 * their listeners after nulling the fields. The rule label is bound only for its click and has no
 * field.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class WordLeaderBoardActivity_ViewBinding implements Unbinder {
    private WordLeaderBoardActivity target;

    /**
     * These views are held only so unbind can clear their click listeners.
     */
    private View igBackView;
    private View tvWordGzView;

    @UiThread
    public WordLeaderBoardActivity_ViewBinding(WordLeaderBoardActivity target) {
        // With no root given, the search starts at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordLeaderBoardActivity_ViewBinding(final WordLeaderBoardActivity target, View source) {
        this.target = target;

        View view;
        target.rvWrodJfb = Utils.findRequiredViewAsType(source, R.id.rv_word_jfb, "field 'rvWrodJfb'", RecyclerView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.tvStarNo = Utils.findRequiredViewAsType(source, R.id.tv_star_no, "field 'tvStarNo'", TextView.class);
        target.igLevel = Utils.findRequiredViewAsType(source, R.id.ig_icon, "field 'igLevel'", ImageView.class);
        target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
        target.rgJfb = Utils.findRequiredViewAsType(source, R.id.rg_jfb, "field 'rgJfb'", RadioGroup.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        // ig_back is both a field and a click target, so it is found once, cast for the field and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.ig_back, "field 'igBack' and method 'onClick'");
        target.igBack = Utils.castView(view, R.id.ig_back, "field 'igBack'", ImageView.class);
        igBackView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tv_word_gz is bound only for its click; the string names the method for the error raised
        // when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_word_gz, "method 'onClick'");
        tvWordGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WordLeaderBoardActivity target = this.target;
        // A second unbind is rejected, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWrodJfb = null;
        target.tvNo = null;
        target.tvName = null;
        target.ratingBar = null;
        target.tvStarNo = null;
        target.igLevel = null;
        target.tvJf = null;
        target.rgJfb = null;
        target.tvNoData = null;
        target.igBack = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listeners after unbinding.
        igBackView.setOnClickListener(null);
        igBackView = null;
        tvWordGzView.setOnClickListener(null);
        tvWordGzView = null;
    }
}
