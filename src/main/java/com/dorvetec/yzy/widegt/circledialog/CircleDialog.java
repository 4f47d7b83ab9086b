/*
 * Builds a rounded Dialog from a CircleParams filled in by the Builder, and lets later create
 * calls update that dialog in place. The constructor picks the layout once: a progress body if any
 * progress parameter was set, otherwise text, and two buttons only when both positive and negative
 * are set. BuildViewImpl builds the views from the params, and the window is then sized to 80% of
 * the screen width. The Builder keeps one params object and one dialog, and passes that same
 * params object to the constructor and to each refresh. refresh re-applies the cancel flags and
 * updates the text and progress, but not the title or the buttons.
 */
package com.dorvetec.yzy.widegt.circledialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.circledialog.callback.ConfigText;
import com.dorvetec.yzy.widegt.circledialog.params.ButtonParams;
import com.dorvetec.yzy.widegt.circledialog.params.CircleParams;
import com.dorvetec.yzy.widegt.circledialog.params.ProgressParams;
import com.dorvetec.yzy.widegt.circledialog.params.TextParams;

/**
 * A rounded dialog with a title, a text or a progress bar, and up to two buttons, made through
 * {@link Builder}. Calling {@link Builder#create()} again on a builder whose dialog exists
 * refreshes the shown text and progress.
 */
public class CircleDialog {

    /**
     * The Android dialog that hosts the built view; show and dismiss only act when its showing
     * state calls for it.
     */
    private final Dialog mDialog;
    private final BuildView mBuildView;

    private CircleDialog(FragmentActivity activity, CircleParams params) {
        mDialog = new Dialog(activity, R.style.CircleDialogStyle);
        // Gives the built view a way to dismiss this dialog.
        mBuildView = new BuildViewImpl(activity, params, new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
        // Root first, because the title, body and buttons are built into it.
        mBuildView.buildRoot();
        mBuildView.buildTitle();
        // Either progress setter creates ProgressParams, so a progress dialog shows no text body
        // even if setText was also called.
        if (params.progress != null) {
            mBuildView.buildProgress();
        } else {
            mBuildView.buildText();
        }
        // The single-button path is also taken when only one button or neither is set.
        if (params.positive != null && params.negative != null) {
            mBuildView.buildMultipleButton();
        } else {
            mBuildView.buildSingleButton();
        }
        mDialog.setContentView(mBuildView.getView());
        Window window = mDialog.getWindow();
        if (window != null) {
            // The width is 80% of the screen width, so a 1080 px wide screen gives an 864 px
            // dialog, with the height following its content.
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        apply(params);
    }

    private void apply(CircleParams params) {
        mDialog.setCancelable(params.cancelable);
        // Dialog turns cancelable back on when touch-outside is set, so a non-cancelable dialog
        // keeps it off.
        mDialog.setCanceledOnTouchOutside(params.cancelable && params.canceledOnTouchOutside);
    }

    /**
     * Does not call the title or button builders, and cannot switch between the text and progress
     * layouts chosen when the dialog was built.
     */
    private void refresh(CircleParams params) {
        apply(params);
        mBuildView.refreshText();
        mBuildView.refreshProgress();
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public static class Builder {
        private final FragmentActivity mActivity;
        /**
         * Setters change this object in place, and later create calls hand the same object back to
         * the dialog.
         */
        private final CircleParams mParams = new CircleParams();
        private CircleDialog mDialog;

        public Builder(FragmentActivity activity) {
            this.mActivity = activity;
        }

        public Builder setTitle(String title) {
            mParams.title = title;
            return this;
        }

        /**
         * Created on first use, so setText and configText work on the same TextParams.
         */
        private TextParams textParams() {
            if (mParams.text == null) {
                mParams.text = new TextParams();
            }
            return mParams.text;
        }

        public Builder setText(String text) {
            textParams().text = text;
            return this;
        }

        public Builder configText(ConfigText configText) {
            configText.onConfig(textParams());
            return this;
        }

        /**
         * Creating this object is what turns the dialog into a progress dialog the first time it
         * is built.
         */
        private ProgressParams progressParams() {
            if (mParams.progress == null) {
                mParams.progress = new ProgressParams();
            }
            return mParams.progress;
        }

        public Builder setProgressText(String text) {
            progressParams().text = text;
            return this;
        }

        public Builder setProgress(int max, int progress) {
            ProgressParams params = progressParams();
            params.max = max;
            params.progress = progress;
            return this;
        }

        /**
         * Replaces any positive button set before.
         */
        public Builder setPositive(String text, View.OnClickListener listener) {
            ButtonParams button = new ButtonParams();
            button.text = text;
            button.listener = listener;
            mParams.positive = button;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            ButtonParams button = new ButtonParams();
            button.text = text;
            button.listener = listener;
            // Opaque grey in ARGB, set only on the negative button.
            button.textColor = 0xFF999999;
            mParams.negative = button;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mParams.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mParams.canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * Builds the dialog the first time; later calls refresh the dialog already built.
         */
        public CircleDialog create() {
            if (mDialog == null) {
                mDialog = new CircleDialog(mActivity, mParams);
            } else {
                mDialog.refresh(mParams);
            }
            return mDialog;
        }

        /**
         * Reuses create, so calling show again on the same builder refreshes and re-shows the one
         * dialog.
         */
        public CircleDialog show() {
            CircleDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
