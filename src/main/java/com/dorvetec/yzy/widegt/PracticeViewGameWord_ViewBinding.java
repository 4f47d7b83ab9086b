/*
 * Looks up thirteen views by resource id inside a given root view and assigns them to
 * package-visible fields of a PracticeViewGameWord, then sets the same fields back to null on
 * unbind. The constructor does every lookup at once, so the root view must already contain all the
 * listed ids. One instance supports exactly one unbind call.
 */
package com.dorvetec.yzy.widegt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class PracticeViewGameWord_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the bound fields. Setting it to null is what marks the
     * bindings as cleared.
     */
    private PracticeViewGameWord target;

    public PracticeViewGameWord_ViewBinding(PracticeViewGameWord target, View source) {
        this.target = target;

        // Each lookup is required and typed. If an id is missing or the view has the wrong class,
        // ButterKnife's Utils throws an exception naming the quoted field, so construction stops
        // here and no field is left null.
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
        // The target is read into a local and the field is nulled before any view is cleared. A
        // second unbind therefore sees null and throws instead of repeating the work silently.
        PracticeViewGameWord target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
