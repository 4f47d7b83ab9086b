/*
 * Connects a PracticeViewWordRecite to its layout. The constructor looks up each view by resource
 * id and writes it straight into the target's package-private fields. unbind drops the target and
 * clears those same fields, so it can run only once.
 */
package com.dorvetec.yzy.widegt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class PracticeViewWordRecite_ViewBinding implements Unbinder {
    private PracticeViewWordRecite target;

    /**
     * Each lookup fails if the id is missing or the view is not of the given class, and the quoted
     * field name goes into that error. All twelve fields are set before the target's constructor
     * uses them.
     */
    public PracticeViewWordRecite_ViewBinding(PracticeViewWordRecite target, View source) {
        this.target = target;

        target.tbCenter = Utils.findRequiredViewAsType(source, R.id.tv_click_follow_read, "field 'tbCenter'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_play_original_sound, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_my_follow_read, "field 'tvRight'", TextView.class);
        target.ivAnimLeft = Utils.findRequiredViewAsType(source, R.id.iv_anim_left, "field 'ivAnimLeft'", ImageView.class);
        target.ivAnimRight = Utils.findRequiredViewAsType(source, R.id.iv_anim_right, "field 'ivAnimRight'", ImageView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_play_original_sound, "field 'ivLeft'", ImageView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_play_original_sound, "field 'llLeft'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_my_follow_read, "field 'ivRight'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_my_follow_read, "field 'llRight'", LinearLayout.class);
        target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_click_follow_read, "field 'llCenter'", LinearLayout.class);
        target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_click_follow_read, "field 'ivCenter'", ImageView.class);
        target.tvChronometer = Utils.findRequiredViewAsType(source, R.id.tv_chronometer, "field 'tvChronometer'", TextView.class);
    }

    @Override
    public void unbind() {
        PracticeViewWordRecite target = this.target;
        // A second unbind throws because the target was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind hits the
        // check above.
        this.target = null;

        target.tbCenter = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.ivAnimLeft = null;
        target.ivAnimRight = null;
        target.ivLeft = null;
        target.llLeft = null;
        target.ivRight = null;
        target.llRight = null;
        target.llCenter = null;
        target.ivCenter = null;
        target.tvChronometer = null;
    }
}
