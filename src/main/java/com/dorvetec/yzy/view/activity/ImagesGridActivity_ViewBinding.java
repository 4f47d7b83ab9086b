/*
 * Binds ImagesGridActivity's footer panel, grid and two clickable views, and routes their clicks:
 * btn_dir calls showFolderListPopupwindow and tv_ok calls OkClick. The constructor looks each id
 * up under the source view and assigns the cast view to the activity. unbind clears all four
 * fields and both listeners, and it throws if called a second time.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;

public class ImagesGridActivity_ViewBinding implements Unbinder {
    private ImagesGridActivity target;

    /**
     * Both clickable views are held here so that unbind can remove their listeners once the
     * activity's fields are nulled.
     */
    private View btnDirView;
    private View txtOkView;

    public ImagesGridActivity_ViewBinding(ImagesGridActivity target) {
        // With no source view given, the lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ImagesGridActivity_ViewBinding(final ImagesGridActivity target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing or the view has the wrong type, so the
        // layout must contain every one of these ids.
        target.mRlayoutFooterPanel = Utils.findRequiredViewAsType(source, R.id.rlayout_footer_panel, "field 'mRlayoutFooterPanel'", RelativeLayout.class);
        View view;
        // Fetched uncast first so the same view can fill mBtnDir and also receive the debounced
        // click listener.
        view = Utils.findRequiredView(source, R.id.btn_dir, "field 'mBtnDir' and method 'showFolderListPopupwindow'");
        target.mBtnDir = Utils.castView(view, R.id.btn_dir, "field 'mBtnDir'", Button.class);
        btnDirView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFolderListPopupwindow();
            }
        });
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", GridView.class);
        // Same pattern for the OK text view: field, kept reference and listener all share one
        // view.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTxtOk' and method 'OkClick'");
        target.mTxtOk = Utils.castView(view, R.id.tv_ok, "field 'mTxtOk'", TextView.class);
        txtOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OkClick();
            }
        });
    }

    @Override
    public void unbind() {
        ImagesGridActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlayoutFooterPanel = null;
        target.mBtnDir = null;
        target.mGridView = null;
        target.mTxtOk = null;

        btnDirView.setOnClickListener(null);
        btnDirView = null;
        txtOkView.setOnClickListener(null);
        txtOkView = null;
    }
}
