/*
 * Binds the fragment's finish image and content layout from the inflated view and sends
 * finish-image clicks to onViewClicked through ButterKnife's debouncing listener. unbind clears
 * both fields and the listener.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class GameEmptyFragmnet_ViewBinding implements Unbinder {
    private GameEmptyFragmnet target;

    private View igFinishView;

    public GameEmptyFragmnet_ViewBinding(final GameEmptyFragmnet target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error thrown if the view is missing. igFinishView
        // keeps the view so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ig_finish, "field 'igFinish' and method 'onViewClicked'");
        target.igFinish = Utils.castView(view, R.id.ig_finish, "field 'igFinish'", ImageView.class);
        igFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.word_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GameEmptyFragmnet target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.igFinish = null;
        target.llContent = null;

        igFinishView.setOnClickListener(null);
        igFinishView = null;
    }
}
