/*
 * Binds YanJiangActivity's views by id under a root view and sends clicks on ll_back and
 * look_result to the activity's onViewClicked(View); unbind clears the fields and both listeners,
 * once only. The view with id ll_back is stored in the field rlFinish, so the id and the field
 * name differ.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.DispatchHorizontalViewpager;

public class YanJiangActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind uses its null as the cleared marker.
     */
    private YanJiangActivity target;

    /**
     * Held only so unbind can remove the listeners from these two views.
     */
    private View llBackClickView;
    private View lookResultClickView;

    @UiThread
    public YanJiangActivity_ViewBinding(YanJiangActivity target) {
        // Looks up ids anywhere in the activity window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YanJiangActivity_ViewBinding(final YanJiangActivity target, View source) {
        this.target = target;

        View view;
        // Any id missing from the layout, or of the wrong type, throws here and names the field.
        target.rbDiandu = Utils.findRequiredViewAsType(source, R.id.rb_diandu, "field 'rbDiandu'", RadioButton.class);
        target.rbLiandu = Utils.findRequiredViewAsType(source, R.id.rb_liandu, "field 'rbLiandu'", RadioButton.class);
        target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        // Fetched as a plain View because it is used both as the rlFinish field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'rlFinish' and method 'onViewClicked'");
        target.rlFinish = Utils.castView(view, R.id.ll_back, "field 'rlFinish'", RelativeLayout.class);
        llBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners pass the clicked view through, and the activity switches on its
                // id.
                target.onViewClicked(v);
            }
        });
        // Bound as DispatchHorizontalViewpager, so the layout must declare that class for this id
        // or the cast fails.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.dispatch_viewpager_lx, "field 'viewpager'", DispatchHorizontalViewpager.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.look_result, "field 'lookResult' and method 'onViewClicked'");
        target.lookResult = Utils.castView(view, R.id.look_result, "field 'lookResult'", TextView.class);
        lookResultClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rbDuihua = Utils.findRequiredViewAsType(source, R.id.rb_duihua, "field 'rbDuihua'", RadioButton.class);
    }

    @Override
    public void unbind() {
        YanJiangActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbDiandu = null;
        target.rbLiandu = null;
        target.rgMain = null;
        target.rlFinish = null;
        target.viewpager = null;
        target.tvPosition = null;
        target.tvTitle = null;
        target.lookResult = null;
        target.rbDuihua = null;

        // Detaching the listeners releases the references they hold to target.
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        lookResultClickView.setOnClickListener(null);
        lookResultClickView = null;
    }
}
