/*
 * Binds the views of YIWangCiKuNumShowActivity to its fields, looking them up by id under a root
 * view, and sends clicks on three of them to the activity's onViewClicked method. unbind reverses
 * this. The constructor must run before unbind, and unbind may run only once, because a second
 * call finds target null and throws. Each listener is a DebouncingOnClickListener, so the activity
 * receives the click through doClick rather than through a plain OnClickListener.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class YIWangCiKuNumShowActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is what marks
     * the bindings as cleared.
     */
    private YIWangCiKuNumShowActivity target;

    /**
     * Kept only so unbind can detach the click listeners. Each holds the same view as the matching
     * target field.
     */
    private View cihuigongguClickView;
    private View llBackClickView;
    private View igHelpClickView;

    @UiThread
    public YIWangCiKuNumShowActivity_ViewBinding(YIWangCiKuNumShowActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YIWangCiKuNumShowActivity_ViewBinding(final YIWangCiKuNumShowActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLiejinum = Utils.findRequiredViewAsType(source, R.id.tv_liejinum, "field 'tvLiejinum'", TextView.class);
        target.tvXinzengnum = Utils.findRequiredViewAsType(source, R.id.tv_xinzengnum, "field 'tvXinzengnum'", TextView.class);
        target.tvJiagu = Utils.findRequiredViewAsType(source, R.id.tv_jiagu, "field 'tvJiagu'", TextView.class);
        // Looked up as a plain View first because the same view feeds both a typed field and a
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_cihuigonggu, "field 'tvCihuigonggu' and method 'onViewClicked'");
        target.tvCihuigonggu = Utils.castView(view, R.id.tv_cihuigonggu, "field 'tvCihuigonggu'", TextView.class);
        cihuigongguClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so the activity must tell them apart
                // by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        llBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ig_help, "field 'igHelp' and method 'onViewClicked'");
        target.igHelp = Utils.castView(view, R.id.ig_help, "field 'igHelp'", ImageView.class);
        igHelpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        YIWangCiKuNumShowActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvTitle = null;
        target.tvLiejinum = null;
        target.tvXinzengnum = null;
        target.tvJiagu = null;
        target.tvCihuigonggu = null;
        target.llBack = null;
        target.igHelp = null;
        target.rlTitleview = null;

        // The listeners are removed because each one captures target.
        cihuigongguClickView.setOnClickListener(null);
        cihuigongguClickView = null;
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        igHelpClickView.setOnClickListener(null);
        igHelpClickView = null;
    }
}
