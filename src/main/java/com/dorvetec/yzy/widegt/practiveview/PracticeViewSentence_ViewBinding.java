/*
 * Fills PracticeViewSentence's thirteen view fields from a root view by resource ID and later
 * clears them. The constructor looks each one up with Utils.findRequiredViewAsType, which throws
 * if a view is missing or has the wrong type. unbind nulls the same thirteen fields and drops its
 * target, so a second unbind throws.
 */
package com.dorvetec.yzy.widegt.practiveview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class PracticeViewSentence_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its nullness to detect bindings that
     * are already cleared.
     */
    private PracticeViewSentence target;

    public PracticeViewSentence_ViewBinding(PracticeViewSentence target, View source) {
        this.target = target;

        // The quoted field description is used in the error message if the ID lookup or the type
        // check fails.
        target.tbCenter = Utils.findRequiredViewAsType(source, R.id.tv_click_follow_read, "field 'tbCenter'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_play_original_sound, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_my_follow_read, "field 'tvRight'", TextView.class);
        target.ivAnimLeft = Utils.findRequiredViewAsType(source, R.id.iv_anim_left, "field 'ivAnimLeft'", ImageView.class);
        target.ivAnimRight = Utils.findRequiredViewAsType(source, R.id.iv_anim_right, "field 'ivAnimRight'", ImageView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_play_original_sound, "field 'ivLeft'", ImageView.class);
        target.ivplay = Utils.findRequiredViewAsType(source, R.id.iv_playloding, "field 'ivplay'", ImageView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_play_original_sound, "field 'llLeft'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_my_follow_read, "field 'ivRight'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_my_follow_read, "field 'llRight'", LinearLayout.class);
        target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_click_follow_read, "field 'llCenter'", LinearLayout.class);
        target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_click_follow_read, "field 'ivCenter'", ImageView.class);
        target.tvChronometer = Utils.findRequiredViewAsType(source, R.id.tv_chronometer, "field 'tvChronometer'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken because the field itself is nulled before the view fields are
        // cleared.
        PracticeViewSentence target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, PracticeViewSentence methods that touch views throw, except onTick,
        // which checks tvChronometer first.
        target.tbCenter = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.ivAnimLeft = null;
        target.ivAnimRight = null;
        target.ivLeft = null;
        target.ivplay = null;
        target.llLeft = null;
        target.ivRight = null;
        target.llRight = null;
        target.llCenter = null;
        target.ivCenter = null;
        target.tvChronometer = null;
    }
}
