package com.pribelio.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvetec.yzy.R;

/**
 * A dialog showing a layout of the caller's, built with {@link Builder}; the views of the layout
 * are reached through getView / setText / setOnClickListener by id.
 */
public class BaseDialog extends Dialog {

    private final View mContentView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseDialog(Context context, int themeResId, View contentView) {
        super(context, themeResId);
        this.mContentView = contentView;
        // The same view that getView searches; it is set once and never replaced.
        setContentView(contentView);
    }

    /**
     * The view with this id in the dialog's layout (null when there is none).
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Views that are found are cached by id. Misses are not cached, so a view added later is
        // still found.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mContentView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        // An unchecked cast: asking for the wrong type fails with ClassCastException at the
        // caller, for example setText on an id that is not a TextView.
        return (T) view;
    }

    /**
     * Sets the text of the TextView with this id.
     */
    public void setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        if (tv != null) {
            tv.setText(text);
        }
    }

    /**
     * Sets the click listener of the view with this id.
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mThemeResId = R.style.BaseDialogTheme;
        private View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;
        private boolean mCancelable = true;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setContentView(int layoutId) {
            // Inflated with no parent, so the root's layout_width and layout_height are dropped.
            // The window size comes from widthAndHeight instead.
            this.mContentView = LayoutInflater.from(mContext).inflate(layoutId, null);
            return this;
        }

        /**
         * Size of the dialog window in pixels (or MATCH_PARENT / WRAP_CONTENT).
         */
        public Builder widthAndHeight(int width, int height) {
            this.mWidth = width;
            this.mHeight = height;
            return this;
        }

        public BaseDialog create() {
            if (mContentView == null) {
                // Failing here means show() never displays a dialog with nothing in it.
                throw new IllegalArgumentException("setContentView() must be called before create()");
            }
            BaseDialog dialog = new BaseDialog(mContext, mThemeResId, mContentView);
            dialog.setCancelable(mCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(mGravity);
                // Size and gravity go into the window attributes before the dialog is shown.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                window.setAttributes(params);
            }
            return dialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
