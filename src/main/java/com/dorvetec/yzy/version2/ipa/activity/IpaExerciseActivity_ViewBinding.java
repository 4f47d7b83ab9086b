/*
 * Connects IpaExerciseActivity's view fields to the views with matching ids under a source view
 * and sends clicks on the play, next and back views to the activity's onClick. The constructor
 * must run after the layout is set, since every lookup is required and fails when its id is
 * missing. unbind then clears the fields and listeners and may be called only once.
 */
package com.dorvetec.yzy.version2.ipa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class IpaExerciseActivity_ViewBinding implements Unbinder {
    private IpaExerciseActivity target;

    /**
     * Kept so that unbind can remove the click listeners from the play, next and back views.
     */
    private View view7f090192;
    private View view7f090070;
    private View view7f090065;

    /**
     * Uses the window's decor view as the source, so any view in the activity's layout can be
     * found.
     */
    public IpaExerciseActivity_ViewBinding(IpaExerciseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IpaExerciseActivity_ViewBinding(final IpaExerciseActivity target, View source) {
        this.target = target;

        View view;
        target.btnLuyin = Utils.findRequiredViewAsType(source, R.id.btn_ipa_luyin, "field 'btnLuyin'", ImageView.class);
        target.igLeftAnim = Utils.findRequiredViewAsType(source, R.id.ig_left_anim, "field 'igLeftAnim'", ImageView.class);
        target.igRightAnim = Utils.findRequiredViewAsType(source, R.id.ig_right_anim, "field 'igRightAnim'", ImageView.class);
        target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_ipa_tishi, "field 'tvTishi'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

        target.llBottomLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llBottomLeft'", LinearLayout.class);
        target.llBottomRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llBottomRight'", LinearLayout.class);
        target.titleCount = Utils.findRequiredViewAsType(source, R.id.title_count, "field 'titleCount'", TextView.class);
        target.titlePosition = Utils.findRequiredViewAsType(source, R.id.title_position, "field 'titlePosition'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'titleText'", TextView.class);
        // The play view is both a bound field and a click source, so it is looked up once and then
        // cast to ImageView.
        view = Utils.findRequiredView(source, R.id.ig_play_record, "field 'playRecord' and method 'onClick'");
        target.playRecord = Utils.castView(view, R.id.ig_play_record, "field 'playRecord'", ImageView.class);
        view7f090192 = view;
        // DebouncingOnClickListener drops clicks that come before it re-enables itself after
        // handling one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.ll_title_ipa_right, "field 'titleRight'", LinearLayout.class);
        target.rlTitlebar = Utils.findRequiredView(source, R.id.tablayout, "field 'rlTitlebar'");
        // Next and back have no field; they are looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view7f090065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulling target first makes a second call throw; afterwards the activity's view fields are
     * null, so any later code that touches them will find null.
     */
    @Override
    public void unbind() {
        IpaExerciseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLuyin = null;
        target.igLeftAnim = null;
        target.igRightAnim = null;
        target.tvTishi = null;
        target.tvTime = null;
        target.llBottomLeft = null;
        target.llBottomRight = null;
        target.titleCount = null;
        target.titlePosition = null;
        target.titleText = null;
        target.playRecord = null;
        target.vpContent = null;
        target.titleRight = null;
        target.rlTitlebar = null;

        // Removing the listeners drops the references to the activity that they hold through
        // target.
        view7f090192.setOnClickListener(null);
        view7f090192 = null;
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
    }
}
