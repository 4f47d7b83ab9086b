/*
 * Binds GamePracWordActivity's fields to views in its layout: the pager, the back and help icons,
 * the level text, the title bar and the content background. Both icons route clicks through
 * debouncing listeners to the single onViewClicked(View), which switches on the view id. unbind
 * clears every field and detaches both listeners, and it may run only once.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class GamePracWordActivity_ViewBinding implements Unbinder {
    private GamePracWordActivity target;

    private View viewIconBack;
    private View viewIconHelp;

    @UiThread
    public GamePracWordActivity_ViewBinding(GamePracWordActivity target) {
        // The decor view is used as the search root, so any view in the activity window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GamePracWordActivity_ViewBinding(final GamePracWordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the given description if the id is missing or the
        // view is of another type, so the layout and the field types must match.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.dispatch_viewpager_liandu, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
        viewIconBack = view;
        // DebouncingOnClickListener drops repeated clicks until the first has been handled, so a
        // double tap on back does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onViewClicked tell the back icon from the help icon by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_help, "field 'iconHelp' and method 'onViewClicked'");
        target.iconHelp = Utils.castView(view, R.id.icon_help, "field 'iconHelp'", ImageView.class);
        viewIconHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.rlTitleview = Utils.findRequiredViewAsType(source, R.id.rl_titleview, "field 'rlTitleview'", RelativeLayout.class);
        target.bgContent = Utils.findRequiredViewAsType(source, R.id.bg_content, "field 'bgContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GamePracWordActivity target = this.target;
        // Throws on a second call instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.iconBack = null;
        target.iconHelp = null;
        target.tvLevel = null;
        target.rlTitleview = null;
        target.bgContent = null;

        // The listeners are removed so the icons no longer reach the activity through the captured
        // target.
        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
        viewIconHelp.setOnClickListener(null);
        viewIconHelp = null;
    }
}
