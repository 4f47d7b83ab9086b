/*
 * Binds the seven annotated views of WordGongGuJiFragment3. The constructor looks each one up by
 * id in the inflated source and assigns it to the fragment's field. unbind nulls those fields and
 * fails if it is called twice.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class WordGongGuJiFragment3_ViewBinding implements Unbinder {
    /**
     * Set in the constructor; a null value here marks that bindings were already cleared.
     */
    private WordGongGuJiFragment3 target;

    public WordGongGuJiFragment3_ViewBinding(WordGongGuJiFragment3 target, View source) {
        this.target = target;

        // Throws if the id is missing from source or has the wrong view class, so the layout must
        // provide all seven.
        target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tvMeaning'", TextView.class);
        target.tvPronunciation = Utils.findRequiredViewAsType(source, R.id.tv_pronunciation, "field 'tvPronunciation'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llLiju = Utils.findRequiredViewAsType(source, R.id.ll_liju, "field 'llLiju'", LinearLayout.class);
        target.gongguRecycler = Utils.findRequiredViewAsType(source, R.id.gonggu_recycler, "field 'gongguRecycler'", RecyclerView.class);
        target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
        target.llFenshu = Utils.findRequiredViewAsType(source, R.id.ll_fenshu, "field 'llFenshu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WordGongGuJiFragment3 target = this.target;
        // Protects against a second unbind call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is cleared, so view access after unbind hits a null reference.
        target.tvMeaning = null;
        target.tvPronunciation = null;
        target.tvName = null;
        target.llLiju = null;
        target.gongguRecycler = null;
        target.tvJieguo = null;
        target.llFenshu = null;
    }
}
