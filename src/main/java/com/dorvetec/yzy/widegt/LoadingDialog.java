/*
 * Keeps at most one loading dialog in a static field. show builds and shows a new dialog only when
 * the context is not a finishing activity and no dialog is showing. dismiss closes the dialog and
 * clears the field on every path, including when the owner is finishing or dismissing throws. The
 * constructor shows the message line only when the text is non-empty, so a null message gives a
 * spinner alone.
 */
package com.dorvetec.yzy.widegt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvetec.yzy.R;

/**
 * One loading dialog per process (a spinner with an optional message), shown and closed through
 * the static show/dismiss helpers.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, boolean cancelable, String tipMsg) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.loading_dialog_layout);
        setCancelable(cancelable);
        // Outside touches never close the dialog; only the back key can, and only when cancelable
        // is true.
        setCanceledOnTouchOutside(false);
        TextView tipTextView = findViewById(R.id.tvLoad);
        if (!TextUtils.isEmpty(tipMsg)) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(tipMsg);
        } else {
            tipTextView.setVisibility(View.GONE);
        }
    }

    // 单例dialog
    private static LoadingDialog loadingDialog;

    public static void show(Context context) {
        show(context, null, true);
    }

    public static void show(Context context, String message) {
        show(context, message, true);
    }

    /**
     * Both public overloads pass true, so every dialog shown through them can be cancelled with
     * the back key.
     */
    private static void show(Context context, String message, boolean isCancelable) {
        if (context == null) {
            return;
        }
        // 防止activity结束了还弹出dialog
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // 如果当前有dialog的话，立即返回，保证只有一个dialog出现
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // A second show while one is visible is dropped, so its message never replaces the
            // text already on screen.
            return;
        }
        // A dialog cancelled with back is no longer showing, so it is simply overwritten here by a
        // new one.
        loadingDialog = new LoadingDialog(context, isCancelable, message);
        loadingDialog.show();
    }

    /**
     * 关闭dialog
     */
    public static void dismiss(Context context) {
        try {
            // This checks the context passed in, not the dialog's owner; a finishing caller only
            // clears the field.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                // the finishing activity's window is going away with its dialog
                loadingDialog = null;
                return;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                Context owner = loadingDialog.getContext();
                if (owner instanceof Activity && ((Activity) owner).isFinishing()) {
                    loadingDialog = null;
                    return;
                }
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        } catch (Exception e) {
            // Any exception from dismissing is printed, and the field is still cleared so the next
            // show starts fresh.
            e.printStackTrace();
            loadingDialog = null;
        }
    }
}
