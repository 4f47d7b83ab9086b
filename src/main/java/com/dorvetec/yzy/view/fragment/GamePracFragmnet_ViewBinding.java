/*
 * Binds seven views of GamePracFragmnet into its fields and wires three layouts,
 * ll_play_original_sound, ll_my_follow_read and ll_click_follow_read, to the target's single
 * onViewClicked(View). Each listener passes along the clicked view, so one handler can tell the
 * three apart by the view it receives. unbind nulls the fields, removes the listeners and throws
 * if called a second time.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class GamePracFragmnet_ViewBinding implements Unbinder {
    private GamePracFragmnet target;

    /**
     * Kept so that unbind can detach the click listeners; these views are not fields of the
     * target.
     */
    private View playOriginalSoundView;
    private View myFollowReadView;
    private View clickFollowReadView;

    public GamePracFragmnet_ViewBinding(final GamePracFragmnet target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
        target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
        target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
        target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", RelativeLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", LinearLayout.class);
        // Bound as a plain View, so no type check or cast is made for this layout.
        target.practicelayoutLiandu = Utils.findRequiredView(source, R.id.practice_view_liandu, "field 'practicelayoutLiandu'");

        View view;
        // Each required view must exist in the layout, or ButterKnife throws with this description
        // naming the method.
        view = Utils.findRequiredView(source, R.id.ll_play_original_sound, "method 'onViewClicked'");
        playOriginalSoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_my_follow_read, "method 'onViewClicked'");
        myFollowReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_click_follow_read, "method 'onViewClicked'");
        clickFollowReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GamePracFragmnet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPronunciation = null;
        target.tvMeaning = null;
        target.tvFenshu = null;
        target.llFenshu = null;
        target.llContent = null;
        target.practicelayoutLiandu = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the target through the anonymous listeners.
        playOriginalSoundView.setOnClickListener(null);
        playOriginalSoundView = null;
        myFollowReadView.setOnClickListener(null);
        myFollowReadView = null;
        clickFollowReadView.setOnClickListener(null);
        clickFollowReadView = null;
    }
}
